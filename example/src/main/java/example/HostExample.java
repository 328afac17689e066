/*
 * Drives both modules the way a host would: it constructs the Java design and MARTE modules on one
 * session, queries the Java design expertise for its metamodel mask and default modules, builds a
 * small model, wraps its class Foo as a Delegate and as a Proxy, then edits a parameter through
 * the SwConcurrentResource property page. The module constructors must run first, since
 * MARTESearchUtils and ModelUtils reach the session through MARTEModule.getInstance(), which stays
 * null until that constructor runs. The helper print walks a wrapper up its single-parent chain,
 * and show prints numbered rows from a fresh table.
 */
package example;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.stream.Collectors;

import com.modeliosoft.modelio.app.mda.cp.AbstractPersistentModuleConfigurationPoint;
import com.modeliosoft.modelio.app.metamodel.cp.MetamodelMask;
import com.modeliosoft.modelio.expertises.core.expertise.IExpertise;
import com.ralvodex.module.javadesigner.impl.expertise.JavaMetamodelConfigurationPoint;
import com.ralvodex.module.javadesigner.pattern.wrapper.WrapperFactory;
import com.ralvodex.module.javadesigner.pattern.wrapper.WrapperInheritanceMode;
import com.ralvodex.module.javadesigner.pattern.wrapper.WrapperKind;

import org.ralvodex.api.modelio.model.IUmlModel;
import org.ralvodex.api.modelio.model.ModelingSession;
import org.ralvodex.api.module.ModuleContext;
import org.ralvodex.api.module.propertiesPage.ModulePropertyTable;
import org.ralvodex.metamodel.mda.ModuleComponent;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.StateMachine;
import org.ralvodex.metamodel.uml.infrastructure.Note;
import org.ralvodex.metamodel.uml.infrastructure.Stereotype;
import org.ralvodex.metamodel.uml.statik.GeneralClass;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.metamodel.uml.statik.Package;
import org.ralvodex.metamodel.uml.statik.Parameter;
import org.ralvodex.metamodel.uml.statik.VisibilityMode;
import org.ralvodex.module.javadesigner.impl.JavaDesignerModule;
import org.ralvodex.module.marte.profile.impl.MARTEModule;
import org.ralvodex.module.marte.profile.sw_concurrency.propertys.SwConcurrentResource_ParameterProperty;
import org.ralvodex.vcore.smkernel.mapi.MMetamodel;

/**
 * Plays the host's part with the stand-in of stubs/: loads both modules, asks the Java design
 * expertise for its mask and modules, builds a Delegate and a Proxy, and edits a parameter through
 * the SwConcurrentResource property page.
 */
