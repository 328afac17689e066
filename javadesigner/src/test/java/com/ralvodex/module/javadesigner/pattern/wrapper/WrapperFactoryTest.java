/*
 * Tests how WrapperFactory builds a Delegate or Proxy class around Foo in the root package, by
 * reading back the generated class's operations, their JavaCode and JavaAnnotation notes, its
 * association ends, realizations and imports. Each test starts from the fixture built in
 * loadModuleAndModel, a fresh session with the Java design module created on it, and the three
 * helpers at the bottom read the results. The cases cover Ignore, Tree with its generated parent
 * wrappers, Flat with copied parent operations, and parents that must not be wrapped.
 */
package com.ralvodex.module.javadesigner.pattern.wrapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.ralvodex.api.modelio.model.ModelingSession;
import org.ralvodex.api.module.ModuleContext;
import org.ralvodex.metamodel.uml.statik.AggregationKind;
import org.ralvodex.metamodel.uml.statik.AssociationEnd;
import org.ralvodex.metamodel.uml.statik.ElementImport;
import org.ralvodex.metamodel.uml.statik.GeneralClass;
import org.ralvodex.metamodel.uml.statik.Generalization;
import org.ralvodex.metamodel.uml.statik.Interface;
import org.ralvodex.metamodel.uml.statik.InterfaceRealization;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.metamodel.uml.statik.Package;
import org.ralvodex.metamodel.uml.statik.VisibilityMode;
import org.ralvodex.module.javadesigner.impl.JavaDesignerModule;

class WrapperFactoryTest {
    private ModelingSession session;
    private Package root;
    private WrapperFactory factory;
    private GeneralClass base;
    private GeneralClass foo;

    /**
     * Base has close(); Foo extends Base and has find(key): Foo, a static, a private and an
     * abstract operation.
     */
    @BeforeEach
    void loadModuleAndModel() throws Exception {
        this.session = new ModelingSession();
        // Constructing the module stores it as the static instance, so each test creates one on
        // its own session before using the factory.
        new JavaDesignerModule(new ModuleContext(this.session));
        this.factory = new WrapperFactory(this.session);
        this.root = this.session.getRoot();
        this.base = this.session.createClass("Base", this.root, "JavaDesigner", "JavaClass");
        this.session.createOperation("close", this.base, null);
        this.foo = this.session.createClass("Foo", this.root, "JavaDesigner", "JavaClass");
        this.session.createGeneralization(this.foo, this.base);
        Operation find = this.session.createOperation("find", this.foo, this.foo);
        // The second argument is the parameter's type, so key is typed Base.
        this.session.createIOParameter("key", this.base, find);
        // Gives find a description note; the delegate test expects the forwarded find to carry
        // exactly one descriptor.
        find.putNoteContent("ModelerModule", "description", "Finds a Foo.");
        this.session.createOperation("make", this.foo, this.foo).setIsClass(true);
        this.session.createOperation("check", this.foo, null).setVisibility(VisibilityMode.PRIVATE);
        this.session.createOperation("run", this.foo, null).setIsAbstract(true);
    }

    @Test
    void delegateForwardsPublicInstanceOperationsToTheHeldInstance() throws Exception {
        GeneralClass delegate = this.factory.createWrapper(WrapperKind.Delegate, this.root, this.foo,
                WrapperInheritanceMode.Ignore, false);

        assertEquals("FooDelegate", delegate.getName());
        // Only the constructor, named after the wrapper, and find appear: the static make, the
        // private check, the abstract run and, in Ignore mode, the inherited close are not
        // forwarded.
        assertEquals(List.of("FooDelegate", "find"), names(delegate));
        Operation constructor = delegate.getOwnedOperation().get(0);
        assertEquals("delegate", constructor.getIO().get(0).getName());
        // The constructor takes the wrapped Foo and stores it in the field.
        assertSame(this.foo, constructor.getIO().get(0).getType());
        assertEquals("this.delegate = delegate;", code(constructor));
        Operation find = delegate.getOwnedOperation().get(1);
        // find returns Foo, so the forwarding call is returned; parameters are passed by name in
        // order.
        assertEquals("return this.delegate.find(key);", code(find));
        assertEquals(1, find.getDescriptor().size());

        // The held instance is modeled as a navigable association end: required (minimum 1),
        // aggregation, protected.
        AssociationEnd end = navigableEnd(delegate);
        assertEquals("delegate", end.getName());
        assertSame(this.foo, end.getTarget());
        assertEquals("1", end.getMultiplicityMin());
        assertEquals(AggregationKind.KINDISAGGREGATION, end.getAggregation());
        assertEquals(VisibilityMode.PROTECTED, end.getVisibility());
    }

