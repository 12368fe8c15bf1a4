package com.pelnenix.abtest;

import java.util.Map;

/** The user's properties that the A/B tests split users by (PelnenixUserProfileProvider's: the user type). */
public class PelnenixUserProfile {
    private final Map<String, String> userProperties;

    public PelnenixUserProfile(Map<String, String> userProperties) {
        this.userProperties = userProperties;
    }

    public Map<String, String> getUserProperties() {
        return userProperties;
    }
}
