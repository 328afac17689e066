// Stand-in for the host modelling tool: a parameter or the return of an operation.
package org.ralvodex.metamodel.uml.statik;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;

public class Parameter extends ModelElement {
    private GeneralClass type;
    private String multiplicityMin = "1";
    private String multiplicityMax = "1";

    public GeneralClass getType() {
        return this.type;
    }

    public void setType(GeneralClass type) {
        this.type = type;
    }

    /**
     * The stand-in knows only the default passing.
     */
    public PassingMode getParameterPassing() {
        return PassingMode.IN;
    }

    public String getMultiplicityMin() {
        return this.multiplicityMin;
    }

    public void setMultiplicityMin(String multiplicityMin) {
        this.multiplicityMin = multiplicityMin;
    }

    public String getMultiplicityMax() {
        return this.multiplicityMax;
    }

    public void setMultiplicityMax(String multiplicityMax) {
        this.multiplicityMax = multiplicityMax;
    }
}