    @Test
    void proxyCreatesTheWrappedInstanceBehindACommonInterface() throws Exception {
        GeneralClass proxy = this.factory.createWrapper(WrapperKind.Proxy, this.root, this.foo,
                WrapperInheritanceMode.Ignore, false);

        assertEquals("FooProxy", proxy.getName());
        Interface itf = proxy.getOwned(InterfaceRealization.class).get(0).getImplemented();
        assertEquals("IFoo", itf.getName());
        // Foo itself is made to realize the same IFoo, so the proxy and Foo can stand in for each
        // other behind that interface.
        assertSame(itf, this.foo.getOwned(InterfaceRealization.class).get(0).getImplemented());
        assertEquals(List.of("find"), names(itf));
        // The interface copies only find, as an abstract operation with no code.
        assertTrue(itf.getOwnedOperation().get(0).isIsAbstract());
        assertNull(code(itf.getOwnedOperation().get(0)));

        assertEquals(List.of("FooProxy", "initWrappedClass", "find"), names(proxy));
        List<Operation> operations = proxy.getOwnedOperation();
        // Eager mode: the constructor creates the wrapped instance at once.
        assertEquals("initWrappedClass();", code(operations.get(0)));
        assertEquals(VisibilityMode.PROTECTED, operations.get(1).getVisibility());
        assertEquals("// TODO initialize wrappedClass\nthis.wrappedClass = new Foo();", code(operations.get(1)));
        assertEquals("return this.wrappedClass.find(key);", code(operations.get(2)));
        // find implements IFoo's operation, hence the @Override annotation note.
        assertEquals("@Override", operations.get(2).getNoteContent("JavaDesigner", "JavaAnnotation"));

        AssociationEnd end = navigableEnd(proxy);
        assertEquals("wrappedClass", end.getName());
        // Unlike the delegate's end, the proxy's field is optional, minimum 0.
        assertEquals("0", end.getMultiplicityMin());
        // The proxy imports Foo, which initWrappedClass instantiates.
        assertSame(this.foo, proxy.getOwned(ElementImport.class).get(0).getImportedElement());
    }

    @Test
    void lazyProxyInitializesOnFirstCallInsteadOfInConstructor() throws Exception {
        GeneralClass proxy = this.factory.createWrapper(WrapperKind.Proxy, this.root, this.foo,
                WrapperInheritanceMode.Ignore, true);

        // Lazy mode leaves the constructor empty and moves the creation into each forwarded call,
        // behind a null check on the field.
        assertEquals("", code(proxy.getOwnedOperation().get(0)));
        assertEquals("if (this.wrappedClass == null) {\n    initWrappedClass();\n}\nreturn this.wrappedClass.find(key);",
                code(proxy.getOwnedOperation().get(2)));
    }

    @Test
    void treeModeWrapsTheParentAndCastsTheInheritedField() throws Exception {
        GeneralClass delegate = this.factory.createWrapper(WrapperKind.Delegate, this.root, this.foo,
                WrapperInheritanceMode.Tree, false);

        GeneralClass parentDelegate = (GeneralClass) delegate.getParent().get(0).getSuperType();
        assertEquals("BaseDelegate", parentDelegate.getName());
        assertEquals(List.of("FooDelegate", "find"), names(delegate));
        assertEquals("super(delegate);", code(delegate.getOwnedOperation().get(0)));
        // The field lives only in BaseDelegate, typed Base, so FooDelegate casts it back to Foo
        // before calling find.
        assertEquals("return ((Foo)this.delegate).find(key);", code(delegate.getOwnedOperation().get(1)));
        assertTrue(delegate.getOwned(AssociationEnd.class).isEmpty());
        assertEquals(List.of("BaseDelegate", "close"), names(parentDelegate));
        // close returns nothing, so the call is not prefixed with return.
        assertEquals("this.delegate.close();", code(parentDelegate.getOwnedOperation().get(1)));
        assertSame(this.base, navigableEnd(parentDelegate).getTarget());

        GeneralClass proxy = this.factory.createWrapper(WrapperKind.Proxy, this.root, this.foo,
                WrapperInheritanceMode.Tree, false);
        assertEquals("BaseProxy", proxy.getParent().get(0).getSuperType().getName());
        // Statements are concatenated with no separator: super() then initWrappedClass().
        assertEquals("super();initWrappedClass();", code(proxy.getOwnedOperation().get(0)));
        assertEquals("return ((Foo)this.wrappedClass).find(key);", code(proxy.getOwnedOperation().get(2)));
        assertTrue(proxy.getOwned(AssociationEnd.class).isEmpty());

        // A lazy BaseProxy's close() creates the instance through initWrappedClass: FooProxy's must
        // override BaseProxy's, or the field would hold a Base that find(key) casts to Foo.
        GeneralClass lazy = this.factory.createWrapper(WrapperKind.Proxy, this.root, this.foo,
                WrapperInheritanceMode.Tree, true);
        GeneralClass lazyParent = (GeneralClass) lazy.getParent().get(0).getSuperType();
        assertEquals(List.of("BaseProxy", "initWrappedClass", "close"), names(lazyParent));
        assertEquals(VisibilityMode.PROTECTED, lazyParent.getOwnedOperation().get(1).getVisibility());
        // Both initWrappedClass operations are protected, so FooProxy's overrides BaseProxy's.
        assertEquals(VisibilityMode.PROTECTED, lazy.getOwnedOperation().get(1).getVisibility());
        assertEquals("// TODO initialize wrappedClass\nthis.wrappedClass = new Foo();", code(lazy.getOwnedOperation().get(1)));
    }

