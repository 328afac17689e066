/*
 * Builds the metamodel mask for the Java designer expertise. Each getMask call starts a new
 * MetamodelMask and switches on the whole metamodel registered under InfrastructureMetamodel.NAME.
 * It then switches off the module-definition, profile and type-definition metaclasses, and
 * switches on four fixed lists of metaclasses taken from the static, activity, interaction and
 * state machine packages. The expertise object is handled separately: initializeProvider stores
 * it, getProvider returns it, and getMask never reads it. No state is shared between getMask
 * calls, so each call's result depends only on the MMetamodel passed in.
 */
package com.ralvodex.module.javadesigner.impl.expertise;

import com.modeliosoft.modelio.app.metamodel.cp.IMetamodelConfigurationPoint;
import com.modeliosoft.modelio.app.metamodel.cp.MetamodelMask;
import com.modeliosoft.modelio.expertises.core.expertise.IExpertise;

import org.ralvodex.metamodel.InfrastructureMetamodel;
import org.ralvodex.metamodel.diagrams.ActivityDiagram;
import org.ralvodex.metamodel.diagrams.ClassDiagram;
import org.ralvodex.metamodel.diagrams.DeploymentDiagram;
import org.ralvodex.metamodel.diagrams.SequenceDiagram;
import org.ralvodex.metamodel.diagrams.StateMachineDiagram;
import org.ralvodex.metamodel.diagrams.StaticDiagram;
import org.ralvodex.metamodel.mda.ModuleComponent;
import org.ralvodex.metamodel.mda.ModuleParameter;
import org.ralvodex.metamodel.mda.Project;
import org.ralvodex.metamodel.uml.behavior.activityModel.AcceptCallEventAction;
import org.ralvodex.metamodel.uml.behavior.activityModel.AcceptChangeEventAction;
import org.ralvodex.metamodel.uml.behavior.activityModel.AcceptSignalAction;
import org.ralvodex.metamodel.uml.behavior.activityModel.AcceptTimeEventAction;
import org.ralvodex.metamodel.uml.behavior.activityModel.Activity;
import org.ralvodex.metamodel.uml.behavior.activityModel.ActivityAction;
import org.ralvodex.metamodel.uml.behavior.activityModel.ActivityEdge;
import org.ralvodex.metamodel.uml.behavior.activityModel.ActivityFinalNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.ActivityGroup;
import org.ralvodex.metamodel.uml.behavior.activityModel.ActivityNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.ActivityParameterNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.ActivityPartition;
import org.ralvodex.metamodel.uml.behavior.activityModel.CallAction;
import org.ralvodex.metamodel.uml.behavior.activityModel.CallBehaviorAction;
import org.ralvodex.metamodel.uml.behavior.activityModel.CallOperationAction;
import org.ralvodex.metamodel.uml.behavior.activityModel.CentralBufferNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.Clause;
import org.ralvodex.metamodel.uml.behavior.activityModel.ConditionalNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.ControlFlow;
import org.ralvodex.metamodel.uml.behavior.activityModel.ControlNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.DataStoreNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.DecisionMergeNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.ExceptionHandler;
import org.ralvodex.metamodel.uml.behavior.activityModel.ExpansionNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.ExpansionRegion;
import org.ralvodex.metamodel.uml.behavior.activityModel.FinalNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.FlowFinalNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.ForkJoinNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.InitialNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.InputPin;
import org.ralvodex.metamodel.uml.behavior.activityModel.InstanceNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.InterruptibleActivityRegion;
import org.ralvodex.metamodel.uml.behavior.activityModel.LoopNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.MessageFlow;
import org.ralvodex.metamodel.uml.behavior.activityModel.ObjectFlow;
import org.ralvodex.metamodel.uml.behavior.activityModel.ObjectNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.OpaqueAction;
import org.ralvodex.metamodel.uml.behavior.activityModel.OutputPin;
import org.ralvodex.metamodel.uml.behavior.activityModel.Pin;
import org.ralvodex.metamodel.uml.behavior.activityModel.SendSignalAction;
import org.ralvodex.metamodel.uml.behavior.activityModel.StructuredActivityNode;
import org.ralvodex.metamodel.uml.behavior.activityModel.ValuePin;
import org.ralvodex.metamodel.uml.behavior.commonBehaviors.Event;
import org.ralvodex.metamodel.uml.behavior.commonBehaviors.Signal;
import org.ralvodex.metamodel.uml.behavior.interactionModel.CombinedFragment;
import org.ralvodex.metamodel.uml.behavior.interactionModel.DurationConstraint;
import org.ralvodex.metamodel.uml.behavior.interactionModel.ExecutionOccurenceSpecification;
import org.ralvodex.metamodel.uml.behavior.interactionModel.ExecutionSpecification;
import org.ralvodex.metamodel.uml.behavior.interactionModel.Gate;
import org.ralvodex.metamodel.uml.behavior.interactionModel.GeneralOrdering;
import org.ralvodex.metamodel.uml.behavior.interactionModel.Interaction;
import org.ralvodex.metamodel.uml.behavior.interactionModel.InteractionFragment;
import org.ralvodex.metamodel.uml.behavior.interactionModel.InteractionOperand;
import org.ralvodex.metamodel.uml.behavior.interactionModel.InteractionUse;
import org.ralvodex.metamodel.uml.behavior.interactionModel.Lifeline;
import org.ralvodex.metamodel.uml.behavior.interactionModel.Message;
import org.ralvodex.metamodel.uml.behavior.interactionModel.MessageEnd;
import org.ralvodex.metamodel.uml.behavior.interactionModel.OccurrenceSpecification;
import org.ralvodex.metamodel.uml.behavior.interactionModel.PartDecomposition;
import org.ralvodex.metamodel.uml.behavior.interactionModel.StateInvariant;
import org.ralvodex.metamodel.uml.behavior.interactionModel.TerminateSpecification;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.AbstractPseudoState;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.ChoicePseudoState;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.ConnectionPointReference;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.DeepHistoryPseudoState;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.EntryPointPseudoState;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.ExitPointPseudoState;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.FinalState;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.ForkPseudoState;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.InitialPseudoState;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.InternalTransition;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.JoinPseudoState;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.JunctionPseudoState;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.Region;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.ShallowHistoryPseudoState;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.State;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.StateMachine;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.StateVertex;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.TerminatePseudoState;
import org.ralvodex.metamodel.uml.behavior.stateMachineModel.Transition;
import org.ralvodex.metamodel.uml.informationFlow.DataFlow;
import org.ralvodex.metamodel.uml.informationFlow.InformationFlow;
import org.ralvodex.metamodel.uml.informationFlow.InformationItem;
import org.ralvodex.metamodel.uml.infrastructure.Abstraction;
import org.ralvodex.metamodel.uml.infrastructure.Constraint;
import org.ralvodex.metamodel.uml.infrastructure.MetaclassReference;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.metamodel.uml.infrastructure.NoteType;
import org.ralvodex.metamodel.uml.infrastructure.Profile;
import org.ralvodex.metamodel.uml.infrastructure.ResourceType;
import org.ralvodex.metamodel.uml.infrastructure.Stereotype;
import org.ralvodex.metamodel.uml.infrastructure.Substitution;
import org.ralvodex.metamodel.uml.infrastructure.TagType;
import org.ralvodex.metamodel.uml.infrastructure.UmlModelElement;
import org.ralvodex.metamodel.uml.infrastructure.Usage;
import org.ralvodex.metamodel.uml.infrastructure.properties.PropertyType;
import org.ralvodex.metamodel.uml.statik.Artifact;
import org.ralvodex.metamodel.uml.statik.Association;
import org.ralvodex.metamodel.uml.statik.AssociationEnd;
import org.ralvodex.metamodel.uml.statik.Attribute;
import org.ralvodex.metamodel.uml.statik.Classifier;
import org.ralvodex.metamodel.uml.statik.Component;
import org.ralvodex.metamodel.uml.statik.DataType;
import org.ralvodex.metamodel.uml.statik.ElementImport;
import org.ralvodex.metamodel.uml.statik.ElementRealization;
import org.ralvodex.metamodel.uml.statik.Enumeration;
import org.ralvodex.metamodel.uml.statik.EnumerationLiteral;
import org.ralvodex.metamodel.uml.statik.Feature;
import org.ralvodex.metamodel.uml.statik.GeneralClass;
import org.ralvodex.metamodel.uml.statik.Generalization;
import org.ralvodex.metamodel.uml.statik.Interface;
import org.ralvodex.metamodel.uml.statik.InterfaceRealization;
import org.ralvodex.metamodel.uml.statik.Manifestation;
import org.ralvodex.metamodel.uml.statik.NameSpace;
import org.ralvodex.metamodel.uml.statik.NaryAssociation;
import org.ralvodex.metamodel.uml.statik.NaryAssociationEnd;
import org.ralvodex.metamodel.uml.statik.Node;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.metamodel.uml.statik.PackageImport;
import org.ralvodex.metamodel.uml.statik.Parameter;
import org.ralvodex.metamodel.uml.statik.RaisedException;
import org.ralvodex.metamodel.uml.statik.StructuralFeature;
import org.ralvodex.metamodel.uml.statik.TemplateBinding;
import org.ralvodex.metamodel.uml.statik.TemplateParameter;
import org.ralvodex.metamodel.uml.statik.TemplateParameterSubstitution;
import org.ralvodex.vcore.smkernel.mapi.MMetamodel;

