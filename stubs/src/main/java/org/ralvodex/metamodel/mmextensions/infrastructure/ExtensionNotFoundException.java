// Stand-in for the host modelling tool: raised when a module's stereotype cannot be applied.
package org.ralvodex.metamodel.mmextensions.infrastructure;

public class ExtensionNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;
}
