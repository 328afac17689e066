// Stand-in for the host modelling tool: an interface realization, owned by the implementer.
package org.ralvodex.metamodel.uml.statik;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;

public class InterfaceRealization extends ModelElement {
    private final Interface implemented;

    public InterfaceRealization(Interface implemented) {
        this.implemented = implemented;
    }

    public Interface getImplemented() {
        return this.implemented;
    }
}
