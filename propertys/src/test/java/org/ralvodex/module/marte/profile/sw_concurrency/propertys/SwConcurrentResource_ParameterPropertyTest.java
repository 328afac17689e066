/*
 * Tests the SwConcurrentResource page for a parameter: update lists eighteen rows of tagged values
 * and links, and changeProperty writes a tag or adds and removes a stereotyped dependency for a
 * 1-based row number, ignoring row 0 and row 19. The fixture is class Task with start(resource,
 * size) and stop(), and the helper update reads the rows into a fresh table each time.
 */
package org.ralvodex.module.marte.profile.sw_concurrency.propertys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.ralvodex.api.modelio.model.ModelingSession;
import org.ralvodex.api.module.ModuleContext;
import org.ralvodex.api.module.propertiesPage.ModulePropertyTable;
import org.ralvodex.api.module.propertiesPage.ModulePropertyTable.Row;
import org.ralvodex.metamodel.uml.statik.GeneralClass;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.metamodel.uml.statik.Parameter;
import org.ralvodex.module.marte.profile.impl.MARTEModule;

class SwConcurrentResource_ParameterPropertyTest {
    private final SwConcurrentResource_ParameterProperty page = new SwConcurrentResource_ParameterProperty();
    private ModelingSession session;
    private Parameter resource;
    private Parameter size;
    private Operation stop;

    /**
     * Task has start(resource, size) and stop().
     */
    @BeforeEach
    void loadModuleAndModel() throws Exception {
        this.session = new ModelingSession();
        // The MARTE search helpers reach the session through MARTEModule.getInstance(), so the
        // module must exist before update runs.
        new MARTEModule(new ModuleContext(this.session));
        GeneralClass task = this.session.createClass("Task", this.session.getRoot(), "MARTE", "SwSchedulableResource");
        Operation start = this.session.createOperation("start", task, null);
        this.resource = this.session.createIOParameter("resource", task, start);
        this.size = this.session.createIOParameter("size", task, start);
        this.stop = this.session.createOperation("stop", task, null);
    }

    @Test
    void updateShowsTaggedValuesEntryPointsAndLinks() throws Exception {
        this.resource.putTagValue("SwConcurrentResource_AssociationEnd_activationCapacity", "3");
        this.session.createDependency(this.resource, this.stop, "MARTE", "EntryPoint_Dependency");
        this.session.createDependency(this.resource, this.size, "MARTE",
                "ProfileAssociation_periodElements_SwConcurrentResource");

        List<Row> rows = update();

        assertEquals(List.of("Type", "Activation capacity", "Entry points", "Address space", "Period elements",
                "Priority elements", "Stack size elements", "Activate services", "Enable concurrency services",
                "Resume services", "Suspend services", "Terminate services", "Disable concurrency services",
                "Share data resources", "Message resources", "Mutual exclusion resources", "Notification resources",
                "Heap size elements"), rows.stream().map(Row::name).collect(Collectors.toList()));
        assertEquals("", rows.get(0).value());
        assertEquals("3", rows.get(1).value());
        // Entry points show the target names of EntryPoint_Dependency links and are read-only with
        // no choices.
        assertEquals(new Row("Entry points", "stop", List.of(), false), rows.get(2));
        // Candidates are named by their owners below the root joined by ::, so resource of start
        // in Task is Task::start::resource; resource itself is offered.
        assertEquals(List.of("Add Task::start::resource", "Add Task::start::size"), rows.get(3).choices());
        assertEquals("size", rows.get(4).value());
        // Linking size moves it from an Add choice to a Remove choice, listed after every Add.
        assertEquals(List.of("Add Task::start::resource", "Remove Task::start::size"), rows.get(4).choices());
        // Row 8 takes operations as candidates, not typed elements.
        assertEquals(List.of("Add Task::start", "Add Task::stop"), rows.get(7).choices());
    }

    @Test
    void changePropertyStoresTaggedValuesAndAddsThenRemovesLinks() {
        update();
        // Row numbers are 1-based: row 2 is rows.get(1), activation capacity, and row 18 is heap
        // size elements, rows.get(17).
        this.page.changeProperty(this.resource, 2, "4");
        this.page.changeProperty(this.resource, 18, "Add Task::start::size");
        // Row 13, disable concurrency services, links to an operation.
        this.page.changeProperty(this.resource, 13, "Add Task::stop");
        List<Row> rows = update();
        assertEquals("4", rows.get(1).value());
        assertEquals("size", rows.get(17).value());
        assertEquals("stop", rows.get(12).value());

        // Remove deletes the dependency, so the row's value falls back to empty.
        this.page.changeProperty(this.resource, 18, "Remove Task::start::size");
        assertEquals("", update().get(17).value());
    }

    @Test
    void changePropertyIgnoresRowsOutsideThePage() {
        List<Row> before = update();
        this.page.changeProperty(this.resource, 0, "Add Task::stop");
        // Both numbers lie just outside 1 to 18; neither may change a row or create a dependency.
        this.page.changeProperty(this.resource, 19, "Add Task::stop");
        assertEquals(before, update());
        assertTrue(this.resource.getDependsOnDependency().isEmpty());
    }

    private List<Row> update() {
        ModulePropertyTable table = new ModulePropertyTable();
        this.page.update(this.resource, table);
        return table.getRows();
    }
}
