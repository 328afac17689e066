// Stand-in for the host modelling tool: the factory of model elements.
package org.ralvodex.api.modelio.model;

import org.ralvodex.metamodel.mmextensions.infrastructure.ExtensionNotFoundException;
import org.ralvodex.metamodel.uml.infrastructure.Dependency;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.statik.Association;
import org.ralvodex.metamodel.uml.statik.ElementImport;
import org.ralvodex.metamodel.uml.statik.GeneralClass;
import org.ralvodex.metamodel.uml.statik.Generalization;
import org.ralvodex.metamodel.uml.statik.Interface;
import org.ralvodex.metamodel.uml.statik.InterfaceRealization;
import org.ralvodex.metamodel.uml.statik.NameSpace;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.metamodel.uml.statik.Parameter;

/**
 * The methods that take a module and a stereotype name apply that module's stereotype to the new
 * element.
 */
public interface IUmlModel {
    org.ralvodex.metamodel.uml.statik.Class createClass(String name, NameSpace owner, String moduleName,
            String stereotypeName) throws ExtensionNotFoundException;

    Interface createInterface(String name, NameSpace owner, String moduleName, String stereotypeName)
            throws ExtensionNotFoundException;

    Operation createOperation(String name, GeneralClass owner, String moduleName, String stereotypeName)
            throws ExtensionNotFoundException;

    /**
     * An operation with no return parameter when returnType is null.
     */
    Operation createOperation(String name, GeneralClass owner, GeneralClass returnType);

    Parameter createIOParameter(String name, GeneralClass type, Operation operation);

    Generalization createGeneralization(NameSpace subType, NameSpace superType);

    InterfaceRealization createInterfaceRealization(NameSpace implementer, Interface implemented);

    /**
     * The end towards target, named name, is the navigable one.
     */
    Association createAssociation(GeneralClass source, GeneralClass target, String name);

    ElementImport createElementImport(NameSpace importer, ModelElement imported);

    Dependency createDependency(ModelElement source, ModelElement target, String moduleName, String stereotypeName)
            throws ExtensionNotFoundException;
}
