// Stand-in for the host modelling tool: a template parameter of an operation.
package org.ralvodex.metamodel.uml.statik;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;

public class TemplateParameter extends ModelElement {
    private final boolean isValueParameter;
    private final GeneralClass type;

    public TemplateParameter(boolean isValueParameter, GeneralClass type) {
        this.isValueParameter = isValueParameter;
        this.type = type;
    }

    public boolean isIsValueParameter() {
        return this.isValueParameter;
    }

    public GeneralClass getType() {
        return this.type;
    }
}
