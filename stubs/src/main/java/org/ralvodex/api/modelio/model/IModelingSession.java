// Stand-in for the host modelling tool: the session of the open project.
package org.ralvodex.api.modelio.model;

import java.util.List;

import org.ralvodex.vcore.smkernel.mapi.MObject;

public interface IModelingSession {
    IUmlModel getModel();

    /**
     * The elements of the model that are instances of metaclass, subtypes included.
     */
    <T extends MObject> List<T> findByClass(Class<T> metaclass);
}
