// Stand-in for the host modelling tool: a package of the model.
package org.ralvodex.metamodel.uml.statik;

public class Package extends NameSpace {
}
