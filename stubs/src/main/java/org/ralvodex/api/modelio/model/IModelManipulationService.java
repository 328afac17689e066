// Stand-in for the host modelling tool: the service that copies model elements.
package org.ralvodex.api.modelio.model;

import java.util.List;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.vcore.smkernel.mapi.MObject;

public interface IModelManipulationService {
    /**
     * Copies each operation into destination and returns the copies.
     */
    List<MObject> copyTo(List<? extends MObject> elements, ModelElement destination);
}
