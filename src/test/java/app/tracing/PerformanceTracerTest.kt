/*
 * Checks that a trace opened under the OCR event name is closed by a stop under the OCR trace
 * name. A fake SessionStore records every id passed to setSessionId and answers readString with
 * the key behind a prefix, so the single recorded value shows both that the stop happened and
 * which key the tracer read.
 */
package app.tracing

import com.pelnenix.analytics.api.SessionStore
import org.junit.Assert.assertEquals
import org.junit.Test
import performance.PerformanceService
import ralleto.RalleToManager

class PerformanceTracerTest {

    /** SearchCameraFragment opens the OCR round trip; UploadImageToOcrJob closes it. */
    @Test
    fun theCameraOcrTraceIsEndedByTheUploadJob() {
        val ended = mutableListOf<String>()
        val store = object : SessionStore {
            override val sessionId = ""
            override fun setSessionId(sessionId: String) { ended += sessionId }
            override fun setSessionActive(isActive: Boolean) {}
            override fun setSessionAttributes(attributes: Map<String, String>) {}
            override fun getSessionAttributes(): Map<String, Any?> = emptyMap()
            override fun hasSessionFlag(key: String, params: HashMap<String, Any?>) = false
            // The prefix marks the value as read here, so the assertion can tell it apart from any
            // literal the tracer might pass.
            override fun readString(key: String) = "interaction-$key"
            override fun resetSession() {}
        }
        // A JDK proxy whose every call returns null gives the tracer a manager that does nothing.
        val tracer = PerformanceTracer(store, java.lang.reflect.Proxy.newProxyInstance(
            RalleToManager::class.java.classLoader, arrayOf(RalleToManager::class.java)) { _, _, _ -> null } as RalleToManager)

        tracer.startTrace(PerformanceService.Event.OCR.value)
        tracer.stopTrace(PerformanceService.Trace.OCR.value)

        // Exactly one entry: the start sets no session id, and the stop sets the one read for key
        // ocr.
        assertEquals(listOf("interaction-ocr"), ended)
    }
}
