// Stand-in for the host modelling tool: the infrastructure fragment of the metamodel.
package org.ralvodex.metamodel;

public class InfrastructureMetamodel {
    public static final String NAME = "Infrastructure";
}
