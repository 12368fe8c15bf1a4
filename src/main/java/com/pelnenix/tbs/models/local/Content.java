/*
 * Wraps a single value of type C, fixed at construction.
 */
package com.pelnenix.tbs.models.local;

public class Content<C> {

    private final C object;

    public Content(C object) {
        this.object = object;
    }

    public C getContentObject() {
        return object;
    }
}
