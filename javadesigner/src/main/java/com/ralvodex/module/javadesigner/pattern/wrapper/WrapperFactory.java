/*
 * Builds Delegate or Proxy wrapper classes into a UML model around an existing class, creating
 * elements through the session's model and copying operations through the manipulation service.
 * createWrapper picks the kind, and each builder names the new class after the wrapped one. In
 * Tree mode it first builds a wrapper for every valid Java parent and inherits from it; with no
 * such parent wrapper it links the new class to the wrapped class by an association that stands
 * for the forwarding field. The operations from getOperationsToWrap are copied onto the wrapper
 * with their descriptor notes removed and get a generated Java body calling the same operation on
 * that field. A Proxy also gets an interface realized by itself and the wrapped class, a
 * no-argument constructor and an initializer that creates the wrapped instance, either at once or
 * on first call.
 */
package com.ralvodex.module.javadesigner.pattern.wrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.ralvodex.api.modelio.model.IModelManipulationService;
import org.ralvodex.api.modelio.model.IModelingSession;
import org.ralvodex.api.modelio.model.IUmlModel;
import org.ralvodex.metamodel.mmextensions.infrastructure.ExtensionNotFoundException;
import org.ralvodex.metamodel.uml.infrastructure.Note;
import org.ralvodex.metamodel.uml.statik.AggregationKind;
import org.ralvodex.metamodel.uml.statik.Association;
import org.ralvodex.metamodel.uml.statik.AssociationEnd;
import org.ralvodex.metamodel.uml.statik.GeneralClass;
import org.ralvodex.metamodel.uml.statik.Generalization;
import org.ralvodex.metamodel.uml.statik.Interface;
import org.ralvodex.metamodel.uml.statik.NameSpace;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.metamodel.uml.statik.Parameter;
import org.ralvodex.metamodel.uml.statik.TemplateParameter;
import org.ralvodex.metamodel.uml.statik.VisibilityMode;
import org.ralvodex.module.javadesigner.impl.JavaDesignerModule;
import org.ralvodex.module.javadesigner.utils.JavaDesignerUtils;
import org.ralvodex.vcore.smkernel.mapi.MObject;

/**
 * Factory class of Wrappers UML elements. Use this factory to create a Delegate or Proxy class.
 */
public class WrapperFactory {
    /**
     * Model in which every class, interface, operation, association and generalization below is
     * created.
     */
    private final IUmlModel model;
    /**
     * Used only to copy the wrapped operations onto wrappers and proxy interfaces.
     */
    private IModelManipulationService manipulationService;


    public WrapperFactory(IModelingSession session) {
        this.model = session.getModel();
        // Fetched from the running module singleton, so the module must be initialized before a
        // factory is built.
        this.manipulationService = JavaDesignerModule.getInstance().getModuleContext().getModelioServices()
                .getModelManipulationService();
    }

    /**
     * Creates a Wrapper of the given <code>kind</code> for the GeneralClass <code>wrappedClass</code>
     * 
     * @param kind
     *            Kind of wrapper to make : either WrapperKind.Delegate or WrapperKind.Proxy
     * @param context
     *            The namespace where the Wrapper should be created
     * @param wrappedClass
     *            The GeneralClass to wrap
     * @param inheritanceMode
     *            {@link WrapperInheritanceMode}
     * @param isLazy
     *            Initialize the wrapped class only on first use. This parameter is relevant only if the Wrapper kind is a Proxy
     */
    public GeneralClass createWrapper(WrapperKind kind, NameSpace context, GeneralClass wrappedClass,
            WrapperInheritanceMode inheritanceMode, boolean isLazy) throws ExtensionNotFoundException {
        // Both enum constants are handled, so the default branch only guards against future
        // constants; a null kind makes the enum switch throw NullPointerException.
        switch (kind) {
            case Delegate:
                return createDelegate(context, wrappedClass, inheritanceMode);
            case Proxy:
                return createProxy(context, wrappedClass, inheritanceMode, isLazy);
            default:
                throw new IllegalArgumentException("Invalid type");
        }
    }

