/*
 * Holds public static string constants: several named with an FC prefix, plus a font file name and
 * an HTML font name.
 */
package com.pelnenix.app;

public class AppConsts {
    public static final String FC_EXPERIMENTS = "experiments_list";
    public static final String FC_USER_ID = "FC_USER_ID";
    public static final String FC_FIRST_TIME_USER = "First_Time_User";
    public static final String FC_APP_NAME = "Study";
    public static final String FONT_ROBOTO_REGULAR = "roboto_regular.ttf";
    public static final String HTML_FONT_ROBOTO_REGULAR = "Roboto";

}