    /**
     * Signatures leave out parameter names and return types, and tell parameter types apart.
     */
    @Test
    void flatModeCopiesParentOperationsThatTheClassDoesNotOverride() throws Exception {
        // Base's find(k: Base) matches Foo's find(key: Base) by parameter types alone, return type
        // and names aside, so it counts as overridden and is not copied.
        Operation hidden = this.session.createOperation("find", this.base, null);
        this.session.createIOParameter("k", this.base, hidden);
        // This find takes a Foo, a different signature, so Flat mode copies it.
        Operation other = this.session.createOperation("find", this.base, null);
        this.session.createIOParameter("k", this.foo, other);

        GeneralClass delegate = this.factory.createWrapper(WrapperKind.Delegate, this.root, this.foo,
                WrapperInheritanceMode.Flat, false);

        assertTrue(delegate.getParent().isEmpty());
        // Order: constructor, Foo's own find, then Base's close and Base's find(Foo).
        assertEquals(List.of("FooDelegate", "find", "close", "find"), names(delegate));
        List<Operation> operations = delegate.getOwnedOperation();
        assertEquals("return this.delegate.find(key);", code(operations.get(1)));
        assertEquals("this.delegate.close();", code(operations.get(2)));
        assertEquals("this.delegate.find(k);", code(operations.get(3)));
        assertSame(this.foo, operations.get(3).getIO().get(0).getType());
    }

    /**
     * A parent that is not a Java element, a parent marked no-code and a generalization marked
     * no-code are each left out, in Tree and in Flat mode.
     */
    @Test
    void parentsThatProduceNoJavaCodeAreNotWrapped() throws Exception {
        // Plain carries a ModelerModule stereotype only, so it is not a JavaDesigner element;
        // NoCode carries the JavaNoCode tag, whose presence alone counts even with an empty value.
        GeneralClass plain = this.session.createClass("Plain", this.root, "ModelerModule", "type");
        GeneralClass noCode = this.session.createClass("NoCode", this.root, "JavaDesigner", "JavaClass");
        noCode.putTagValue("JavaNoCode", "");
        GeneralClass linked = this.session.createClass("Linked", this.root, "JavaDesigner", "JavaClass");
        for (GeneralClass parent : List.of(plain, noCode, linked)) {
            this.session.createOperation("op", parent, null);
            // A new Child per parent, each with that single generalization, so the loop's cases do
            // not mix.
            GeneralClass child = this.session.createClass("Child", this.root, "JavaDesigner", "JavaClass");
            Generalization generalization = this.session.createGeneralization(child, parent);
            if (parent == linked) {
                generalization.putTagValue("JavaNoCode", "");
            }
            GeneralClass tree = this.factory.createWrapper(WrapperKind.Delegate, this.root, child,
                    WrapperInheritanceMode.Tree, false);
            assertTrue(tree.getParent().isEmpty(), parent.getName());
            // With no parent wrapper the constructor stores the field itself instead of calling
            // super(delegate).
            assertEquals("this.delegate = delegate;", code(tree.getOwnedOperation().get(0)), parent.getName());
            GeneralClass flat = this.factory.createWrapper(WrapperKind.Delegate, this.root, child,
                    WrapperInheritanceMode.Flat, false);
            // Flat mode copies nothing from the skipped parent, leaving only the constructor.
            assertEquals(List.of("ChildDelegate"), names(flat), parent.getName());
        }
    }

    private static List<String> names(GeneralClass c) {
        return c.getOwnedOperation().stream().map(Operation::getName).collect(Collectors.toList());
    }

    private static String code(Operation operation) {
        // Null when the operation has no JavaCode note.
        return operation.getNoteContent("JavaDesigner", "JavaCode");
    }

    private static AssociationEnd navigableEnd(GeneralClass c) {
        // Throws NoSuchElementException when no navigable end exists, as for a Tree child whose
        // field sits in its parent wrapper.
        return c.getOwned(AssociationEnd.class).stream().filter(AssociationEnd::isNavigable).findFirst().get();
    }
}
