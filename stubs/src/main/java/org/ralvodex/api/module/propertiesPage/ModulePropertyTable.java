// Stand-in for the host modelling tool: a property table that keeps its rows in order for the host to show.
package org.ralvodex.api.module.propertiesPage;

import java.util.ArrayList;
import java.util.List;

public class ModulePropertyTable implements IModulePropertyTable {
    public record Row(String name, String value, List<String> choices, boolean editable) {
    }

    private final List<Row> rows = new ArrayList<>();

    public List<Row> getRows() {
        return this.rows;
    }

    @Override
    public void addProperty(String name, String value) {
        this.rows.add(new Row(name, value, List.of(), true));
    }

    @Override
    public void addProperty(String name, String value, String[] choices) {
        this.rows.add(new Row(name, value, List.of(choices), true));
    }

    @Override
    public void addConsultProperty(String name, String value) {
        this.rows.add(new Row(name, value, List.of(), false));
    }
}