/**
 * Fulfils the metamodel configuration point contract with two independent parts. One is a provider
 * reference set from outside; the other is a mask builder whose output depends only on its
 * MMetamodel argument and the class lists written into the private add methods.
 */
public class JavaMetamodelConfigurationPoint implements IMetamodelConfigurationPoint {
    /**
     * Expertise supplied through initializeProvider. It stays null until that call, and nothing in
     * this class reads it except getProvider.
     */
    private IExpertise provider;

    @Override
    public IExpertise getProvider() {
        // Returns whatever initializeProvider last stored, or null if it has not been called yet;
        // no check or wrapping is applied on the way out.
        return this.provider;
    }

    /**
     * Builds the mask in a fixed order: a broad enable by metamodel name, then targeted disables,
     * then the four add methods. None of the later enable calls names any class that is disabled
     * here by name, so the outcome does not depend on how the mask settles a class that is both
     * enabled and disabled. Keep it that way when extending either side, or check the mask's
     * precedence rules first.
     */
    @Override
    public MetamodelMask getMask(MMetamodel metamodel) {
        // A new mask is created on every call and no field holds it, so a caller may change the
        // returned mask without affecting the next call's result.
        MetamodelMask mask = new MetamodelMask();
        // This overload takes the metamodel and a metamodel name rather than a metaclass. One call
        // therefore covers everything registered under InfrastructureMetamodel.NAME, where the add
        // methods below enable classes one at a time.
        mask.enable(metamodel, InfrastructureMetamodel.NAME);

        // The disable calls take the metamodel and a Java class directly, whereas the add methods
        // first resolve a metaclass with getMClass and pass that. Both forms are used in this
        // class, so new entries can follow either pattern.
        mask.disable(metamodel, ModuleComponent.class);
        mask.disable(metamodel, ModuleParameter.class);
    	// Unlike its neighbours this is a tree disable rooted at PropertyType, called with true as
    	// its last argument. Every other exclusion in this method names a single metaclass.
    	mask.disableTree(metamodel, PropertyType.class, true);
		// Profile, Stereotype, MetaclassReference, NoteType, TagType and ResourceType are each
		// removed by their own call. A new exclusion means another disable call in this block,
		// ahead of the add methods, so that it stays in the same position in the order described
		// above.
		mask.disable(metamodel, Profile.class);
		mask.disable(metamodel, Stereotype.class);
		mask.disable(metamodel, MetaclassReference.class);
		mask.disable(metamodel, NoteType.class);
		mask.disable(metamodel, TagType.class);
        mask.disable(metamodel, ResourceType.class);
        
        // The four add methods only call enable, each on metaclasses looked up from the metamodel
        // argument. They touch no field, so their relative order does not change the set of
        // classes they switch on.
        addStatikModel(metamodel, mask);
        addActivityModel(metamodel, mask);
        addSequenceModel(metamodel, mask);
        addStateMachineModel(metamodel, mask);
        
        return mask;
    }

