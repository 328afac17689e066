package org.ralvodex.module.javadesigner.impl;

import org.ralvodex.api.module.ModuleContext;

/**
 * The Java design module. The host creates it with its module context when it loads the module;
 * the module's code then reaches the host's services through getInstance().
 */
public class JavaDesignerModule {
    private static JavaDesignerModule instance;

    private final ModuleContext moduleContext;

    public JavaDesignerModule(ModuleContext moduleContext) {
        this.moduleContext = moduleContext;
        // The most recently constructed module replaces any earlier one. getInstance() returns
        // null until one is constructed.
        instance = this;
    }

    public static JavaDesignerModule getInstance() {
        return instance;
    }

    public ModuleContext getModuleContext() {
        return this.moduleContext;
    }
}
