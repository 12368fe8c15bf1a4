package app.dispatch

import android.graphics.Canvas
import android.os.Bundle
import android.widget.Toast

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.preference.Preference

import search.faf.FafHostFragment
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import devsettings.DevSettingsFragment
import keyboard.KeyboardVisibilityListener
import screens.ScreenFactory

import java.util.ArrayList

/**
 * Callbacks that all act on one [target] object.
 */
class SingleTargetCallbacks(@JvmField val target: Any?) :
    s.a1_2.a_2,
    o.a_2,
    CallbackToFutureAdapter.Resolver<Any?>,
    i2.h_2,
    ICardListener,
    ScreenFactory,
    KeyboardVisibilityListener,
    Preference.OnPreferenceClickListener,
    CanvasCompat.CanvasOperation,
    AnalyticsEventLogger,
    Continuation<Any?, Any?>
{
    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        val activity = target as UaeEditorActivity
        if (visible) {
            // The open icon shows while the keyboard is visible, and purchaseDialogShown follows
            // visibility too.
            activity.binding.cameraKeyboardButton.setImageResource(R.drawable.horizon_ic_camera_keyboard_open)
        } else {
            activity.binding.cameraKeyboardButton.setImageResource(R.drawable.horizon_ic_camera_keyboard)
        }
        activity.updateKeyboardState(visible)
        activity.purchaseDialogShown = visible
    }
    override fun apply(input: Any?): Any? {
        // This runs only from SESSION_INITIALIZED, and every surface must be an o1_2. The state
        // then moves to ON_CAPTURE_SESSION_STARTED before the stored config f and the pending j
        // are applied.
        val session = target as s.g2_2
        val processor = session.d
        q4.i_2.b(session.i == s.g2_2.c_2.SESSION_INITIALIZED, "Invalid state state:" + session.i)
        val surfaces: List<c0.i0_2> = session.h.b()
        val processorSurfaces = ArrayList<c0.o1_2>()
        for (surface in surfaces) {
            q4.i_2.b(surface is c0.o1_2, "Surface must be SessionProcessorSurface")
            processorSurfaces.add(surface as c0.o1_2)
        }
        session.g = s.x0_2(processor, processorSurfaces)
        z.s0_2.a("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + session.m + ")")
        session.a.f()
        session.i = s.g2_2.c_2.ON_CAPTURE_SESSION_STARTED
        val sessionConfig = session.f
        if (sessionConfig != null) {
            session.c(sessionConfig)
        }
        if (session.j != null) {
            session.a(session.j)
            // Cleared after use so the pending j is applied only once.
            session.j = null
        }
        return null
    }
    fun b() {
        BaseFeedCardView.b(target as BaseFeedCardView)
    }
    override fun create(input: Any?): Any? {
        val sourceLink = target as String?
        val fragment: Fragment = FafHostFragment()
        // The target is the source link and may be null; it becomes a fragment argument, and the
        // input is ignored.
        fragment.arguments = m4.e_2.a(pu.m_2("SearchCameraBaseFragmentSourceLink", sourceLink))
        return fragment
    }
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The completer is only stored on waiter.d, so the future does not complete here. The
        // returned string just labels it.
        val waiter = target as w.w_2
        waiter.d = completer
        return "WaitForRepeatingRequestStart[" + waiter + "]"
    }
    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = target as DevSettingsFragment
        fragment.antiCheatService.invalidate()
        Toast.makeText(fragment.activity, "The user consent to UK AntiCheat law has been removed", Toast.LENGTH_LONG).show()
        // Returning true marks the click as handled.
        return true
    }
    override fun g(x: Double): Double {
        // Piecewise transfer function built from the parameters of the target.
        val params = target as i2.p_2
        val scale = params.b
        val threshold = params.e
        val slope = params.d
        // The cutoff is e * d: at or above it the power branch is used, below it the linear one.
        // With a=2, b=1, c=0, d=2, e=0.5 and f=g=0, g(4) is 2 and g(0.5) is 0.25.
        return if (x >= threshold * slope) {
            (Math.pow(x - params.f, 1.0 / params.a) - params.c) / scale
        } else {
            (x - params.g) / slope
        }
    }
    override fun logEvent(name: String, params: Bundle?) {
        AnalyticsDeferredProxy.b(target as AnalyticsDeferredProxy, name, params)
    }
    override fun run(canvas: Canvas) {
        NavigationView.a(target as NavigationView, canvas)
    }
    override fun then(task: Task<Any?>): Any? {
        return SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
    }
}
