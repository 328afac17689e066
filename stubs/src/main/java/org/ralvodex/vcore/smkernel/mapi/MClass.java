// Stand-in for the host modelling tool: a metaclass of the metamodel.
package org.ralvodex.vcore.smkernel.mapi;

public class MClass {
    private final Class<?> javaClass;
    private final String fragmentName;

    public MClass(Class<?> javaClass, String fragmentName) {
        this.javaClass = javaClass;
        this.fragmentName = fragmentName;
    }

    public String getName() {
        return this.javaClass.getSimpleName();
    }

    public Class<?> getJavaClass() {
        return this.javaClass;
    }

    public String getFragmentName() {
        return this.fragmentName;
    }
}