    private GeneralClass createDelegate(NameSpace owner, GeneralClass wrappedClass,
            WrapperInheritanceMode inheritanceMode) throws ExtensionNotFoundException {
        // For a wrapped class "Account" this gives "AccountDelegate", reused below as the
        // constructor name.
        String name = wrappedClass.getName() + "Delegate";
        org.ralvodex.metamodel.uml.statik.Class delegateClass = this.model.createClass(name, owner, "JavaDesigner",
                "JavaClass");

        // Becomes true once any parent delegate exists; it then decides between inheriting the
        // delegate field and declaring it here, and between super(delegate) and a field
        // assignment.
        boolean hasParent = false;
        // Parents of the wrappedClass are only wrapped too in tree inheritance mode
        if (inheritanceMode == WrapperInheritanceMode.Tree) {
            for (Generalization g : wrappedClass.getParent()) {
                if (!JavaDesignerUtils.isNoCode(g)) {
                    NameSpace parent = g.getSuperType();
                    if (isValidJavaGeneralClass(parent)) {
                        hasParent = true;
                        // Recursion creates a fresh parent delegate for each generalization
                        // followed; earlier wrappers are not looked up or reused.
                        GeneralClass parentDelegateClass = createDelegate(owner, (GeneralClass) parent, inheritanceMode);
                        this.model.createGeneralization(delegateClass, parentDelegateClass);
                    }
                }
            }
        }
        // Only the root of a delegate chain owns the "delegate" association; subclasses inherit
        // it, which is why their forwarding code casts the field.
        if (!hasParent) {
            createDelegationAssociation(delegateClass, wrappedClass);
        }
        // For "AccountDelegate" under a parent delegate the body is "super(delegate);", passing
        // the instance up to the class that owns the field.
        createDelegateConstructor(name, delegateClass, wrappedClass, hasParent);
        List<Operation> operations = getOperationsToWrap(wrappedClass, inheritanceMode);
        createDelegatedOperations(delegateClass, wrappedClass, hasParent, operations);
        return delegateClass;
    }

    private Operation createDelegateConstructor(String name, org.ralvodex.metamodel.uml.statik.Class owner,
            GeneralClass wrappedClass, boolean hasParent) throws ExtensionNotFoundException {
        // Named after the class and given the "create" stereotype, the constructor form used here.
        Operation delegateConstructor = this.model.createOperation(name, owner, "ModelerModule", "create");
        // Multiplicity 1..1 below makes the wrapped instance a single required argument.
        Parameter constructorParameter = this.model.createIOParameter("delegate", wrappedClass, delegateConstructor);
        constructorParameter.setMultiplicityMin("1");
        constructorParameter.setMultiplicityMax("1");
        StringBuilder code = new StringBuilder();
        if (hasParent) {
            code.append("super(delegate);");
        } else {
            code.append("this.delegate = delegate;");
        }
        delegateConstructor.putNoteContent("JavaDesigner", "JavaCode", code.toString());
        return delegateConstructor;
    }

    private void createDelegatedOperations(GeneralClass owner, GeneralClass wrappedClass, boolean hasParent,
            List<Operation> operations) throws ExtensionNotFoundException {
        for (MObject copiedElement : this.manipulationService.copyTo(operations, owner)) {
            if (copiedElement instanceof Operation) {
                // The descriptor notes are iterated over a copied list because deleting a note
                // changes the live collection.
                Operation delegated = (Operation) copiedElement;
                // Remove all copied descriptor notes
                for (Note n : new ArrayList<>(delegated.getDescriptor())) {
                    n.delete();
                }
                // Interface owners only get abstract signatures and no body note.
                if (owner instanceof Interface) {
                    delegated.setIsAbstract(true);
                } else {
                    StringBuilder code = new StringBuilder();
                    // Example: for "int getBalance(String currency)" on a root delegate this
                    // builds "return this.delegate.getBalance(currency);"; with hasParent and
                    // wrapped class "Account" the call becomes
                    // "((Account)this.delegate).getBalance(currency);".
                    if (delegated.getReturn() != null) {
                        code.append("return ");
                    }
                    if (hasParent) {
                        code.append("((");
                        code.append(wrappedClass.getName());
                        code.append(")");
                        code.append("this.delegate).");
                    } else {
                        code.append("this.delegate.");
                    }
                    code.append(delegated.getName());
                    code.append("(");
                    // Parameter names are joined in model order with ", "; an operation without
                    // parameters yields "()".
                    code.append(delegated.getIO().stream().map(p -> p.getName()).collect(Collectors.joining(", ")));
                    code.append(");");
                    delegated.putNoteContent("JavaDesigner", "JavaCode", code.toString());
                }
            }
        }
    }

