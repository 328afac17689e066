// Stand-in for the host modelling tool: an in-memory session whose model really holds what is created.
package org.ralvodex.api.modelio.model;

import java.util.ArrayList;
import java.util.List;

import org.ralvodex.metamodel.mmextensions.infrastructure.ExtensionNotFoundException;
import org.ralvodex.metamodel.uml.infrastructure.Dependency;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.infrastructure.Stereotype;
import org.ralvodex.metamodel.uml.statik.Association;
import org.ralvodex.metamodel.uml.statik.AssociationEnd;
import org.ralvodex.metamodel.uml.statik.ElementImport;
import org.ralvodex.metamodel.uml.statik.GeneralClass;
import org.ralvodex.metamodel.uml.statik.Generalization;
import org.ralvodex.metamodel.uml.statik.Interface;
import org.ralvodex.metamodel.uml.statik.InterfaceRealization;
import org.ralvodex.metamodel.uml.statik.NameSpace;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.metamodel.uml.statik.Package;
import org.ralvodex.metamodel.uml.statik.Parameter;
import org.ralvodex.vcore.smkernel.mapi.MObject;

/**
 * Every element lives below the root package, owned by the element it was created in.
 */
public class ModelingSession implements IModelingSession, IUmlModel {
    private final Package root = new Package();

    public Package getRoot() {
        return this.root;
    }

    @Override
    public IUmlModel getModel() {
        return this;
    }

    @Override
    public <T extends MObject> List<T> findByClass(Class<T> metaclass) {
        List<T> found = new ArrayList<>();
        collect(this.root, metaclass, found);
        return found;
    }

    private static <T extends MObject> void collect(ModelElement element, Class<T> metaclass, List<T> found) {
        for (ModelElement child : element.getOwned(ModelElement.class)) {
            if (metaclass.isInstance(child)) {
                found.add(metaclass.cast(child));
            }
            collect(child, metaclass, found);
        }
    }

    @Override
    public org.ralvodex.metamodel.uml.statik.Class createClass(String name, NameSpace owner, String moduleName,
            String stereotypeName) {
        return stereotyped(owner.addOwned(named(new org.ralvodex.metamodel.uml.statik.Class(), name)), moduleName,
                stereotypeName);
    }

    @Override
    public Interface createInterface(String name, NameSpace owner, String moduleName, String stereotypeName) {
        return stereotyped(owner.addOwned(named(new Interface(), name)), moduleName, stereotypeName);
    }

    @Override
    public Operation createOperation(String name, GeneralClass owner, String moduleName, String stereotypeName) {
        return stereotyped(createOperation(name, owner, null), moduleName, stereotypeName);
    }

    @Override
    public Operation createOperation(String name, GeneralClass owner, GeneralClass returnType) {
        Operation operation = owner.addOwned(named(new Operation(), name));
        if (returnType != null) {
            Parameter ret = named(new Parameter(), "return");
            ret.setType(returnType);
            operation.setReturn(ret);
        }
        return operation;
    }

    @Override
    public Parameter createIOParameter(String name, GeneralClass type, Operation operation) {
        Parameter parameter = operation.addOwned(named(new Parameter(), name));
        parameter.setType(type);
        return parameter;
    }

    @Override
    public Generalization createGeneralization(NameSpace subType, NameSpace superType) {
        return subType.addOwned(new Generalization(superType));
    }

    @Override
    public InterfaceRealization createInterfaceRealization(NameSpace implementer, Interface implemented) {
        return implementer.addOwned(new InterfaceRealization(implemented));
    }

    @Override
    public Association createAssociation(GeneralClass source, GeneralClass target, String name) {
        Association association = source.addOwned(new Association());
        association.getEnd().add(source.addOwned(new AssociationEnd(name, target, true)));
        association.getEnd().add(target.addOwned(new AssociationEnd("", source, false)));
        return association;
    }

    @Override
    public ElementImport createElementImport(NameSpace importer, ModelElement imported) {
        return importer.addOwned(new ElementImport(imported));
    }

    @Override
    public Dependency createDependency(ModelElement source, ModelElement target, String moduleName,
            String stereotypeName) {
        return stereotyped(source.addOwned(new Dependency(target)), moduleName, stereotypeName);
    }

    private static <T extends ModelElement> T named(T element, String name) {
        element.setName(name);
        return element;
    }

    /**
     * The stereotype is added whatever moduleName and stereotypeName are, so no create method in
     * this stub throws ExtensionNotFoundException, unlike the host, which throws it when the
     * module's stereotype cannot be found.
     */
    private static <T extends ModelElement> T stereotyped(T element, String moduleName, String stereotypeName) {
        element.getExtension().add(new Stereotype(moduleName, stereotypeName));
        return element;
    }
}