    /**
     * Stores the expertise object handed in by the caller. A second call replaces the first value,
     * and passing null makes getProvider return null again.
     */
    @Override
    public void initializeProvider(IExpertise vp) {
        this.provider = vp;
    }

    
    /**
     * Enables 20 metaclasses from the state machine package plus the StateMachineDiagram type,
     * listed in alphabetical order by simple name so a missing or duplicated entry is easy to
     * spot. Each line resolves the Java interface to its metaclass with getMClass; for example,
     * State.class is looked up and the resulting metaclass is enabled.
     */
    private void addStateMachineModel(MMetamodel metamodel, MetamodelMask mask) {
        mask.enable(metamodel.getMClass(AbstractPseudoState.class));
        mask.enable(metamodel.getMClass(ChoicePseudoState.class));
        mask.enable(metamodel.getMClass(ConnectionPointReference.class));
        mask.enable(metamodel.getMClass(DeepHistoryPseudoState.class));
        mask.enable(metamodel.getMClass(EntryPointPseudoState.class));
        mask.enable(metamodel.getMClass(ExitPointPseudoState.class));
        mask.enable(metamodel.getMClass(FinalState.class));
        mask.enable(metamodel.getMClass(ForkPseudoState.class));
        mask.enable(metamodel.getMClass(InitialPseudoState.class));
        mask.enable(metamodel.getMClass(InternalTransition.class));
        mask.enable(metamodel.getMClass(JoinPseudoState.class));
        mask.enable(metamodel.getMClass(JunctionPseudoState.class));
        mask.enable(metamodel.getMClass(Region.class));
        mask.enable(metamodel.getMClass(ShallowHistoryPseudoState.class));
        mask.enable(metamodel.getMClass(State.class));
        mask.enable(metamodel.getMClass(StateMachine.class));
        // StateMachineDiagram lives in the diagrams package but is enabled here beside the model
        // elements it belongs with. Every add method carries its own diagram types in the same
        // way.
        mask.enable(metamodel.getMClass(StateMachineDiagram.class));
        mask.enable(metamodel.getMClass(StateVertex.class));
        mask.enable(metamodel.getMClass(TerminatePseudoState.class));
        mask.enable(metamodel.getMClass(Transition.class));
    }

