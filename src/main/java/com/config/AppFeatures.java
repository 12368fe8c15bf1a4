package com.config;

/**
 * The build's constants that the code reads: the application id of this build (the manifest's package), and whether
 * the older home's options menu offers the backdoor settings (a developer build's; not this one).
 */
public class AppFeatures {

    public static final String APPLICATION_ID = "com.pelnenix";

    public static final boolean settingsEnabled = false;
}
