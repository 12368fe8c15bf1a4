package app.crash

import app.instrument.ExceptionLogger
import app.instrument.Report
import com.facebook.FacebookSdk
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {

    @JvmField
    var enabled = false

    /**
     * Objects for which a crash has been recorded
     */
    @JvmField
    val reportedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    /**
     * Remembers the crashing object and, if auto-logging of app events is enabled, reports the throwable
     */
    @JvmStatic
    fun recordCrash(obj: Any, throwable: Throwable) {
        // While disabled nothing is recorded, so isRecordedCrash returns false for every object.
        if (!enabled) return
        // Weak keys let entries drop once the object is collected; the object is recorded even
        // when reporting below is off.
        reportedObjects.add(obj)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionLogger.log(throwable)
            Report(throwable, Report.Type.CrashShield).send()
        }
    }

    @JvmStatic
    fun isRecordedCrash(obj: Any): Boolean {
        return reportedObjects.contains(obj)
    }
}
