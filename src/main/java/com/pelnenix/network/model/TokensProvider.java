package com.pelnenix.network.model;

/**
 * Gives the signed-in user's current tokens for API requests (the auth account manager
 * implements it).
 */
public interface TokensProvider {

  String getAccessToken();

  String getIdToken();
}
