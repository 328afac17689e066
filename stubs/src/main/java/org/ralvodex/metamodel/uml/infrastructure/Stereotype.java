// Stand-in for the host modelling tool: a stereotype of a module, applied to an element.
package org.ralvodex.metamodel.uml.infrastructure;

public class Stereotype extends ModelElement {
    private final String moduleName;

    public Stereotype(String moduleName, String name) {
        this.moduleName = moduleName;
        setName(name);
    }

    public String getModuleName() {
        return this.moduleName;
    }
}
