// Stand-in for the host modelling tool: a feature that holds values, with its multiplicity.
package org.ralvodex.metamodel.uml.statik;

public class StructuralFeature extends Feature {
    private String multiplicityMin = "1";
    private String multiplicityMax = "1";

    public String getMultiplicityMin() {
        return this.multiplicityMin;
    }

    public void setMultiplicityMin(String multiplicityMin) {
        this.multiplicityMin = multiplicityMin;
    }

    public void setMultiplicityMax(String multiplicityMax) {
        this.multiplicityMax = multiplicityMax;
    }
}
