package com.pelnenix.config;

/**
 * Where the tutors API lives and the token it takes.
 */
public class TutorsConfig {

    private String baseApiUrl;
    private String token;

    public String getBaseApiUrl() {
        return baseApiUrl;
    }

    public String getToken() {
        return token;
    }

}
