/*
 * Declares the single method the component uses to fill a PAQWrapperActivity.
 */
package com.pelnenix.paq.screens;

public interface PAQWrapperActivity_GeneratedInjector {
    void injectPAQWrapperActivity(PAQWrapperActivity pAQWrapperActivity);
}
