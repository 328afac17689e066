// Stand-in for the host modelling tool: the set of metaclasses that an expertise shows.
package com.modeliosoft.modelio.app.metamodel.cp;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.ralvodex.vcore.smkernel.mapi.MClass;
import org.ralvodex.vcore.smkernel.mapi.MMetamodel;

/**
 * Keeps the calls in the order they came. A metaclass is shown when the last call that reaches it
 * enables it; a metaclass that no call reaches is hidden.
 */
public class MetamodelMask {
    private record Call(Predicate<MClass> reaches, boolean enabled) {
    }

    private final List<Call> calls = new ArrayList<>();

    public void enable(MMetamodel metamodel, String fragmentName) {
        this.calls.add(new Call(c -> c.getFragmentName().equals(fragmentName), true));
    }

    public void disable(MMetamodel metamodel, Class<?> metaclass) {
        this.calls.add(new Call(c -> c.getJavaClass() == metaclass, false));
    }

    /**
     * Also reaches the subtypes of metaclass. The stand-in does not use the host's flag.
     */
    public void disableTree(MMetamodel metamodel, Class<?> metaclass, boolean flag) {
        this.calls.add(new Call(c -> metaclass.isAssignableFrom(c.getJavaClass()), false));
    }

    public void enable(MClass metaclass) {
        this.calls.add(new Call(c -> c.getJavaClass() == metaclass.getJavaClass(), true));
    }

    public boolean isEnabled(MClass metaclass) {
        boolean enabled = false;
        for (Call call : this.calls) {
            if (call.reaches().test(metaclass)) {
                enabled = call.enabled();
            }
        }
        return enabled;
    }
}
