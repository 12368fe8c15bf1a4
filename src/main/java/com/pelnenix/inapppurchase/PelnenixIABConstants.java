/*
 * Holds the Play billing license key as seven private string parts and exposes them joined into
 * the single public IAB_KEY constant.
 */
package com.pelnenix.inapppurchase;

public class PelnenixIABConstants {

    private static final String IAB_KEY_01 = "YOUR_PLAY_LICENSE_KEY_PART_1";
    private static final String IAB_KEY_02 = "YOUR_PLAY_LICENSE_KEY_PART_2";
    private static final String IAB_KEY_03 = "YOUR_PLAY_LICENSE_KEY_PART_3";
    private static final String IAB_KEY_04 = "YOUR_PLAY_LICENSE_KEY_PART_4";
    private static final String IAB_KEY_05 = "YOUR_PLAY_LICENSE_KEY_PART_5";
    private static final String IAB_KEY_06 = "YOUR_PLAY_LICENSE_KEY_PART_6";
    private static final String IAB_KEY_07 = "YOUR_PLAY_LICENSE_KEY_PART_7";

	/**
	 * The parts are appended strictly in order 01 through 07, so reordering or dropping one
	 * changes the resulting key.
	 */
	public final static String IAB_KEY =
            IAB_KEY_01 +
            IAB_KEY_02 +
            IAB_KEY_03 +
            IAB_KEY_04 +
            IAB_KEY_05 +
            IAB_KEY_06 +
            IAB_KEY_07;

}
