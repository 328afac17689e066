// Stand-in for the host modelling tool: the metamodel, which knows the fragment of each metaclass.
package org.ralvodex.vcore.smkernel.mapi;

import org.ralvodex.metamodel.InfrastructureMetamodel;

public class MMetamodel {
    /** The fragment of every metaclass outside the infrastructure one. */
    private static final String STANDARD = "Standard";

    /**
     * The uml.infrastructure packages and the mda package form the infrastructure fragment.
     */
    public MClass getMClass(Class<?> metaclass) {
        String pkg = metaclass.getPackageName();
        boolean infrastructure = pkg.startsWith("org.ralvodex.metamodel.uml.infrastructure")
                || pkg.equals("org.ralvodex.metamodel.mda");
        return new MClass(metaclass, infrastructure ? InfrastructureMetamodel.NAME : STANDARD);
    }
}
