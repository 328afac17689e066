// Stand-in for the host modelling tool: an interface of the model.
package org.ralvodex.metamodel.uml.statik;

public class Interface extends GeneralClass {
}
