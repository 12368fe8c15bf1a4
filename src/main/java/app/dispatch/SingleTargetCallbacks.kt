/*
 * Bridges one object, held in target, to a set of camera, Compose color, Braze feed, navigation,
 * preference, canvas, Crashlytics and Tasks callbacks, casting target to the type each method
 * needs. Nothing selects among these uses. An instance therefore works only for the callbacks
 * whose cast matches its target, and other calls throw ClassCastException. The longest path is
 * apply, which starts a ProcessingCaptureSession and replays its stored work. No state is held
 * besides target.
 */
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
    androidx.camera.camera2.internal.CameraBurstCaptureCallback.CaptureSequenceCallback,
    androidx.arch.core.util.Function<Any?, Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    androidx.compose.ui.graphics.colorspace.DoubleFunction,
    ICardListener,
    ScreenFactory,
    KeyboardVisibilityListener,
    Preference.OnPreferenceClickListener,
    CanvasCompat.CanvasOperation,
    AnalyticsEventLogger,
    Continuation<Any?, Any?>
{
    /**
     * The button icon switches between the open and closed keyboard drawables first. Then visible
     * is passed on to updateKeyboardState and purchaseDialogShown.
     */
    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        val activity = target as UaeEditorActivity
        if (visible) {
            activity.binding.cameraKeyboardButton.setImageResource(R.drawable.horizon_ic_camera_keyboard_open)
        } else {
            activity.binding.cameraKeyboardButton.setImageResource(R.drawable.horizon_ic_camera_keyboard)
        }
        activity.updateKeyboardState(visible)
        activity.purchaseDialogShown = visible
    }
    override fun apply(input: Any?): Any? {
        // This runs only from SESSION_INITIALIZED, and every surface must be a SessionProcessorSurface. The state
        // then moves to ON_CAPTURE_SESSION_STARTED before the stored config mSessionConfig and the pending
        // mPendingCaptureConfigs are applied.
        val session = target as androidx.camera.camera2.internal.ProcessingCaptureSession
        // mCaptureSession is the session that the new request processor wraps, together with the
        // surfaces gathered below.
        val processor = session.mCaptureSession
        androidx.core.util.Preconditions.checkArgument(session.mProcessorState == androidx.camera.camera2.internal.ProcessingCaptureSession.ProcessorState.SESSION_INITIALIZED, "Invalid state state:" + session.mProcessorState)
        val surfaces: List<androidx.camera.core.impl.DeferrableSurface> = session.mProcessorSessionConfig.getSurfaces()
        val processorSurfaces = ArrayList<androidx.camera.core.impl.SessionProcessorSurface>()
        for (surface in surfaces) {
            // A surface of any other type throws IllegalArgumentException before mRequestProcessor
            // is replaced. A failed check, like a failed state check, therefore leaves the session
            // as it was.
            androidx.core.util.Preconditions.checkArgument(surface is androidx.camera.core.impl.SessionProcessorSurface, "Surface must be SessionProcessorSurface")
            processorSurfaces.add(surface as androidx.camera.core.impl.SessionProcessorSurface)
        }
        // This replaces any earlier request processor and is the same object passed to
        // onCaptureSessionStart.
        session.mRequestProcessor = androidx.camera.camera2.internal.Camera2RequestProcessor(processor, processorSurfaces)
        androidx.camera.core.Logger.d("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + session.mInstanceId + ")")
        session.mSessionProcessor.onCaptureSessionStart(session.mRequestProcessor)
        session.mProcessorState = androidx.camera.camera2.internal.ProcessingCaptureSession.ProcessorState.ON_CAPTURE_SESSION_STARTED
        val sessionConfig = session.mSessionConfig
        if (sessionConfig != null) {
            session.setSessionConfig(sessionConfig)
        }
        if (session.mPendingCaptureConfigs != null) {
            session.issueCaptureRequests(session.mPendingCaptureConfigs)
            // Cleared after use so the pending mPendingCaptureConfigs are applied only once.
            session.mPendingCaptureConfigs = null
        }
        // The input is ignored and null is returned on success.
        return null
    }
    /**
     * Declared without override, so it implements none of the listed interfaces and must be called
     * directly with the target BaseFeedCardView.
     */
    fun b() {
        BaseFeedCardView.b(target as BaseFeedCardView)
    }
    /**
     * Each call builds a new FafHostFragment whose arguments carry target under
     * SearchCameraBaseFragmentSourceLink. target may be null, and input is ignored.
     */
    override fun create(input: Any?): Any? {
        val sourceLink = target as String?
        val fragment: Fragment = FafHostFragment()
        fragment.arguments = androidx.core.os.bundleOf(kotlin.Pair("SearchCameraBaseFragmentSourceLink", sourceLink))
        return fragment
    }
    /**
     * The completer is only stored in the target's d field, so the future stays pending after this
     * returns. The label includes the target's toString.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val waiter = target as w.w_2
        waiter.d = completer
        return "WaitForRepeatingRequestStart[" + waiter + "]"
    }
    /**
     * Calls invalidate on antiCheatService before showing a long toast. Returning true marks the
     * click as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = target as DevSettingsFragment
        fragment.antiCheatService.invalidate()
        Toast.makeText(fragment.activity, "The user consent to UK AntiCheat law has been removed", Toast.LENGTH_LONG).show()
        return true
    }
    override fun invoke(x: Double): Double {
        // Piecewise transfer function built from the parameters of the target.
        val params = target as androidx.compose.ui.graphics.colorspace.TransferParameters
        // Only a, d and c are copied to locals. In the power branch, an e larger than x gives
        // Math.pow a negative base, which yields NaN unless 1/gamma is an integer.
        val scale = params.a
        val threshold = params.d
        val slope = params.c
        // The cutoff is d * c: at or above it the power branch is used, below it the linear one.
        // With gamma=2, a=1, b=0, c=2, d=0.5 and e=f=0, invoke(4) is 2 and invoke(0.5) is 0.25.
        return if (x >= threshold * slope) {
            (Math.pow(x - params.e, 1.0 / params.gamma) - params.b) / scale
        } else {
            (x - params.f) / slope
        }
    }
    /**
     * Each event name and its optional params bundle are passed with the target proxy to
     * AnalyticsDeferredProxy.b.
     */
    override fun logEvent(name: String, params: Bundle?) {
        AnalyticsDeferredProxy.b(target as AnalyticsDeferredProxy, name, params)
    }
    override fun run(canvas: Canvas) {
        NavigationView.a(target as NavigationView, canvas)
    }
    /**
     * target must be a SessionReportingCoordinator. The result of SessionReportingCoordinator.a
     * with the finished task is returned.
     */
    override fun then(task: Task<Any?>): Any? {
        return SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
    }
}
