/*
 * Starts and stops an analytics session, attaches clickstream events and a handler, and maps an
 * event to nullable parameters.
 */
package app.analytics

import app.analytics3.ClickstreamEventHandler
import app.rio.events.ClickstreamEvent
import app.rio.events.EventData

interface AnalyticsSession {
    fun start()
    fun addListener(event: ClickstreamEvent<out EventData>)
    fun stop()
    fun setConfig(handler: ClickstreamEventHandler)
    fun getParams(event: ClickstreamEvent<out EventData>): HashMap<String, Any?>
}
