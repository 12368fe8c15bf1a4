package analytics.rio

import newrelic.ExperimentSource

/** Gives the source of the app-launch clickstream events. */
interface EventFactoryProvider {
    fun getEventFactory(): ExperimentSource
}
