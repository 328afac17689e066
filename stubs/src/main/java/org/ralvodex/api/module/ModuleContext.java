// Stand-in for the host modelling tool: what the host hands a module when it creates it.
package org.ralvodex.api.module;

import org.ralvodex.api.modelio.model.IModelingSession;

public class ModuleContext {
    private final IModelingSession modelingSession;
    private final ModuleServices services = new ModuleServices();

    public ModuleContext(IModelingSession modelingSession) {
        this.modelingSession = modelingSession;
    }

    public IModelingSession getModelingSession() {
        return this.modelingSession;
    }

    public ModuleServices getModelioServices() {
        return this.services;
    }
}
