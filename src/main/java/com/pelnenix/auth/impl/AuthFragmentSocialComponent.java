/*
 * Injection entry point that HiltAuthFragment casts its component to.
 */
package com.pelnenix.auth.impl;

public interface AuthFragmentSocialComponent {

    void injectAuthFragmentSocial(AuthFragmentSocial fragment);
}