    private Association createDelegationAssociation(org.ralvodex.metamodel.uml.statik.Class owner,
            GeneralClass wrappedClass) {
        Association delegationAssoc = this.model.createAssociation(owner, wrappedClass, "delegate");
        for (AssociationEnd end : delegationAssoc.getEnd()) {
            // The navigable end, pointing at the wrapped class, is the protected "delegate" field
            // the forwarding code uses; it is required (1..1) because the constructor always sets
            // it.
            if (end.isNavigable()) {
                end.setMultiplicityMin("1");
                end.setMultiplicityMax("1");
                end.setAggregation(AggregationKind.KINDISAGGREGATION);
                end.setVisibility(VisibilityMode.PROTECTED);
            } else {
                // The opposite end allows any number of delegates per wrapped instance.
                end.setMultiplicityMin("0");
                end.setMultiplicityMax("*");
            }
        }
        return delegationAssoc;
    }

    private GeneralClass createProxy(NameSpace owner, GeneralClass wrappedClass,
            WrapperInheritanceMode inheritanceMode, boolean isLazy) throws ExtensionNotFoundException {
        // For "Account" this gives "AccountProxy".
        String name = wrappedClass.getName() + "Proxy";
        org.ralvodex.metamodel.uml.statik.Class proxyClass = this.model.createClass(name, owner, "JavaDesigner",
                "JavaClass");

        boolean hasParent = false;
        // Parents of the wrappedClass are only wrapped too in tree inheritance mode
        if (inheritanceMode == WrapperInheritanceMode.Tree) {
            for (Generalization g : wrappedClass.getParent()) {
                if (!JavaDesignerUtils.isNoCode(g)) {
                    NameSpace parent = g.getSuperType();
                    if (isValidJavaGeneralClass(parent)) {
                        hasParent = true;
                        GeneralClass parentProxyClass = createProxy(owner, (GeneralClass) parent, inheritanceMode,
                                isLazy);
                        this.model.createGeneralization(proxyClass, parentProxyClass);
                    }
                }
            }
        }

        // Each proxy, including each parent proxy in Tree mode, gets its own interface "I" plus
        // the wrapped class name.
        Interface proxyInterface = createProxyInterface(owner, wrappedClass);
        this.model.createInterfaceRealization(proxyClass, proxyInterface);

        List<Operation> operations = getOperationsToWrap(wrappedClass, inheritanceMode);
        // The same operation list is copied twice: here as abstract operations of the interface,
        // and below as forwarding bodies in the proxy class.
        createProxyOperations(proxyInterface, wrappedClass, hasParent, isLazy, operations);
        // As with delegates, only the root proxy owns the field; descendants inherit it and cast
        // it.
        if (!hasParent) {
            createProxyAssociation(proxyClass, wrappedClass);
        }

        // The initializer is created on every proxy, so in a chain each level has its own
        // initWrappedClass.
        createProxyConstructor(name, proxyClass, hasParent, isLazy);
        createProxyInitOperation(proxyClass, wrappedClass);
        // These copies are marked @Override because they implement the abstract copies on the
        // interface realized above.
        createProxyOperations(proxyClass, wrappedClass, hasParent, isLazy, operations);

        // Imports the wrapped class into the proxy so its generated code can name that type.
        this.model.createElementImport(proxyClass, wrappedClass);

        return proxyClass;
    }

