/*
 * Shared constants for launching and reaching the e-reader, with the reader endpoint chosen at
 * call time from the foundation configuration's test-environment flag.
 */
package com.pelnenix.ereader.api;

import com.pelnenix.sdk.config.ConfigDataHolder;

public class EreaderConstants {
    public static final String PELNENIX_EREADER_SCHEME = "cheggapp://";
    public static final int TIMEOUT_SEC = 60;

    public static final String CHEGGAPP_SCHEME = "cheggapp";

    private static final String TEST_EREADER_URL = "http://rc.reader.test.example/reader/mobile.php";
    private static final String PROD_EREADER_URL = "http://live.reader.example/reader/mobile.php";

    /**
     * Evaluated on every call rather than cached, so it follows the current test-environment flag.
     */
    public static String getUrl() {
        return
                ConfigDataHolder.getFoundationConfigData().getIsTestEnv()? TEST_EREADER_URL : PROD_EREADER_URL;
    }
}
