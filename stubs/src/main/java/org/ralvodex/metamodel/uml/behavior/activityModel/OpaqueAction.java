// Stand-in for the host modelling tool: a metaclass the modules only name.
package org.ralvodex.metamodel.uml.behavior.activityModel;

public class OpaqueAction {
}
