package org.ralvodex.module.marte.profile.impl;

import org.ralvodex.api.module.ModuleContext;

/**
 * The MARTE module. The host creates it with its module context when it loads the module; the
 * property pages then reach the session through getInstance().
 */
public class MARTEModule {
    private static MARTEModule instance;

    private final ModuleContext moduleContext;

    public MARTEModule(ModuleContext moduleContext) {
        this.moduleContext = moduleContext;
        // Each new instance replaces the one getInstance returns; until the first one is built,
        // getInstance returns null.
        instance = this;
    }

    public static MARTEModule getInstance() {
        return instance;
    }

    public ModuleContext getModuleContext() {
        return this.moduleContext;
    }
}
