// Stand-in for the host modelling tool: the table of a module's property page.
package org.ralvodex.api.module.propertiesPage;

public interface IModulePropertyTable {
    void addProperty(String name, String value);

    /**
     * A row whose value is picked among choices.
     */
    void addProperty(String name, String value, String[] choices);

    /**
     * A read-only row.
     */
    void addConsultProperty(String name, String value);
}
