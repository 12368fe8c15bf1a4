/*
 * Runnable that picks one of four actions by kind and applies it to three untyped captured values,
 * casting each value to the type that action needs.
 */
package app.listeners

import android.view.View
import android.view.ViewParent
import app.database.DatabaseQuery
import app.database.QueryInterceptorProgram
import app.sql.Query
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.v1.ApplicationProcessState

class SwitchRunnable(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
    private val third: Any?
) : Runnable {
    override fun run() {
        // Kinds 0, 1 and 2 select fixed branches; every other value, negatives included, reaches
        // the last branch.
        when (kind) {
            // These casts are to non-null types, so a null handler, target or entry throws before
            // the handler is called.
            0 -> (first as EntryHandler).handleEntry(second as EntryTarget, third as Map.Entry<*, *>)
            1 -> {
                val databaseQuery = first as DatabaseQuery
                val query = second as Query
                val interceptorProgram = third as QueryInterceptorProgram

                query.execute()

                throw NullPointerException()
            }
            // Here the casts are to nullable types, so null values pass straight through to the
            // static call.
            2 -> InAppMessageImmersiveBaseView.a(first as View?, second as InAppMessageImmersiveBaseView?, third as ViewParent?)
            else -> GaugeManager.d(first as GaugeManager?, second as String?, third as ApplicationProcessState?)
        }
    }
}
