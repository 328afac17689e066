/*
 * Shows and edits the SwConcurrentResource stereotype properties of a model element in a property
 * table. update reads the element's tagged values and link targets and adds one row per property,
 * eighteen rows in a fixed order. changeProperty takes an edited row index and value and writes it
 * back through ModelUtils. The two methods share two static candidate lists that update fills by
 * searching the model and changeProperty reads, so update has to run before any link-type edit
 * (indices 4 to 18); before that the lists are still null.
 */
package org.ralvodex.module.marte.profile.sw_concurrency.propertys;

import java.util.List;

import org.ralvodex.api.module.propertiesPage.IModulePropertyTable;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.module.marte.profile.editors.IPropertyContent;
import org.ralvodex.module.marte.profile.utils.LinkManager;
import org.ralvodex.module.marte.profile.utils.MARTEResourceManager;
import org.ralvodex.module.marte.profile.utils.MARTESearchUtils;
import org.ralvodex.module.marte.profile.utils.ModelUtils;

/**
 * Property content for SwConcurrentResource; all state lives in the two static lists, so every
 * instance sees the lists filled by the latest update call from any instance.
 */
public class SwConcurrentResource_ParameterProperty implements IPropertyContent {

    /**
     * Candidate targets for the link rows whose range is typed elements (addressSpace, the four
     * size and priority element rows, and the four resource rows); replaced on each update call
     * and null until the first one.
     */
    private static List<ModelElement> typedElement = null;
    /**
     * Candidate targets for the six service rows (activate, enableConcurrency, resume, suspend,
     * terminate, disableConcurrency); filled and replaced the same way as typedElement.
     */
    private static List<ModelElement> behavioralFeature = null;

    public SwConcurrentResource_ParameterProperty()
    {
    }

