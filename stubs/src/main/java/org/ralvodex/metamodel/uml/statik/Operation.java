// Stand-in for the host modelling tool: an operation, owning its parameters, return and template parameters.
package org.ralvodex.metamodel.uml.statik;

import java.util.List;
import java.util.stream.Collectors;

public class Operation extends Feature {
    private Parameter ret;
    private boolean isAbstract;
    private boolean isClass;

    public List<Parameter> getIO() {
        return getOwned(Parameter.class).stream().filter(p -> p != this.ret).collect(Collectors.toList());
    }

    public Parameter getReturn() {
        return this.ret;
    }

    public void setReturn(Parameter ret) {
        this.ret = addOwned(ret);
    }

    public List<TemplateParameter> getTemplate() {
        return getOwned(TemplateParameter.class);
    }

    public boolean isIsAbstract() {
        return this.isAbstract;
    }

    public void setIsAbstract(boolean isAbstract) {
        this.isAbstract = isAbstract;
    }

    /**
     * True for a static operation.
     */
    public boolean isIsClass() {
        return this.isClass;
    }

    public void setIsClass(boolean isClass) {
        this.isClass = isClass;
    }

    /**
     * The stand-in knows only the default passing.
     */
    public PassingMode getPassing() {
        return PassingMode.IN;
    }
}
