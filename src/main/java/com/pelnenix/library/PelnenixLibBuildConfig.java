/*
 * Holds build metadata as mutable statics that start at fixed defaults and are overwritten when
 * init reads the same-named public static fields of another class by reflection. BRANCH_NAME,
 * BUILD_COUNTER, BUILD_TIME, GIT_COMMIT_MESSAGE and GIT_SHA stay null, and ENABLE_BACKDOOR stays
 * false, until init has run.
 */
package com.pelnenix.library;

public class PelnenixLibBuildConfig {
    public static boolean DEBUG     = false;
    public static String APPLICATION_ID = "N/A";
    public static String BUILD_TYPE = "release";
    public static String FLAVOR = "production";
    public static int VERSION_CODE = 406;
    public static String VERSION_NAME = "12.3.0";
    public static String BRANCH_NAME;
    public static String BUILD_COUNTER;
    public static String BUILD_TIME;
    public static boolean ENABLE_BACKDOOR;
    public static String GIT_COMMIT_MESSAGE;
    public static String GIT_SHA;

    /**
     * Copies the fields in the listed order, and get(null) works only on static fields. If a field
     * is missing or inaccessible, the stack trace is printed: earlier fields stay overwritten and
     * later ones keep their old values. A field of the wrong type is not caught, so that failure
     * propagates to the caller.
     */
    public static void init(Class aClass) {
        try {
            DEBUG = aClass.getField("DEBUG").getBoolean(null);
            APPLICATION_ID = (String)aClass.getField("APPLICATION_ID").get(null);
            BUILD_TYPE = (String)aClass.getField("BUILD_TYPE").get(null);
            FLAVOR = (String)aClass.getField("FLAVOR").get(null);
            VERSION_CODE = aClass.getField("VERSION_CODE").getInt(null);
            VERSION_NAME = (String)aClass.getField("VERSION_NAME").get(null);
            BRANCH_NAME = (String)aClass.getField("BRANCH_NAME").get(null);
            BUILD_COUNTER = (String)aClass.getField("BUILD_COUNTER").get(null);
            BUILD_TIME = (String)aClass.getField("BUILD_TIME").get(null);
            ENABLE_BACKDOOR = aClass.getField("ENABLE_BACKDOOR").getBoolean(null);
            GIT_COMMIT_MESSAGE = (String)aClass.getField("GIT_COMMIT_MESSAGE").get(null);
            GIT_SHA = (String)aClass.getField("GIT_SHA").get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
