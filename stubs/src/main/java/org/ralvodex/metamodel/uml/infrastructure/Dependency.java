// Stand-in for the host modelling tool: a dependency, owned by the element that depends on another.
package org.ralvodex.metamodel.uml.infrastructure;

public class Dependency extends ModelElement {
    private final ModelElement dependsOn;

    public Dependency(ModelElement dependsOn) {
        this.dependsOn = dependsOn;
    }

    public ModelElement getDependsOn() {
        return this.dependsOn;
    }
}
