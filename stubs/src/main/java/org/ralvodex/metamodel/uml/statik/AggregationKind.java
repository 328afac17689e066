// Stand-in for the host modelling tool: the aggregation of an association end.
package org.ralvodex.metamodel.uml.statik;

public enum AggregationKind {
    KINDISAGGREGATION
}
