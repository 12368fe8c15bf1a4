/*
 * Passes each trace start and stop to every wrapped PerformanceService in list order, and an empty
 * list makes both calls do nothing.
 */
package app.tracing

import performance.PerformanceService

class CompositeTraceTracker(
    private val trackers: ArrayList<PerformanceService>
) : PerformanceService {


    override fun startTrace(traceName: String) {
        trackers.forEach {
            it.startTrace(traceName)
        }
    }

    override fun stopTrace(traceName: String) {
        trackers.forEach {
            it.stopTrace(traceName)
        }
    }
}
