/*
 * Routes many unrelated callback interfaces through one class, picking each behaviour from the
 * target object and, where a method serves several cases, the integer kind. Every method casts
 * target, and sometimes its argument, to the type its branch expects, so a kind paired with the
 * wrong target fails with a ClassCastException. attachCompleter hands the future's completer to
 * the object that will later resolve it and returns a short tag describing the future. create
 * builds a fragment or a launcher, and the remaining methods forward straight to the target.
 */
package app.dispatch

import android.content.Context
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.canhub.cropper.CropImageView
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.home.HomeActivity
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.facebook.login.LoginClient
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.material.internal.ViewUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import chat.routing.ChatDeepLinkHandler
import app.tos.LegalDocument
import remoteconfig.backdoor.data.BackdoorConfigProvider
import bundles.BundleBuilders
import capture.CaptureRequestHolder
import color.DoubleTransform
import color.RgbColorSpace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import events.EventListener2
import legal.LegalDocumentLauncher
import androidx.lifecycle.viewModelScope
import pairs.ValuePair
import app.listeners.ObserverHolder
import ranges.RangeUtils
import remoteconfig.backdoor.ui.RemoteConfigPreferenceFragment
import remoteconfig.backdoor.ui.RemoteConfigPreferenceViewModel
import remoteconfig.backdoor.ui.UpdateRemoteConfigDataCoroutine
import surface.SurfaceHandle
import java.util.concurrent.RejectedExecutionException

class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?>,
    DoubleTransform,
    CropImageView.g_2,
    Preference.OnPreferenceClickListener,
    EventListener2,
    PelnenixStudyBanner.OnBannerCloseClickListener,
    LoginClient.d_2,
    ViewUtils.OnApplyWindowInsetsListener,
    SuccessContinuation<Any?, Any?>,
    SearchView.OnCloseListener {
    override fun a(event: CallbackEvent) {
        // Target must be a CallbackOwner; the event is passed through unchanged.
        CallbackOwner.dispatchEvent(target as CallbackOwner, event)
    }

    /**
     * The returned value serves only as a descriptive tag for the future; what matters is that the
     * completer reaches the code that will later set its result or exception.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any =
        when (kind) {
            0 ->

                run {
                    target as CameraController
                    try {
                        // The check runs on the camera executor, and TaskRunner3 with kind 0
                        // receives the completer, so the future resolves there.
                        target.executor.execute(TaskRunner3(0, target, completer))
                    } catch (e: RejectedExecutionException) {
                        // Without this the future would never complete once the executor is shut
                        // down, so it fails at once.
                        completer.setException(RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."))
                    }
                    "isMeteringRepeatingAttached"
                }

            1 ->

                run {
                    target as TorchSupport.EnableRequest
                    // The boolean asks for the torch on, and the completer goes along so
                    // enableTorch can resolve the future.
                    target.control.torch.enableTorch(completer, true)
                    "TorchOn"
                }

            3 ->

                run {
                    target as CaptureRequestHolder
                    // Stored for the capture path to complete later; a second call replaces any
                    // earlier completer.
                    target.captureCompleter = completer
                    "CaptureCompleteFuture"
                }

            4 ->

                run {
                    target as SurfaceHandle
                    // Written under the surface's lock so code that reads closeCompleter under the
                    // same lock sees a consistent value.
                    synchronized(target.lock) {

                        target.closeCompleter = completer
                    }
                    "DeferrableSurface-close($target)"
                }

            else ->

                run {
                    target as ObserverHolder
                    // As in the surface case, the completer is kept on the target to be resolved
                    // when closing finishes.
                    target.closeCompleter = completer
                    "SurfaceOutputImpl close future complete"
                }
        }

    override fun create(obj: Any?): Any? =
        when (kind) {
            // Kinds 9 and 10 build objects from target alone; any other kind treats target as a
            // HomeActivity and lets it build the fragment.
            9 -> {
                target as ChatDeepLinkHandler
                obj as Context

                LegalDocumentLauncher.create(
                    target.context,
                    LegalDocument.HONOR_CODE,
                    null,
                    null,
                )
            }
            10 -> {
                target as String
                obj as androidx.fragment.app.FragmentFactory

                val fragment: Fragment = FAFHostBaseFragment()
                // Putting the link in the fragment's arguments lets it survive fragment
                // recreation, because Android restores arguments.
                fragment.arguments =
                    BundleBuilders.createBundle(
                        ValuePair("faf_host_base_source_link", target),
                    )
                fragment
            }
            else -> HomeActivity.createSourceFragment(target as HomeActivity, obj as androidx.fragment.app.FragmentFactory)
        }

    override fun onPreferenceClick(preference: Preference): Boolean {
        target as RemoteConfigPreferenceFragment
        val screen: PreferenceScreen = target.d.g
        // Remove every preference from the screen, one by one from the front
        synchronized(screen) {
            // Size is read once, then the first entry is removed that many times; with 3
            // preferences the loop runs at size 2, 1 and 0, which is three removals.
            val preferences = screen.d
            var size = preferences.size
            while (--size >= 0) {
                screen.e(preferences[0])
            }
        }
        // Called after removal so the displayed hierarchy reflects the empty screen.
        screen.notifyHierarchyChanged()
        val viewModel: RemoteConfigPreferenceViewModel = target.viewModel.value
        val config: BackdoorConfigProvider = viewModel.config
        // Both the in-memory groups and the stored values are cleared; commit() writes
        // synchronously, so storage is empty before the reload below starts.
        config.groups.clear()
        config.storage.preferences
            .edit()
            .clear()
            .commit()
        // The reload runs on the Default dispatcher, keeping it off the main thread.
        viewModel.viewModelScope.launch(
            Dispatchers.Default,
            block = UpdateRemoteConfigDataCoroutine(viewModel, null),
        )
        // Returning true tells Preference the click was handled.
        return true
    }

    override fun then(obj: Any?) = FirebaseRemoteConfig.f(target as FirebaseRemoteConfig, obj as Void?)

    override fun transform(d: Double): Double {
        target as RgbColorSpace
        // The input is clamped before the transfer function: with min 0, max 1 and d = 1.5, the
        // transfer receives 1.0.
        return target.transfer.transform(RangeUtils.clamp(d, target.min, target.max))
    }

    override fun onCloseClick() {
        (target as EditorFragment).viewModel.onBannerClosed()
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
        relativePadding: ViewUtils.RelativePadding,
    ): WindowInsetsCompat =
        com.google.android.material.search.SearchView.a(
            target as com.google.android.material.search.SearchView,
            v,
            insets,
            relativePadding,
        )

    override fun onClose(): Boolean {
        target as com.lansano.otpublishers.headless.UI.fragment.h0_2
        // Sets e to an empty string before calling g() on the object returned by E().
        target.E().run {
            e = ""
            g()
        }
        // Returning false lets SearchView carry out its default close behaviour after this work.
        return false
    }
}