    /**
     * Enables 18 metaclasses, SequenceDiagram among them, in alphabetical order by simple name.
     * Everything else in this list comes from the interaction package, and none of these classes
     * is enabled by any other add method.
     */
    private void addSequenceModel(MMetamodel metamodel, MetamodelMask mask) {
        mask.enable(metamodel.getMClass(CombinedFragment.class));
        mask.enable(metamodel.getMClass(DurationConstraint.class));
        mask.enable(metamodel.getMClass(ExecutionOccurenceSpecification.class));
        mask.enable(metamodel.getMClass(ExecutionSpecification.class));
        mask.enable(metamodel.getMClass(Gate.class));
        mask.enable(metamodel.getMClass(GeneralOrdering.class));
        mask.enable(metamodel.getMClass(Interaction.class));
        mask.enable(metamodel.getMClass(InteractionFragment.class));
        mask.enable(metamodel.getMClass(InteractionOperand.class));
        mask.enable(metamodel.getMClass(InteractionUse.class));
        mask.enable(metamodel.getMClass(Lifeline.class));
        mask.enable(metamodel.getMClass(Message.class));
        mask.enable(metamodel.getMClass(MessageEnd.class));
        mask.enable(metamodel.getMClass(OccurrenceSpecification.class));
        mask.enable(metamodel.getMClass(PartDecomposition.class));
        // The only diagram type in the interaction list. Removing it leaves the interaction
        // metaclasses enabled but not this diagram class.
        mask.enable(metamodel.getMClass(SequenceDiagram.class));
        mask.enable(metamodel.getMClass(StateInvariant.class));
        mask.enable(metamodel.getMClass(TerminateSpecification.class));
    }

