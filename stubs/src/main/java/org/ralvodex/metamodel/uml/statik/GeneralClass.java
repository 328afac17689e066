// Stand-in for the host modelling tool: a class or an interface, with its operations and parents.
package org.ralvodex.metamodel.uml.statik;

import java.util.List;

public class GeneralClass extends NameSpace {
    private boolean isAbstract;

    public List<Generalization> getParent() {
        return getOwned(Generalization.class);
    }

    public List<Operation> getOwnedOperation() {
        return getOwned(Operation.class);
    }

    public void setIsAbstract(boolean isAbstract) {
        this.isAbstract = isAbstract;
    }
}
