/*
 * Groups five named integer constants as static fields of a final class that other classes cannot
 * instantiate.
 */
package com.pelnenix.sdk.impl;

public final class R$xml {
    public static final int ga_ad_services_config = 2132148236;
    public static final int killswitch_preferences = 2132148240;
    public static final int network_security_config = 2132148243;
    public static final int rio_preferences = 2132148248;
    public static final int root_preferences = 2132148249;

    /**
     * Only this class can call the private constructor, and no code here does.
     */
    private R$xml() {
    }
}
