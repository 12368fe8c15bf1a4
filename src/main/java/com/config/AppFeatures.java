package com.config;

/**
 * The build's constants that the code reads: the application id of this build (the manifest's package).
 */
public class AppFeatures {

    public static final String APPLICATION_ID = "com.pelnenix";
}
