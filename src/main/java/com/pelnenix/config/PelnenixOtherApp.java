package com.pelnenix.config;

/**
 * Another app of the maker that the app links to: its package id, name and store url.
 */
public class PelnenixOtherApp {

    private String appId;
    private String appName;
    private String url;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getUrl() {
        return url;
    }

}
