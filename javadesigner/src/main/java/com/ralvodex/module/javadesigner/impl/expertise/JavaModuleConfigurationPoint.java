package com.ralvodex.module.javadesigner.impl.expertise;

import com.modeliosoft.modelio.app.mda.cp.AbstractPersistentModuleConfigurationPoint;

import java.util.Arrays;
import java.util.List;

/**
 * Module configuration point providing the default set of activated modules.
 */
class JavaModuleConfigurationPoint extends AbstractPersistentModuleConfigurationPoint {

	@Override
	public List<String> getDefaultActivatedModules() {
		// Arrays.asList returns a fixed-size list, so callers cannot add or remove entries from
		// it.
		return Arrays.asList("ModelerModule","JavaDesigner","TestUnit-Core","JUnit");
	}
	
}
