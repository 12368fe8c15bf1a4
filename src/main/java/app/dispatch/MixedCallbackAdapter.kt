/*
 * Adapts one object, held in target, to many unrelated callback interfaces, so a single instance
 * can be handed to whichever API wants a listener. Each override casts target to the type it needs
 * and forwards to it. If target has a different type, the call throws ClassCastException. Only
 * create reads kind. No state is kept besides the two constructor fields, so calls may come in any
 * order.
 */
package app.dispatch

import android.content.Context
import android.graphics.Canvas
import android.hardware.camera2.CameraCharacteristics
import android.view.View
import android.widget.Toast

import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.preference.Preference
import androidx.viewpager2.widget.ViewPager2

import authroutes.AuthRoute
import chat.navigation.ChatNavigation
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.home.HomeStudyRouteHandler
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils
import devsettings.DevSettingsFragment
import entries.ParsedEntry
import keyboard.KeyboardVisibilityListener
import navigation.RouteArgs
import navigation.RouteHandler
import persistence.EntryStore
import results.ResultNotifier
import app.navigation4.Route
import navigation3.Router
import screens.ScreenFactory

import java.util.concurrent.CountDownLatch

/**
 * Callbacks that all act on one [target] object; [kind] selects the branch of
 * [create] to run.
 */
class MixedCallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider,
    CallbackToFutureAdapter.Resolver<Any?>,
    androidx.arch.core.util.Function<Any?, Any?>,
    ScreenFactory,
    ViewPager2.PageTransformer,
    KeyboardVisibilityListener,
    PelnenixStudyBanner.OnBannerCloseClickListener,
    RouteHandler,
    Preference.c_2,
    ResultNotifier.Listener,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    OTVendorUtils.ItemListener
{
    // Both the JS cursor and keyboardShown take the same visible value on every change, so they
    // stay in step.
    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        val fragment = target as EditorFragment
        fragment.setJsCursorVisible(visible)
        fragment.keyboardShown = visible
    }
    // The input is ignored and null is always returned. The call only reports STREAMING to the
    // target observer.
    override fun apply(input: Any?): Any? {
        (target as androidx.camera.view.PreviewStreamStateObserver).updatePreviewStreamState(PreviewView.StreamState.STREAMING)
        return null
    }
    // value must be a Boolean, or the cast throws. True shows one string resource and starts
    // analyticsRecorder. False shows another and stops the recorder with the fragment's activity.
    override fun b(preference: Preference, value: Any) {
        val fragment = target as DevSettingsFragment
        if (value as Boolean) {
            Toast.makeText(fragment.activity, fragment.getString(2131953393), Toast.LENGTH_SHORT).show()
            fragment.analyticsRecorder.start()
        } else {
            Toast.makeText(fragment.activity, fragment.getString(2131953396), Toast.LENGTH_SHORT).show()
            fragment.analyticsRecorder.stop(fragment.activity)
        }
    }
    // Each key is looked up on the CameraCharacteristicsCompat in target, and nothing is cached
    // here.
    override fun get(key: CameraCharacteristics.Key<*>): Any? {
        return (target as androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat).get(key)
    }
    // The result type depends on kind: kind 4 yields an Intent and every other kind yields a
    // ChatFragment.
    override fun create(input: Any?): Any? {
        return when (kind) {
            // For kind 4, input must be a Context and target an AuthRoute.SignUpNavigation. Its
            // source goes into a SIGNUP intent.
            4 -> {
                val authRoute = target as AuthRoute
                val context = input as Context
                AuthenticateActivity.newIntent(context, AuthenticateActivity.AuthMode.SIGNUP, (authRoute as AuthRoute.SignUpNavigation).source)
            }
            else -> {
                // Every kind other than 4 lands here. target must be a ChatNavigation.ChatScreen,
                // whose args build the fragment with false as the second argument.
                val route = target as Route
                ChatFragment.Factory.newInstance((route as ChatNavigation.ChatScreen).args, false)
            }
        }
    }
    // The completer goes to a job run on executor mExecutor, so the future does not complete here. The
    // returned string only labels the future.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val cameraControl = target as androidx.camera.camera2.interop.Camera2CameraControl
        cameraControl.mExecutor.execute(s.w_2(3, cameraControl, completer))
        return "clearCaptureRequestOptions"
    }
    override fun doGet(router: Router, routeArgs: RouteArgs) {
        HomeStudyRouteHandler.routeEditorFromSearch(target as HomeStudyRouteHandler, router, routeArgs)
    }
    // target holds the raw text to parse. When success is false, storage is left untouched.
    override fun onResult(success: Boolean) {
        val raw = target as String?
        if (success) {
            try {
                // If ParsedEntry throws for this text, the empty catch drops the error and nothing
                // is saved.
                val entry = ParsedEntry(raw)
                // Only complete entries are stored.
                if (entry.primary != null && entry.secondary != null) {
                    EntryStore.save(entry.key, entry.toString())
                }
            } catch (e: Exception) {
            }
        }
    }
    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }
    override fun onCloseClick() {
        (target as UaeEditorActivity).viewModel.dismissDraftBanner()
    }
    // j is set only when z_2.b applied to i equals vendorMode. For any other mode the click
    // changes nothing.
    override fun onItemClick(vendorMode: String, isChecked: Boolean) {
        val viewModel = target as com.lansano.otpublishers.headless.UI.viewmodel.d_2
        if (com.lansano.otpublishers.headless.Internal.Helper.z_2.b(viewModel.i) == vendorMode) {
            viewModel.j.setValue(isChecked)
        }
    }
    override fun run(canvas: Canvas) {
        MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
    }
    // target must be a CountDownLatch. It is passed with the finished task to Utils.c, whose
    // result is returned.
    override fun then(task: Task<Any?>): Any? {
        return Utils.c(target as CountDownLatch, task)
    }
    // target holds a Float offset, and each page shifts by minus offset times position. With
    // offset 100, a page at position 0.5 gets translationX -50, and the page at 0 stays put. A
    // null target makes the !! throw.
    override fun transformPage(page: View, position: Float) {
        val offset = target as Float?
        page.translationX = -offset!! * position
    }
}
