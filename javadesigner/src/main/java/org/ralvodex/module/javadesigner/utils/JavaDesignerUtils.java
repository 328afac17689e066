package org.ralvodex.module.javadesigner.utils;

import org.ralvodex.metamodel.uml.infrastructure.ModelElement;

/**
 * Questions the Java design module asks of model elements.
 */
public class JavaDesignerUtils {
    private static final String MODULE_NAME = "JavaDesigner";

    /**
     * The JavaDesigner tag that marks an element to produce no code.
     */
    private static final String NOCODE_TAG = "JavaNoCode";

    public static boolean isNoCode(ModelElement element) {
        // Any value of the tag marks no-code. Only an absent tag means the element produces code.
        return element.getTagValue(NOCODE_TAG) != null;
    }

    /**
     * True when the element carries one of the JavaDesigner stereotypes, such as JavaClass or
     * JavaInterface.
     */
    public static boolean isJavaElement(ModelElement element) {
        // Matching is by module name only, so any stereotype owned by JavaDesigner makes the
        // element a Java element.
        return element.getExtension().stream().anyMatch(s -> MODULE_NAME.equals(s.getModuleName()));
    }
}
