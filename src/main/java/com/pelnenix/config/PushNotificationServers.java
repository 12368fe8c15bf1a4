/*
 * Holds the push notification settings as a mutable bean with three server objects, a sender ID
 * and a map for extra keys. Each field except the map stays null until its setter runs. No setter
 * checks its input, so passing null simply clears the field.
 */
package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration properties for the push notification servers.
 */
public class PushNotificationServers {

    private AdobeCampaignServer adobeCampaignServer;
    private AirBopServer airBopServer;
    private PelnenixPushServer pelnenixPushServer;

    /**
     * The Firebase Cloud Messaging sender ID.
     */
    private String firebaseSenderId;

    /**
     * Starts empty, and the getter hands out this same live map rather than a copy, so callers
     * that change it change this object. A repeated key in setAdditionalProperty replaces the
     * earlier value.
     */
    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public AdobeCampaignServer getAdobeCampaignServer() {
        return adobeCampaignServer;
    }

    public AirBopServer getAirBopServer() {
        return airBopServer;
    }

    public PelnenixPushServer getPelnenixPushServer() {
        return pelnenixPushServer;
    }

    public String getFirebaseSenderId() {
        return firebaseSenderId;
    }

    public void setAdditionalProperty(String key, Object value) {
        additionalProperties.put(key, value);
    }

    public void setAdobeCampaignServer(AdobeCampaignServer adobeCampaignServer) {
        this.adobeCampaignServer = adobeCampaignServer;
    }

    public void setAirBopServer(AirBopServer airBopServer) {
        this.airBopServer = airBopServer;
    }

    public void setPelnenixPushServer(PelnenixPushServer pelnenixPushServer) {
        this.pelnenixPushServer = pelnenixPushServer;
    }

    public void setFirebaseSenderId(String firebaseSenderId) {
        this.firebaseSenderId = firebaseSenderId;
    }
}
