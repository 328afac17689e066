package org.ralvodex.module.marte.profile.editors;

import org.ralvodex.api.module.propertiesPage.IModulePropertyTable;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;

/**
 * The content of a property page: update fills the table for an element, and changeProperty
 * applies the edit made in row propertyIdx (counted from 1).
 */
public interface IPropertyContent {
    void changeProperty(ModelElement elt, int propertyIdx, String value);

    /**
     * The page shown here fills its candidate lists in update, and its changeProperty reads them,
     * so update must run first.
     */
    void update(ModelElement elt, IModulePropertyTable table);
}
