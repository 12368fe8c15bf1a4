/*
 * Holds two consecutive int constants, 2132148248 and 2132148249, and cannot be instantiated.
 */
package com.pelnenix.core.rio.impl;

public final class R$xml {
    public static final int rio_preferences = 2132148248;
    public static final int root_preferences = 2132148249;

    private R$xml() {
    }
}
