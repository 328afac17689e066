/*
 * Checks that the Java design metamodel point keeps the provider it was given and builds a mask
 * that enables behavior, interaction, diagram and static metaclasses plus plain infrastructure
 * such as Project and Constraint, while hiding module and profile definitions such as Stereotype,
 * TagType and ModuleComponent. It also checks the default modules of the module point, which it
 * can construct directly because the test shares that point's package.
 */
package com.ralvodex.module.javadesigner.impl.expertise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.modeliosoft.modelio.app.metamodel.cp.MetamodelMask;
import com.modeliosoft.modelio.expertises.core.expertise.IExpertise;

import org.junit.jupiter.api.Test;
import org.ralvodex.metamodel.diagrams.SequenceDiagram;
import org.ralvodex.metamodel.mda.ModuleComponent;
import org.ralvodex.metamodel.mda.ModuleParameter;
import org.ralvodex.metamodel.mda.Project;
import org.ralvodex.metamodel.uml.behavior.activityModel.Activity;
import org.ralvodex.metamodel.uml.behavior.interactionModel.Lifeline;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.StateMachine;
import org.ralvodex.metamodel.uml.infrastructure.Constraint;
import org.ralvodex.metamodel.uml.infrastructure.MetaclassReference;
import org.ralvodex.metamodel.uml.infrastructure.NoteType;
import org.ralvodex.metamodel.uml.infrastructure.Profile;
import org.ralvodex.metamodel.uml.infrastructure.ResourceType;
import org.ralvodex.metamodel.uml.infrastructure.Stereotype;
import org.ralvodex.metamodel.uml.infrastructure.TagType;
import org.ralvodex.metamodel.uml.infrastructure.properties.PropertyType;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.vcore.smkernel.mapi.MMetamodel;

class JavaMetamodelConfigurationPointTest {
    @Test
    void maskShowsTheFourGroupsAndInfrastructureWithoutExtensionDefinitions() {
        JavaMetamodelConfigurationPoint point = new JavaMetamodelConfigurationPoint();
        IExpertise expertise = new IExpertise() {
        };
        point.initializeProvider(expertise);
        // initializeProvider must keep the very object passed.
        assertSame(expertise, point.getProvider());

        MMetamodel metamodel = new MMetamodel();
        MetamodelMask mask = point.getMask(metamodel);
        for (Class<?> shown : List.of(Operation.class, Activity.class, Lifeline.class, SequenceDiagram.class,
                StateMachine.class, Project.class, Constraint.class)) {
            // The second argument names the failing metaclass in the assertion report.
            assertTrue(mask.isEnabled(metamodel.getMClass(shown)), shown.getSimpleName());
        }
        // Every extension-definition metaclass, from module components to resource types, must
        // come back disabled.
        for (Class<?> hidden : List.of(ModuleComponent.class, ModuleParameter.class, PropertyType.class,
                Profile.class, Stereotype.class, MetaclassReference.class, NoteType.class, TagType.class,
                ResourceType.class)) {
            assertFalse(mask.isEnabled(metamodel.getMClass(hidden)), hidden.getSimpleName());
        }

        // Order matters: assertEquals on lists compares element by element.
        assertEquals(List.of("ModelerModule", "JavaDesigner", "TestUnit-Core", "JUnit"),
                new JavaModuleConfigurationPoint().getDefaultActivatedModules());
    }
}
