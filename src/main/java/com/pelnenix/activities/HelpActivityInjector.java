/*
 * Component type that HiltHelpActivity casts to, to inject HelpActivity.
 */
package com.pelnenix.activities;

public interface HelpActivityInjector {
    void injectHelpActivity(HelpActivity helpActivity);
}
