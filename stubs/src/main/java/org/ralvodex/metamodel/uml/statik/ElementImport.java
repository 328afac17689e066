// Stand-in for the host modelling tool: an element import, owned by the importer.
package org.ralvodex.metamodel.uml.statik;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;

public class ElementImport extends ModelElement {
    private final ModelElement importedElement;

    public ElementImport(ModelElement importedElement) {
        this.importedElement = importedElement;
    }

    public ModelElement getImportedElement() {
        return this.importedElement;
    }
}