    /**
     * Enables 43 metaclasses from the activity package plus ActivityDiagram, again in alphabetical
     * order by simple name. The list includes MessageFlow, which belongs to the activity package
     * here and is unrelated to the Message class enabled by addSequenceModel.
     */
    private void addActivityModel(MMetamodel metamodel, MetamodelMask mask) {
        mask.enable(metamodel.getMClass(AcceptCallEventAction.class));
        mask.enable(metamodel.getMClass(AcceptChangeEventAction.class));
        mask.enable(metamodel.getMClass(AcceptSignalAction.class));
        mask.enable(metamodel.getMClass(AcceptTimeEventAction.class));
        mask.enable(metamodel.getMClass(Activity.class));
        mask.enable(metamodel.getMClass(ActivityAction.class));
        // ActivityDiagram is imported from the diagrams package. Like the other diagram types, it
        // is enabled only by the add method whose model elements it sits with.
        mask.enable(metamodel.getMClass(ActivityDiagram.class));
        mask.enable(metamodel.getMClass(ActivityEdge.class));
        mask.enable(metamodel.getMClass(ActivityFinalNode.class));
        mask.enable(metamodel.getMClass(ActivityGroup.class));
        mask.enable(metamodel.getMClass(ActivityNode.class));
        mask.enable(metamodel.getMClass(ActivityParameterNode.class));
        mask.enable(metamodel.getMClass(ActivityPartition.class));
        mask.enable(metamodel.getMClass(CallAction.class));
        mask.enable(metamodel.getMClass(CallBehaviorAction.class));
        mask.enable(metamodel.getMClass(CallOperationAction.class));
        mask.enable(metamodel.getMClass(CentralBufferNode.class));
        mask.enable(metamodel.getMClass(Clause.class));
        mask.enable(metamodel.getMClass(ConditionalNode.class));
        mask.enable(metamodel.getMClass(ControlFlow.class));
        mask.enable(metamodel.getMClass(ControlNode.class));
        mask.enable(metamodel.getMClass(DataStoreNode.class));
        mask.enable(metamodel.getMClass(DecisionMergeNode.class));
        mask.enable(metamodel.getMClass(ExceptionHandler.class));
        mask.enable(metamodel.getMClass(ExpansionNode.class));
        mask.enable(metamodel.getMClass(ExpansionRegion.class));
        mask.enable(metamodel.getMClass(FinalNode.class));
        mask.enable(metamodel.getMClass(FlowFinalNode.class));
        mask.enable(metamodel.getMClass(ForkJoinNode.class));
        mask.enable(metamodel.getMClass(InitialNode.class));
        mask.enable(metamodel.getMClass(InputPin.class));
        mask.enable(metamodel.getMClass(InstanceNode.class));
        mask.enable(metamodel.getMClass(InterruptibleActivityRegion.class));
        mask.enable(metamodel.getMClass(LoopNode.class));
        mask.enable(metamodel.getMClass(MessageFlow.class));
        mask.enable(metamodel.getMClass(ObjectFlow.class));
        mask.enable(metamodel.getMClass(ObjectNode.class));
        mask.enable(metamodel.getMClass(OpaqueAction.class));
        mask.enable(metamodel.getMClass(OutputPin.class));
        mask.enable(metamodel.getMClass(Pin.class));
        mask.enable(metamodel.getMClass(SendSignalAction.class));
        mask.enable(metamodel.getMClass(StructuredActivityNode.class));
        mask.enable(metamodel.getMClass(ValuePin.class));
    }

