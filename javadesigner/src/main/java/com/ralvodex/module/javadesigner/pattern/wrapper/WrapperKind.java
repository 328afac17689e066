package com.ralvodex.module.javadesigner.pattern.wrapper;

/**
 * Selects which wrapper createWrapper builds.
 */
public enum WrapperKind {
    /**
     * A wrapper that receives the wrapped instance in its constructor and forwards calls to it.
     */
    Delegate,
    /**
     * A wrapper that creates the wrapped instance itself and forwards calls to it through a common interface.
     */
    Proxy
}
