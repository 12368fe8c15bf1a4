/*
 * Adapts one target object to several callback interfaces. create, attachCompleter and then use
 * kind to choose among unrelated jobs: screen and intent building, five CameraX completer
 * hand-offs, and two task continuations. One kind serves all three methods, so an instance made
 * with kind 6 or 8 reaches the else branch of attachCompleter and then as well. Only calls whose
 * branch matches the target's type succeed. The other methods ignore kind and just cast target.
 */
package app.dispatch

import android.animation.Animator
import android.content.Context
import android.graphics.ColorSpace
import android.hardware.camera2.CaptureRequest
import android.widget.Toast

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.preference.Preference

import authroutes.AuthRoute
import chat.navigation.ChatNavigation
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.feature.search.impl.uae.UaeEditorViewModel
import com.pelnenix.home.ExpandEditorState
import com.pelnenix.home.HomeStudyRouteHandler
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.animation.AnimatableView
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import devsettings.DevSettingsFragment
import devsettings.PreferenceClickJob
import homeroutes.AsyncRouteHandler
import homeroutes.RouteJob
import app.fullscreen.hilt.FullscreenImageFragment
import navigation.RouteArgs
import navigation.RouteHandler
import app.navigation4.Route
import navigation3.Router
import screens.ScreenFactory
import uaeanalytics.DraftBannerTapEvent

import java.util.Collections
import kotlinx.coroutines.launch

/**
 * Callbacks that all act on one [target] object; [kind] selects the branch to
 * run in methods with several uses.
 */
class SwitchingCallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?>,
    androidx.compose.ui.graphics.colorspace.DoubleFunction,
    ScreenFactory,
    RouteHandler,
    PelnenixStudyBanner.OnBannerCtaClickListener,
    Preference.OnPreferenceClickListener,
    SynchronizationGuard.CriticalSection<Any?>,
    AnimatableView.Listener,
    Continuation<Any?, Any?>,
    com.optimizely.ab.android.datafile_handler.DatafileLoadedListener
{
    // The data string is not read. An UpdateConfigNotification is sent only when the client is
    // valid and its Optimizely instance has a notification center.
    override fun onDatafileLoaded(data: String?) {
        val manager = target as com.optimizely.ab.android.sdk.OptimizelyManager
        val client = manager.optimizelyClient
        val notificationCenter: com.optimizely.ab.notification.NotificationCenter?
        if (client.isValid()) {
            notificationCenter = client.optimizely.notificationCenter
        } else {
            client.logger.warn("Optimizely is not initialized, could not get the notification listener")
            notificationCenter = null
        }
        // An invalid client also ends here, so it logs both the warning above and this debug line.
        if (notificationCenter == null) {
            manager.logger.debug("NotificationCenter null, not sending notification")
        } else {
            notificationCenter.send(com.optimizely.ab.notification.UpdateConfigNotification())
        }
    }
    // Kind 6 needs a Context input and a WelcomeSocialNavigation target. Kind 8 ignores input and
    // needs an ImageFullScreen target. Any other kind treats target as ExpandEditorState and input
    // as Context.
    override fun create(input: Any?): Any? {
        return when (kind) {
            6 -> {
                val authRoute = target as AuthRoute
                val context = input as Context
                val welcome = authRoute as AuthRoute.WelcomeSocialNavigation
                AuthenticateActivity.newIntent(context, AuthenticateActivity.AuthMode.WELCOME_SOCIAL, welcome.source, welcome.details, welcome.extras)
            }
            8 -> {
                val route = target as Route
                val image = route as ChatNavigation.ImageFullScreen
                val fragment: Fragment = FullscreenImageFragment()
                // Every call builds a fresh fragment, with the image data and its type stored
                // under image_data and fullscreen_image_type.
                fragment.arguments = androidx.core.os.bundleOf(
                    kotlin.Pair("image_data", image.imageData),
                    kotlin.Pair("fullscreen_image_type", image.fullscreenImageType)
                )
                fragment
            }
            else -> HomeStudyRouteHandler.createEditorResetIntent(target as ExpandEditorState, input as Context)
        }
    }
    // Each branch stores, hands off or fails the completer and returns a label for the future.
    // Kinds 1 and 3 and the else branch only park the completer on the target, so the future is
    // still pending on return.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Kinds 0 to 3 have their own branches. Any other value, including a negative one, treats
        // target as TextureViewImplementation.
        when (kind) {
            0 -> {
                val task = target as androidx.camera.camera2.internal.Camera2CapturePipeline.AePreCaptureTask
                val control = task.mCameraControl.focusMeteringControl
                if (!control.mIsActive) {
                    completer.setException(androidx.camera.core.CameraControl.OperationCanceledException("Camera is not active."))
                } else {
                    // Single capture request that triggers the AE precapture sequence.
                    val builder = androidx.camera.core.impl.CaptureConfig.Builder()
                    builder.setTemplateType(control.mTemplate)
                    builder.setUseRepeatingSurface(true)
                    val options = androidx.camera.camera2.impl.Camera2ImplConfig.Builder()
                    options.setCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1)
                    builder.addImplementationOptions(options.build())
                    // On this path the completer goes only into the capture callback of this
                    // request, so the future is not completed before the method returns.
                    builder.addCameraCaptureCallback(s.y1_2(completer))
                    control.mCameraControl.submitCaptureRequestsInternal(Collections.singletonList(builder.build()))
                }
                // This is set on both paths, including the one that just failed the future.
                task.mOverrideAeModeForStillCapture.mAePrecaptureStarted = true
                return "AePreCapture"
            }
            1 -> {
                (target as androidx.camera.camera2.internal.Camera2CapturePipeline.ResultListener).mCompleter = completer
                return "waitFor3AResult"
            }
            2 -> {
                val cameraControl = target as androidx.camera.camera2.interop.Camera2CameraControl
                cameraControl.mExecutor.execute(s.a0_2(2, cameraControl, completer))
                return "addCaptureRequestOptions"
            }
            3 -> {
                val surface = target as androidx.camera.core.processing.SurfaceEdge.SettableSurface
                surface.mCompleter = completer
                // The label includes the surface's hashCode, which tells pending surfaces apart
                // unless two hashes collide.
                return "SettableFuture hashCode: " + surface.hashCode()
            }
            else -> {
                (target as androidx.camera.view.TextureViewImplementation).mNextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }
    // RouteJob is launched in the handler's coroutineScope and not awaited. Routing therefore
    // finishes after doGet returns and is cancelled if that scope is cancelled.
    override fun doGet(router: Router, routeArgs: RouteArgs) {
        val handler = target as AsyncRouteHandler
        handler.coroutineScope.launch(block = RouteJob(handler, router, routeArgs, null))
    }
    // The value from Uploader.i on the target is returned unchanged as the section's result.
    override fun execute(): Any? {
        return Uploader.i(target as Uploader)
    }
    // The toast is shown before PreferenceClickJob starts. The job runs in GlobalScope, so it is
    // not cancelled when the fragment goes away. Returning true marks the click as handled.
    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = target as DevSettingsFragment
        Toast.makeText(fragment.activity, fragment.getString(2131953072), Toast.LENGTH_SHORT).show()
        kotlinx.coroutines.GlobalScope.launch(block = PreferenceClickJob(fragment, null))
        return true
    }
    // The target must be a ColorSpace.Rgb, and its OETF is applied to x. Other color space models
    // fail the cast.
    override fun invoke(x: Double): Double {
        val colorSpace = target as ColorSpace
        return (colorSpace as ColorSpace.Rgb).oetf.applyAsDouble(x)
    }
    // Each end event restarts the target Animator, so it keeps repeating for as long as end events
    // arrive.
    override fun onAnimationEnd() {
        (target as Animator).start()
    }
    // The tap is logged twice: once by event name, and once as a DraftBannerTapEvent with the view
    // name, the action "clear draft" and the CTA string.
    override fun onCtaClick() {
        val activity = target as UaeEditorActivity
        val model: UaeEditorViewModel = activity.viewModel
        val ctaText = activity.getString(R.string.uic_drafts_cta_text)
        val viewName = model.getViewName()
        val analytics = model.analytics
        analytics.eventLogger.logEvent("uae_editor.draft_banner.clear.tap")
        val eventFactory = analytics.eventFactory
        analytics.eventTracker.track(DraftBannerTapEvent(eventFactory, viewName, "clear draft", ctaText))
        // Clearing happens after both analytics calls, and refreshEditor runs after clear so it
        // sees the emptied draft.
        activity.draftEditor.clear()
        activity.refreshEditor()
        val popup = activity.editorPopup
        // editorPopup may be null, and then there is nothing to dismiss.
        if (popup != null) {
            popup.dismiss()
        }
    }
    // Kind 14 passes a TaskCompletionSource target to Utils.a. Any other kind treats target as a
    // Task and passes it to FirebaseRemoteConfig.h, each together with the finished task.
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            14 -> Utils.a(target as TaskCompletionSource<*>, task)
            else -> FirebaseRemoteConfig.h(target as Task<*>, task)
        }
    }
}
