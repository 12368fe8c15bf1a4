package com.pelnenix.sdk.utils;

/** Holds resources (views, listeners, callbacks) that its owner releases when it is done with it. */
public interface Destroyable {
    void destroy();
}