    /**
     * Writes one edited value back to elt, picking the target by propertyIdx; indices 1 to 18
     * follow the same order as the rows added in update, and any other index matches no branch and
     * changes nothing.
     */
    public void changeProperty(ModelElement elt, int propertyIdx, String value) {
        // SwConcurrentResource::type
        if (propertyIdx == 1) {
            // Indices 1 to 3 are plain string properties stored as tagged values on elt rather
            // than as links.
            ModelUtils.addStringValue(elt, "SwConcurrentResource_AssociationEnd_type", value);
        }
        // SwConcurrentResource::activationCapacity
        else if (propertyIdx == 2) {
            ModelUtils.addStringValue(elt, "SwConcurrentResource_AssociationEnd_activationCapacity", value);
        }
        // SwConcurrentResource::entryPoints
        else if (propertyIdx == 3) {
            // entryPoints is written as a tagged value here, while update shows it from
            // EntryPoint_Dependency targets in a read-only row, so what this writes is not what
            // that row reads back.
            ModelUtils.addStringValue(elt, "SwConcurrentResource_AssociationEnd_entryPoints", value);
        }
        // SwConcurrentResource::addressSpace
        else if (propertyIdx == 4){
            // Link rows pass the candidate list, the association name and the tag name to
            // manageMultipleOrientedLink; the association name matches the one update reads
            // targets from, so a change here shows up on the next update.
            ModelUtils.manageMultipleOrientedLink(elt, typedElement,"ProfileAssociation_addressSpace_SwConcurrentResource","SwConcurrentResource_AssociationEnd_adressSpace", value);
        }
        // SwConcurrentResource::periodElements
        else if (propertyIdx == 5){
            ModelUtils.manageMultipleOrientedLink(elt, typedElement,"ProfileAssociation_periodElements_SwConcurrentResource","SwConcurrentResource_AssociationEnd_periodElements", value);
        }
        // SwConcurrentResource::priorityElements
        else if (propertyIdx == 6){
            ModelUtils.manageMultipleOrientedLink(elt, typedElement,"ProfileAssociation_priorityElements_SwConcurrentResource","SwConcurrentResource_AssociationEnd_priorityElements", value);
        }
        // SwConcurrentResource::stackSizeElements
        else if (propertyIdx == 7){
            ModelUtils.manageMultipleOrientedLink(elt, typedElement,"ProfileAssociation_stackSizeElements_SwConcurrentResource","SwConcurrentResource_AssociationEnd_stackSizeElements", value);
        }
        // SwConcurrentResource::activateServices
        else if (propertyIdx == 8){
            // From here to index 13 the candidates are behavioral features instead of typed
            // elements; for example index 9 links elt to a behavioral feature under the
            // enableConcurrencyServices association.
            ModelUtils.manageMultipleOrientedLink(elt, behavioralFeature,"ProfileAssociation_activateServices_SwConcurrentResource","SwConcurrentResource_AssociationEnd_activateServices", value);
        }
        // SwConcurrentResource::enableConcurrencyServices
        else if (propertyIdx == 9){
            ModelUtils.manageMultipleOrientedLink(elt, behavioralFeature,"ProfileAssociation_enableConcurrencyServices_SwConcurrentResource","SwConcurrentResource_AssociationEnd_enableConcurrencyServices", value);
        }
        // SwConcurrentResource::resumeServices
        else if (propertyIdx == 10){
            ModelUtils.manageMultipleOrientedLink(elt, behavioralFeature,"ProfileAssociation_resumeServices_SwConcurrentResource","SwConcurrentResource_AssociationEnd_resumeServices", value);
        }
        // SwConcurrentResource::suspendServices
        else if (propertyIdx == 11){
            ModelUtils.manageMultipleOrientedLink(elt, behavioralFeature,"ProfileAssociation_suspendServices_SwConcurrentResource","SwConcurrentResource_AssociationEnd_suspendServices", value);
        }
        // SwConcurrentResource::terminateServices
        else if (propertyIdx == 12){
            ModelUtils.manageMultipleOrientedLink(elt, behavioralFeature,"ProfileAssociation_terminateServices_SwConcurrentResource","SwConcurrentResource_AssociationEnd_terminateServices", value);
        }
        // SwConcurrentResource::disableConcurrencyServices
        else if (propertyIdx == 13){
            ModelUtils.manageMultipleOrientedLink(elt, behavioralFeature,"ProfileAssociation_disableConcurrencyServices_SwConcurrentResource","SwConcurrentResource_AssociationEnd_disableConcurrencyServices", value);
        }
        // SwConcurrentResource::shareDataResources
        else if (propertyIdx == 14){
            // Indices 14 to 18 return to the typedElement candidate list, the same list used by
            // indices 4 to 7.
            ModelUtils.manageMultipleOrientedLink(elt, typedElement,"ProfileAssociation_shareDataResources_SwConcurrentResource","SwConcurrentResource_AssociationEnd_shareDataResources", value);
        }
        // SwConcurrentResource::messageResources
        else if (propertyIdx == 15){
            ModelUtils.manageMultipleOrientedLink(elt, typedElement,"ProfileAssociation_messageResources_SwConcurrentResource","SwConcurrentResource_AssociationEnd_messageResources", value);
        }
        // SwConcurrentResource::mutualExclusionResources
        else if (propertyIdx == 16){
            ModelUtils.manageMultipleOrientedLink(elt, typedElement,"ProfileAssociation_mutualExclusionResources_SwConcurrentResource","SwConcurrentResource_AssociationEnd_mutualExclusionResources", value);
        }
        // SwConcurrentResource::notificationResources
        else if (propertyIdx == 17){
            ModelUtils.manageMultipleOrientedLink(elt, typedElement,"ProfileAssociation_notificationResources_SwConcurrentResource","SwConcurrentResource_AssociationEnd_notificationResources", value);
        }
        // SwConcurrentResource::heapSizeElements
        else if (propertyIdx == 18){
            // Last handled index; adding a property means adding a branch here and a row at the
            // same position in update, so the two orders keep matching.
            ModelUtils.manageMultipleOrientedLink(elt, typedElement,"ProfileAssociation_heapSizeElements_SwConcurrentResource","SwConcurrentResource_AssociationEnd_heapSizeElements", value);
        }
    }

