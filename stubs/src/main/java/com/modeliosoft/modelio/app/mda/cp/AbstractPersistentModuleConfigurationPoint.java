// Stand-in for the host modelling tool: the point through which an expertise names the modules it activates.
package com.modeliosoft.modelio.app.mda.cp;

import java.util.List;

public abstract class AbstractPersistentModuleConfigurationPoint {
    public abstract List<String> getDefaultActivatedModules();
}