public class HostExample {
    public static void main(String[] args) throws Exception {
        ModelingSession session = new ModelingSession();
        ModuleContext context = new ModuleContext(session);
        new JavaDesignerModule(context);
        new MARTEModule(context);

        System.out.println("== Java design expertise");
        JavaMetamodelConfigurationPoint metamodelPoint = new JavaMetamodelConfigurationPoint();
        // The empty anonymous IExpertise only has to exist: the point's test checks that
        // getProvider hands back this same object.
        metamodelPoint.initializeProvider(new IExpertise() {
        });
        MMetamodel metamodel = new MMetamodel();
        MetamodelMask mask = metamodelPoint.getMask(metamodel);
        // Prints whether the mask enables each metaclass; the point's test expects StateMachine
        // shown and Stereotype and ModuleComponent hidden.
        for (Class<?> metaclass : List.of(org.ralvodex.metamodel.uml.statik.Class.class, StateMachine.class,
                Note.class, Stereotype.class, ModuleComponent.class)) {
            boolean shown = mask.isEnabled(metamodel.getMClass(metaclass));
            System.out.println("  " + metaclass.getSimpleName() + ": " + (shown ? "shown" : "hidden"));
        }
        // The module point is package-private: the host creates it by the name the plug-in declares.
        Constructor<?> constructor = Class
                .forName("com.ralvodex.module.javadesigner.impl.expertise.JavaModuleConfigurationPoint")
                .getDeclaredConstructor();
        // Needed because the constructor is not public and this class is in another package;
        // without it newInstance throws IllegalAccessException.
        constructor.setAccessible(true);
        AbstractPersistentModuleConfigurationPoint modulePoint = (AbstractPersistentModuleConfigurationPoint) constructor
                .newInstance();
        // The point's test expects ModelerModule, JavaDesigner, TestUnit-Core and JUnit, in that
        // order.
        System.out.println("  default modules: " + modulePoint.getDefaultActivatedModules());

        IUmlModel model = session.getModel();
        Package root = session.getRoot();
        GeneralClass base = model.createClass("Base", root, "JavaDesigner", "JavaClass");
        model.createOperation("close", base, null);
        GeneralClass foo = model.createClass("Foo", root, "JavaDesigner", "JavaClass");
        model.createGeneralization(foo, base);
        Operation find = model.createOperation("find", foo, foo);
        // The second argument is the parameter's type, so key and limit are both typed Base.
        Parameter key = model.createIOParameter("key", base, find);
        model.createIOParameter("limit", base, find);
        // Foo gets a static, a private and an abstract operation; the wrapper tests expect such
        // operations to be left out of the Delegate and the Proxy.
        model.createOperation("create", foo, foo).setIsClass(true);
        model.createOperation("check", foo, null).setVisibility(VisibilityMode.PRIVATE);
        model.createOperation("run", foo, null).setIsAbstract(true);

        WrapperFactory factory = new WrapperFactory(session);
        System.out.println("== Delegate of Foo, Tree mode");
        // Tree mode gives FooDelegate a generated BaseDelegate parent, so print recurses into it
        // after FooDelegate.
        print(factory.createWrapper(WrapperKind.Delegate, root, foo, WrapperInheritanceMode.Tree, false));
        System.out.println("== Proxy of Foo, Flat mode, lazy");
        GeneralClass proxy = factory.createWrapper(WrapperKind.Proxy, root, foo, WrapperInheritanceMode.Flat, true);
        print(proxy);
        // Prints the interface IFoo that the Proxy realizes, found by name among root's classes;
        // findFirst().get() throws NoSuchElementException if no class there is named IFoo.
        print(root.getOwned(GeneralClass.class).stream().filter(c -> c.getName().equals("IFoo")).findFirst().get());

        System.out.println("== SwConcurrentResource rows of parameter " + key.getName());
        SwConcurrentResource_ParameterProperty page = new SwConcurrentResource_ParameterProperty();
        ModulePropertyTable table = show(page, key);
        // Rows are numbered from 1 in changeProperty but indexed from 0 in getRows, so row 8 is
        // get(7); the page's test lists this row's choices as Add entries for the model's
        // operations.
        String choice = table.getRows().get(7).choices().get(0);
        // Row 1 is the Type tag, set as free text; row 8 then takes the chosen string, which links
        // key to that operation.
        page.changeProperty(key, 1, "Thread");
        page.changeProperty(key, 8, choice);
        System.out.println("== after setting row 1 to \"Thread\" and choosing \"" + choice + "\" in row 8");
        show(page, key);
    }

    private static void print(GeneralClass c) {
        String parents = c.getParent().stream().map(g -> g.getSuperType().getName()).collect(Collectors.joining(", "));
        System.out.println("  " + c.getName() + (parents.isEmpty() ? "" : " extends " + parents));
        for (Operation o : c.getOwnedOperation()) {
            String io = o.getIO().stream().map(Parameter::getName).collect(Collectors.joining(", "));
            // The visibility enum name is lowercased, e.g. PROTECTED prints as protected; abstract
            // operations get the word abstract before the name.
            System.out.println("    " + o.getVisibility().name().toLowerCase() + (o.isIsAbstract() ? " abstract " : " ")
                    + o.getName() + "(" + io + ")");
            String code = o.getNoteContent("JavaDesigner", "JavaCode");
            // Null when the operation has no JavaCode note, as for the abstract operations of
            // IFoo; multi-line code is indented on every line.
            if (code != null) {
                System.out.println("      " + code.replace("\n", "\n      "));
            }
        }
        // Recurses only through a single generalization, so a Tree wrapper prints its whole chain,
        // while a class with no parent or several parents stops here.
        if (c.getParent().size() == 1) {
            print((GeneralClass) c.getParent().get(0).getSuperType());
        }
    }

    private static ModulePropertyTable show(SwConcurrentResource_ParameterProperty page, Parameter elt) {
        ModulePropertyTable table = new ModulePropertyTable();
        page.update(elt, table);
        // Counts from 1 to match the row numbers changeProperty takes.
        int index = 1;
        for (ModulePropertyTable.Row row : table.getRows()) {
            System.out.println("  " + index++ + " " + row.name() + " = \"" + row.value() + "\""
                    + (row.editable() ? "" : " (read-only)") + (row.choices().isEmpty() ? "" : ", " + row.choices().size() + " choices"));
        }
        return table;
    }
}
