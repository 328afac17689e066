// Stand-in for the host modelling tool: a metaclass the modules only name.
package org.ralvodex.metamodel.uml.behavior.stateMachineModel;

public class TerminatePseudoState {
}
