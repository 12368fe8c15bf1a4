package com.pelnenix.config;

/**
 * The Pelnenix push server section of the config: null fields until set.
 */
public class PelnenixPushServer {

    private String id;
    private Boolean enabled;

    public String getId() {
        return id;
    }

    public Boolean getEnabled() {
        return enabled;
    }

}