    private Association createProxyAssociation(org.ralvodex.metamodel.uml.statik.Class owner,
            GeneralClass wrappedClass) {
        // Role name "wrappedClass" matches the field read by the generated proxy bodies and
        // initializer.
        Association delegationAssoc = this.model.createAssociation(owner, wrappedClass, "wrappedClass");
        for (AssociationEnd end : delegationAssoc.getEnd()) {
            if (end.isNavigable()) {
                // Lower bound 0 because with lazy initialization the field stays null until the
                // first forwarded call.
                end.setMultiplicityMin("0");
                end.setMultiplicityMax("1");
                end.setAggregation(AggregationKind.KINDISAGGREGATION);
                end.setVisibility(VisibilityMode.PROTECTED);
            } else {
                end.setMultiplicityMin("0");
                end.setMultiplicityMax("*");
            }
        }
        return delegationAssoc;
    }

    private Operation createProxyConstructor(String name, org.ralvodex.metamodel.uml.statik.Class owner,
            boolean hasParent, boolean isLazy) throws ExtensionNotFoundException {
        Operation proxyConstructor = this.model.createOperation(name, owner, "ModelerModule", "create");
        StringBuilder code = new StringBuilder();
        // Example: a non-lazy proxy with a parent proxy gets "super();initWrappedClass();", while
        // a lazy root proxy gets an empty body.
        if (hasParent) {
            code.append("super();");
        }
        if (!isLazy) {
            code.append("initWrappedClass();");
        }
        proxyConstructor.putNoteContent("JavaDesigner", "JavaCode", code.toString());
        return proxyConstructor;
    }

    private Operation createProxyInitOperation(org.ralvodex.metamodel.uml.statik.Class owner, GeneralClass wrappedClass)
            throws ExtensionNotFoundException {
        // Protected, so in a Tree chain the most derived proxy's initializer overrides its parents'
        // and the shared field always holds an instance of the class that proxy wraps.
        Operation initOperation = this.model.createOperation("initWrappedClass", owner, null);
        initOperation.setVisibility(VisibilityMode.PROTECTED);
        StringBuilder code = new StringBuilder();
        code.append("// TODO initialize wrappedClass\n");
        code.append("this.wrappedClass = new " + wrappedClass.getName() + "();");
        initOperation.putNoteContent("JavaDesigner", "JavaCode", code.toString());
        return initOperation;
    }

    private Interface createProxyInterface(NameSpace owner, GeneralClass wrappedClass)
            throws ExtensionNotFoundException {
        // For "Account" the interface is "IAccount", created in the same namespace as the proxy.
        String itfName = "I" + wrappedClass.getName();
        Interface proxyInterface = this.model.createInterface(itfName, owner, "JavaDesigner",
                "JavaInterface");
        proxyInterface.setIsAbstract(true);
        // The wrapped class realizes the interface too, so proxy and wrapped instance share one
        // type.
        this.model.createInterfaceRealization(wrappedClass, proxyInterface);
        return proxyInterface;
    }

    private void createProxyOperations(GeneralClass owner, GeneralClass wrappedClass, boolean hasParent, boolean isLazy,
            List<Operation> operations) throws ExtensionNotFoundException {
        for (MObject copiedElement : this.manipulationService.copyTo(operations, owner)) {
            if (copiedElement instanceof Operation) {
                Operation proxy = (Operation) copiedElement;
                // Remove all copied descriptor notes
                for (Note n : new ArrayList<>(proxy.getDescriptor())) {
                    n.delete();
                }
                if (owner instanceof Interface) {
                    proxy.setIsAbstract(true);
                } else {
                    StringBuilder code = new StringBuilder();

                    // Lazy example for getBalance(currency) on a root proxy: a null check calling
                    // initWrappedClass(), then "return this.wrappedClass.getBalance(currency);".
                    if (isLazy) {
                        code.append("if (this.wrappedClass == null) {\n");
                        code.append("    initWrappedClass();\n");
                        code.append("}\n");
                    }
                    if (proxy.getReturn() != null) {
                        code.append("return ");
                    }
                    // Only the root proxy's field is typed with its own wrapped class, so
                    // descendants cast it to theirs.
                    if (hasParent) {
                        code.append("((");
                        code.append(wrappedClass.getName());
                        code.append(")");
                        code.append("this.wrappedClass).");
                    } else {
                        code.append("this.wrappedClass.");
                    }
                    code.append(proxy.getName());
                    code.append("(");
                    code.append(proxy.getIO().stream().map(p -> p.getName()).collect(Collectors.joining(", ")));
                    code.append(");");
                    proxy.putNoteContent("JavaDesigner", "JavaCode", code.toString());
                    proxy.putNoteContent("JavaDesigner", "JavaAnnotation", "@Override");
                }
            }
        }
    }

