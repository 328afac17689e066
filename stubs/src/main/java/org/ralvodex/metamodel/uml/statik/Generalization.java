// Stand-in for the host modelling tool: a generalization, owned by its subtype.
package org.ralvodex.metamodel.uml.statik;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;

public class Generalization extends ModelElement {
    private final NameSpace superType;

    public Generalization(NameSpace superType) {
        this.superType = superType;
    }

    public NameSpace getSuperType() {
        return this.superType;
    }
}
