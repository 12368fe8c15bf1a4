package com.pelnenix.config;

/**
 * The Adobe Campaign push server section of the config: null fields until set.
 */
public class AdobeCampaignServer {

    private String id;
    private Boolean enabled;
    private String integrationKey;
    private String marketingUrl;
    private String trackingUrl;

    public String getId() {
        return id;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getIntegrationKey() {
        return integrationKey;
    }

    public String getMarketingUrl() {
        return marketingUrl;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

}