    /**
     * Rebuilds every row from the current model state, so it reflects edits made through
     * changeProperty; rows must be added in exactly the index order changeProperty expects.
     */
    public void update(ModelElement elt, IModulePropertyTable table) {

        // Refreshing both searches on every update keeps the choices current and sets the static
        // lists that changeProperty later depends on.
        typedElement = MARTESearchUtils.searchTypedElement();
        behavioralFeature = MARTESearchUtils.searchBehavioralFeature();

        // SwConcurrentResource::type
        String value_type = ModelUtils.getTaggedValue("SwConcurrentResource_AssociationEnd_type",elt);
        if (value_type.equals("")){
            value_type="";
        }
        // The display label comes from MARTEResourceManager keyed by the tag name, while the value
        // is the raw tagged value text.
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_type"), value_type);

        // SwConcurrentResource::activationCapacity
        String value_activationCapacity = ModelUtils.getTaggedValue("SwConcurrentResource_AssociationEnd_activationCapacity",elt);
        if (value_activationCapacity.equals("")){
            value_activationCapacity="";
        }
        // activationCapacity is shown as free text, the same as type, with no list of choices.
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_activationCapacity"), value_activationCapacity);

        // SwConcurrentResource::entryPoints
        String value_entryPoint = ModelUtils.getTargetDependencyNames(elt, "EntryPoint_Dependency");
        // addConsultProperty gives a row without a choice list, and its value comes from
        // dependency targets named EntryPoint_Dependency rather than from the tag that
        // changeProperty index 3 writes.
        table.addConsultProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_entryPoints"), value_entryPoint);
        

        //for relational types we should only display the Targets which have as base class the relation range
        //addressSpace
        String[] tab_adressSpace = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_addressSpace_SwConcurrentResource"),typedElement);
        // The association name here has to equal the one read by getAllTargets on the line above,
        // or the shown value and the choices would describe different links.
        String value_adressSpace = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_addressSpace_SwConcurrentResource");
        // Passing tab_adressSpace as the third argument makes this an editable row with choices,
        // unlike the consult-only entryPoints row.
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_addressSpace"), value_adressSpace,  tab_adressSpace);
        //periodElements
        String[] tab_periodElements = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_periodElements_SwConcurrentResource"),typedElement);
        String value_periodElements = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_periodElements_SwConcurrentResource");
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_periodElements"), value_periodElements,  tab_periodElements);
        //priorityElements
        String[] tab_priorityElements = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_priorityElements_SwConcurrentResource"),typedElement);
        String value_priorityElements = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_priorityElements_SwConcurrentResource");
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_priorityElements"), value_priorityElements,  tab_priorityElements);
        //stackSizeElements
        String[] tab_stackSizeElements = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_stackSizeElements_SwConcurrentResource"),typedElement);
        String value_stackSizeElements = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_stackSizeElements_SwConcurrentResource");
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_stackSizeElements"), value_stackSizeElements,  tab_stackSizeElements);
        //activateServices
        String[] tab_activateServices = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_activateServices_SwConcurrentResource"),behavioralFeature);
        String value_activateServices = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_activateServices_SwConcurrentResource");
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_activateServices"), value_activateServices,  tab_activateServices);
        //enableConcurrencyServices
        String[] tab_enableConcurrencyServices = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_enableConcurrencyServices_SwConcurrentResource"),behavioralFeature);
        String value_enableConcurrencyServices = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_enableConcurrencyServices_SwConcurrentResource");
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_enableConcurrencyServices"), value_enableConcurrencyServices,  tab_enableConcurrencyServices);
        //resumeServices
        String[] tab_resumeServices = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_resumeServices_SwConcurrentResource"),behavioralFeature);
        String value_resumeServices = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_resumeServices_SwConcurrentResource");
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_resumeServices"), value_resumeServices,  tab_resumeServices);
        //suspendServices
        String[] tab_suspendServices = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_suspendServices_SwConcurrentResource"),behavioralFeature);
        String value_suspendServices = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_suspendServices_SwConcurrentResource");
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_suspendServices"), value_suspendServices,  tab_suspendServices);
        //terminateServices
        String[] tab_terminateServices = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_terminateServices_SwConcurrentResource"),behavioralFeature);
        String value_terminateServices = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_terminateServices_SwConcurrentResource");
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_terminateServices"), value_terminateServices,  tab_terminateServices);
        //disableConcurrencyServices
        String[] tab_disableConcurrencyServices = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_disableConcurrencyServices_SwConcurrentResource"),behavioralFeature);
        String value_disableConcurrencyServices = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_disableConcurrencyServices_SwConcurrentResource");
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_disableConcurrencyServices"), value_disableConcurrencyServices,  tab_disableConcurrencyServices);
        //shareDataResources
        String[] tab_shareDataResources = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_shareDataResources_SwConcurrentResource"),typedElement);
        String value_shareDataResources = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_shareDataResources_SwConcurrentResource");
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_shareDataResources"), value_shareDataResources,  tab_shareDataResources);
        //messageResources
        String[] tab_messageResources = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_messageResources_SwConcurrentResource"),typedElement);
        String value_messageResources = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_messageResources_SwConcurrentResource");
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_messageResources"), value_messageResources,  tab_messageResources);
        //mutualExclusionResources
        String[] tab_mutualExclusionResources = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_mutualExclusionResources_SwConcurrentResource"),typedElement);
        String value_mutualExclusionResources = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_mutualExclusionResources_SwConcurrentResource");
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_mutualExclusionResources"), value_mutualExclusionResources,  tab_mutualExclusionResources);
        //notificationResources
        String[] tab_notificationResources = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_notificationResources_SwConcurrentResource"),typedElement);
        String value_notificationResources = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_notificationResources_SwConcurrentResource");
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_notificationResources"), value_notificationResources,  tab_notificationResources);
        //heapSizeElements
        String[] tab_heapSizeElements = ModelUtils.createListAddRemove(LinkManager.getAllTargets(elt,"ProfileAssociation_heapSizeElements_SwConcurrentResource"),typedElement);
        String value_heapSizeElements = ModelUtils.getTargetDependencyNames(elt,"ProfileAssociation_heapSizeElements_SwConcurrentResource");
        // After this row the table holds eighteen properties in total: two plain text rows, one
        // consult row and fifteen link rows.
        table.addProperty(MARTEResourceManager.getPropertyName("SwConcurrentResource_AssociationEnd_heapSizeElements"), value_heapSizeElements,  tab_heapSizeElements);
    }
}
