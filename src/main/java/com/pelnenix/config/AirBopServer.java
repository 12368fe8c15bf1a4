package com.pelnenix.config;

/**
 * The AirBop push server section of the config: null fields until set.
 */
public class AirBopServer {

    private String id;
    private Boolean enabled;
    private String appKey;
    private String appSecret;

    public String getId() {
        return id;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

}
