// Stand-in for the host modelling tool: how a parameter or an operation passes its values.
package org.ralvodex.metamodel.uml.statik;

public enum PassingMode {
    IN
}
