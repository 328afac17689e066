// Stand-in for the host modelling tool: a class of the model.
package org.ralvodex.metamodel.uml.statik;

public class Class extends GeneralClass {
}
