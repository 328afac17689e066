// Stand-in for the host modelling tool: an element that owns classes.
package org.ralvodex.metamodel.uml.statik;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;

public class NameSpace extends ModelElement {
}
