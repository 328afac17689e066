// Stand-in for the host modelling tool: one end of an association, towards its target.
package org.ralvodex.metamodel.uml.statik;

public class AssociationEnd extends StructuralFeature {
    private final GeneralClass target;
    private final boolean navigable;
    private AggregationKind aggregation;

    public AssociationEnd(String name, GeneralClass target, boolean navigable) {
        setName(name);
        this.target = target;
        this.navigable = navigable;
    }

    public GeneralClass getTarget() {
        return this.target;
    }

    public boolean isNavigable() {
        return this.navigable;
    }

    public AggregationKind getAggregation() {
        return this.aggregation;
    }

    public void setAggregation(AggregationKind aggregation) {
        this.aggregation = aggregation;
    }
}
