package com.ralvodex.module.javadesigner.pattern.wrapper;

/**
 * Selects how parents of the wrapped class are reflected in the generated Delegate or Proxy.
 */
public enum WrapperInheritanceMode {
    /**
     * If the wrapped class has a parent, this parent is not taken into account.
     */
    Ignore,
    /**
     * The inheritance is flattened between the Delegate/Proxy class and the wrapped class. The Delegate/Proxy class
     * copies the wrapped class parent's operations.
     */
    Flat,
    /**
     * If the wrapped class has a parent, the Delegate/Proxy class creates inheritance relation with its parent's
     * Delegate/Proxy, adhering to the same rule, or else creates a regular Delegate/Proxy class.
     */
    Tree
}
