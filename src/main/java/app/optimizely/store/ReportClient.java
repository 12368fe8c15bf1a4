/*
 * Pairs a NavigationCommands transport with an SLF4J logger, both fixed in the constructor and
 * exposed as public final fields.
 */
package app.optimizely.store;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.slf4j.Logger;

@Instrumented
public final class ReportClient {
    public final Logger logger;
    public final NavigationCommands transport;

    public ReportClient(NavigationCommands navigationCommands, Logger logger) {
        this.transport = navigationCommands;
        this.logger = logger;
    }
}
