// Stand-in for the New Relic Android agent's ApplicationStateMonitor (the agent is served by no
// registry): instrumented activities report their start and stop to it. Nothing is sent anywhere.
package com.newrelic.agent.android.background;

public class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted() {
    }

    public void activityStopped() {
    }
}