    /**
     * Collects public operations not marked as class-level or abstract; Ignore and Tree modes stop
     * there, since in Tree mode parent operations are inherited from the parent wrapper instead.
     */
    private List<Operation> getOperationsToWrap(GeneralClass gc, WrapperInheritanceMode inheritanceMode) {
        List<Operation> toWrap = new ArrayList<>();
        // Signatures of the operations already taken, so an operation redefined lower in the
        // hierarchy hides the parent's version.
        Set<String> signatures = new TreeSet<>();
        for (Operation o : gc.getOwnedOperation()) {
            // The class's own operations are not checked against each other, only recorded.
            if (o.getVisibility() == VisibilityMode.PUBLIC && !o.isIsClass() && !o.isIsAbstract()) {
                toWrap.add(o);
                signatures.add(SignatureHelper.makeSignature(o));
            }
        }
        // Flat mode walks the whole ancestry, since the recursive call also runs in Flat mode,
        // adding each parent's operations after the class's own.
        if (inheritanceMode == WrapperInheritanceMode.Flat) {
            for (Generalization g : gc.getParent()) {
                if (!JavaDesignerUtils.isNoCode(g)) {
                    NameSpace parent = g.getSuperType();
                    if (isValidJavaGeneralClass(parent)) {
                        for (Operation o : getOperationsToWrap((GeneralClass) parent, inheritanceMode)) {
                            String signature = SignatureHelper.makeSignature(o);
                            // Example: if Account and its parent Base both define "close()" with
                            // equal signatures, only Account's copy is kept; an operation of a
                            // common ancestor reached along two paths is added once.
                            if (!signatures.contains(signature)) {
                                signatures.add(signature);
                                toWrap.add(o);
                            }
                        }
                    }
                }
            }
        }
        return toWrap;
    }

    /**
     * A parent qualifies only as a GeneralClass that is a Java element and is not marked no-code;
     * generalizations themselves are also skipped when no-code.
     */
    private boolean isValidJavaGeneralClass(NameSpace ns) {
        return ns instanceof GeneralClass && JavaDesignerUtils.isJavaElement(ns) && !JavaDesignerUtils.isNoCode(ns);
    }

    /**
     * Helper classes that generates a signature for a given operation
     * <p>
     * Two operations which have same name and same parameters will produce identical signatures.
     */
    private static class SignatureHelper {
        public static String makeSignature(Operation op) {
            StringBuffer signature = new StringBuffer();
            // Signature must include name and parameters
            signature.append(op.getName());
            // Signatures combine the name and passing mode with parameter types, passing and
            // multiplicities; parameter names and the return type are not included, so foo(int a)
            // and foo(int b) collide.
            signature.append(op.getPassing());
            // Parameter types are compared by UUID, so two same-named types from different
            // packages give different signatures.
            for (Parameter p : op.getIO()) {
                signature.append(makeSignature(p));
            }
            // Signature must differentiate operations which differ only by their template parameters
            for (TemplateParameter tp : op.getTemplate()) {
                signature.append(makeSignature(tp));
            }
            return signature.toString();
        }

        private static String makeSignature(TemplateParameter tp) {
            if (tp.isIsValueParameter()) {
                // Value template parameters contribute their type's UUID, or "undefined" when
                // untyped.
                return tp.getType() != null ? tp.getType().getUuid().toString() : "undefined";
            }
            // Other template parameters contribute the metaclass name, the same text for each of
            // them, so they are told apart only by how many there are.
            return tp.getMClass().getName();
        }

        private static String makeSignature(Parameter p) {
            StringBuffer buffer = new StringBuffer();
            // An untyped parameter contributes "undefined", so two untyped parameters compare as
            // equal types.
            if (p.getType() != null)
                buffer.append(p.getType().getUuid().toString());
            else
                buffer.append("undefined");
            buffer.append(p.getParameterPassing());
            buffer.append(p.getMultiplicityMin());
            buffer.append(p.getMultiplicityMax());
            return buffer.toString();
        }
    }
}
