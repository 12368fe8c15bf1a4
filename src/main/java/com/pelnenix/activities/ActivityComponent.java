package com.pelnenix.activities;

/**
 * The activity component's injector for NanoRepBrowserActivity, which Hilt_NanoRepBrowserActivity
 * calls on its generated component.
 */
public interface ActivityComponent {
    void injectNanoRepBrowserActivity(NanoRepBrowserActivity nanoRepBrowserActivity);
}
