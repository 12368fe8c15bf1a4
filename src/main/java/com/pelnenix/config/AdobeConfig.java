package com.pelnenix.config;

/**
 * The Adobe Analytics section of the foundation config.
 */
public class AdobeConfig {

    /**
     * The report suite ids that hits are sent to.
     */
    private String rsids;

    public String getRsids() {
        return rsids;
    }
}