    /**
     * Enables 46 metaclasses, the largest list, in alphabetical order by simple name. Although
     * grouped as the static model, the list draws on several packages: statik, infrastructure
     * (Abstraction, Constraint, ModelTree, Substitution, UmlModelElement, Usage), informationFlow,
     * commonBehaviors, mda and diagrams. When looking for where a class is enabled, do not rely on
     * its package alone.
     */
    private void addStatikModel(MMetamodel metamodel, MetamodelMask mask) {
        mask.enable(metamodel.getMClass(Abstraction.class));
        mask.enable(metamodel.getMClass(Artifact.class));
        mask.enable(metamodel.getMClass(Association.class));
        mask.enable(metamodel.getMClass(AssociationEnd.class));
        mask.enable(metamodel.getMClass(Attribute.class));
        // Written with its full package name so that the simple name Class keeps meaning
        // java.lang.Class in this file instead of being shadowed by an import.
        mask.enable(metamodel.getMClass(org.ralvodex.metamodel.uml.statik.Class.class));
        mask.enable(metamodel.getMClass(ClassDiagram.class));
        mask.enable(metamodel.getMClass(Classifier.class));
        mask.enable(metamodel.getMClass(Component.class));
        mask.enable(metamodel.getMClass(Constraint.class));
        // DataFlow, InformationFlow and InformationItem, from the informationFlow package, are
        // enabled only through this method.
        mask.enable(metamodel.getMClass(DataFlow.class));
        mask.enable(metamodel.getMClass(DataType.class));
        // DeploymentDiagram, ClassDiagram and StaticDiagram are the three diagram types in this
        // list. They sit among the static elements because this method is the only place each of
        // them is enabled.
        mask.enable(metamodel.getMClass(DeploymentDiagram.class));
        mask.enable(metamodel.getMClass(ElementImport.class));
        mask.enable(metamodel.getMClass(ElementRealization.class));
        mask.enable(metamodel.getMClass(Enumeration.class));
        mask.enable(metamodel.getMClass(EnumerationLiteral.class));
        // Event and Signal are the only commonBehaviors metaclasses enabled anywhere in this
        // class. They are enabled here rather than in the activity or state machine lists, even
        // though SendSignalAction and AcceptSignalAction appear in the activity list.
        mask.enable(metamodel.getMClass(Event.class));
        mask.enable(metamodel.getMClass(Feature.class));
        mask.enable(metamodel.getMClass(GeneralClass.class));
        mask.enable(metamodel.getMClass(Generalization.class));
        mask.enable(metamodel.getMClass(InformationFlow.class));
        mask.enable(metamodel.getMClass(InformationItem.class));
        mask.enable(metamodel.getMClass(Interface.class));
        mask.enable(metamodel.getMClass(InterfaceRealization.class));
        mask.enable(metamodel.getMClass(Manifestation.class));
        mask.enable(metamodel.getMClass(ModelTree.class));
        mask.enable(metamodel.getMClass(NameSpace.class));
        mask.enable(metamodel.getMClass(NaryAssociation.class));
        mask.enable(metamodel.getMClass(NaryAssociationEnd.class));
        mask.enable(metamodel.getMClass(Node.class));
        mask.enable(metamodel.getMClass(Operation.class));
        // Fully qualified for the same reason as Class above: the simple name Package keeps
        // referring to java.lang.Package.
        mask.enable(metamodel.getMClass(org.ralvodex.metamodel.uml.statik.Package.class));
        mask.enable(metamodel.getMClass(PackageImport.class));
        mask.enable(metamodel.getMClass(Parameter.class));
        // Project is the only mda metaclass enabled. The other two mda imports, ModuleComponent
        // and ModuleParameter, are disabled in getMask, so moving Project out of this list would
        // leave no mda class enabled by class.
        mask.enable(metamodel.getMClass(Project.class));
        mask.enable(metamodel.getMClass(RaisedException.class));
        mask.enable(metamodel.getMClass(Signal.class));
        // StaticDiagram completes the diagram types of this list. Together with ClassDiagram and
        // DeploymentDiagram, it gives the static group three diagram classes against one or two in
        // each other group.
        mask.enable(metamodel.getMClass(StaticDiagram.class));
        mask.enable(metamodel.getMClass(StructuralFeature.class));
        mask.enable(metamodel.getMClass(Substitution.class));
        mask.enable(metamodel.getMClass(TemplateBinding.class));
        mask.enable(metamodel.getMClass(TemplateParameter.class));
        mask.enable(metamodel.getMClass(TemplateParameterSubstitution.class));
        // UmlModelElement is imported from the infrastructure package and enabled here by class.
        // This happens in addition to the enable by metamodel name at the start of getMask, and
        // getMClass resolves it like every other entry.
        mask.enable(metamodel.getMClass(UmlModelElement.class));
        mask.enable(metamodel.getMClass(Usage.class));
    }

}
