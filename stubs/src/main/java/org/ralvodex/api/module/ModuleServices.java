// Stand-in for the host modelling tool: the services that the host offers a module.
package org.ralvodex.api.module;

import org.ralvodex.api.modelio.model.IModelManipulationService;
import org.ralvodex.api.modelio.model.ModelManipulationService;

public class ModuleServices {
    private final IModelManipulationService modelManipulationService = new ModelManipulationService();

    public IModelManipulationService getModelManipulationService() {
        return this.modelManipulationService;
    }
}
