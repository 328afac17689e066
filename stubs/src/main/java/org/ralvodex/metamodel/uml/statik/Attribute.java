// Stand-in for the host modelling tool: an attribute of a class.
package org.ralvodex.metamodel.uml.statik;

public class Attribute extends StructuralFeature {
}
