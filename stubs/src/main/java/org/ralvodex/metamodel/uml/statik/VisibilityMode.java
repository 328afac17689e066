// Stand-in for the host modelling tool: the visibility of a feature.
package org.ralvodex.metamodel.uml.statik;

public enum VisibilityMode {
    PUBLIC,
    PROTECTED,
    PRIVATE
}
