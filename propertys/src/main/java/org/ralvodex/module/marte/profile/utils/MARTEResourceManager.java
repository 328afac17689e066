package org.ralvodex.module.marte.profile.utils;

import java.util.ResourceBundle;

/**
 * Gives the labels of the property rows, read from propertyNames.properties.
 */
public class MARTEResourceManager {
    /**
     * Loaded once, when the class is first initialized; a missing bundle makes that initialization
     * fail.
     */
    private static final ResourceBundle PROPERTY_NAMES = ResourceBundle
            .getBundle("org.ralvodex.module.marte.profile.utils.propertyNames");

    public static String getPropertyName(String key) {
        // An unknown key throws MissingResourceException, so every key the property pages pass
        // must be in the bundle.
        return PROPERTY_NAMES.getString(key);
    }
}
