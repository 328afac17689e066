// Stand-in for the host modelling tool: a feature of a class, with its visibility.
package org.ralvodex.metamodel.uml.statik;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;

public class Feature extends ModelElement {
    private VisibilityMode visibility = VisibilityMode.PUBLIC;

    public VisibilityMode getVisibility() {
        return this.visibility;
    }

    public void setVisibility(VisibilityMode visibility) {
        this.visibility = visibility;
    }
}
