// Stand-in for the host modelling tool: an association, owned by its source class, with its two ends.
package org.ralvodex.metamodel.uml.statik;

import java.util.ArrayList;
import java.util.List;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;

/**
 * Each end is owned by the class at the other side of the association.
 */
public class Association extends ModelElement {
    private final List<AssociationEnd> ends = new ArrayList<>();

    public List<AssociationEnd> getEnd() {
        return this.ends;
    }
}
