/*
 * Injection entry point used by AuthenticateActivityListener.
 */
package com.pelnenix.auth.impl;

public interface AuthenticateComponent {
    void injectAuthenticateActivity(AuthenticateActivity activity);
}
