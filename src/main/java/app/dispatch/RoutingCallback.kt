/*
 * Like MultiCallback, packs several callback interfaces into one class that casts value to
 * whatever type the called override needs, with only create branching on kind. Most overrides
 * forward value straight to camera characteristics, fragment operations, a settings job or
 * Firebase helpers. apply is the forward colour curve that MultiCallback.apply reverses.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import androidx.fragment.app.SpecialEffectsController
import androidx.preference.Preference
import camera2.CharacteristicsWrapper
import cameracompat.CharacteristicsSource
import cancel.CancelToken
import colorspace.DoubleTransform
import colorspace.TransferCoefficients
import com.braze.Braze
import com.braze.IBrazeEndpointProvider
import com.pelnenix.camera.imagepicker.ImagePickerActivity
import com.pelnenix.camera.navigation.CameraRoute
import com.pelnenix.camera.navigation.ImagePickerTarget
import com.pelnenix.contentaccess.impl.tos.TOSActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import concurrency.GlobalJobScope
import concurrency.JobLauncher
import listeners.FlagListener
import navhost.FragmentDestination
import routes.RouteIntentFactory
import settings.PreferenceClickJob
import settings.SettingsFragment
import sprig.events.g_2
import sprig.events.h_2
import app.tos.TosDestination

/**
 * Unlike in MultiCallback, value is non-null, but it must still match the cast made by each
 * override that is used.
 */
class RoutingCallback(@JvmField val value: Any, @JvmField val kind: Int) : CharacteristicsSource,
    DoubleTransform,
    CancelToken.Listener,
    IBrazeEndpointProvider,
    RouteIntentFactory,
    Preference.OnPreferenceClickListener, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    h_2.c_2 {
    override fun d(uri: Uri): Uri {
        return Braze.Companion.a(uri, value as String)
    }

    override fun a(flag: Boolean) {
        g_2.l(value as FlagListener, flag)
    }

    /**
     * Called when the cancel token fires; it cancels the fragment special-effects operation held
     * in value.
     */
    override fun onCancel() {
        val operation = this.value as SpecialEffectsController.Operation
        operation.cancel()
    }

    override fun get(key: CameraCharacteristics.Key<*>): Any? {
        return (value as CharacteristicsWrapper).get(key)
    }

    /**
     * kind 5 builds the image picker intent and kind 6 the terms-screen intent, both reading input
     * as a Context. Every other kind ignores input and returns a fresh fragment from the
     * destination's provider on each call.
     */
    override fun create(input: Any?): Any? {
        when (kind) {
            5 -> {
                val route = value as CameraRoute
                val context = input as Context
                val cameraScreen = route as CameraRoute.CameraScreen
                val target = cameraScreen.target
                // The when covers both ImagePickerTarget values with no else, so isGallery is true
                // only for GALLERY.
                val isGallery = when (target) {
                    ImagePickerTarget.GALLERY -> true
                    ImagePickerTarget.CAMERA -> false
                }
                return ImagePickerActivity.Companion.getIntent(context, isGallery, cameraScreen.behavior, cameraScreen.isTestVariant)
            }

            6 -> {
                val destination = value as TosDestination
                val context = input as Context
                // Only TosDestination.Open is accepted; any other destination fails this cast.
                val tosMode = (destination as TosDestination.Open).mode
                val intent = Intent(context, TOSActivity::class.java)
                intent.putExtra("legal_info_mode", tosMode)
                return intent
            }

            else -> {
                val destination = value as FragmentDestination
                return destination.fragmentProvider.newInstance()
            }
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = this.value as SettingsFragment
        JobLauncher.launchDefault(GlobalJobScope.instance, null, null, PreferenceClickJob(fragment, null), 3)
        // Returning true marks the click as handled, so the preference takes no default action of
        // its own.
        return true
    }

    /**
     * At or above threshold the result is (scale·x + offset)^gamma; below it, the result is a
     * straight line with slope linearScale. With gamma 2, scale 1, offset 0, threshold 0.5 and
     * linearScale 0.5, an input of 0.8 gives 0.64 and an input of 0.2 gives 0.1.
     */
    override fun apply(x: Double): Double {
        val params = this.value as TransferCoefficients
        val scale = params.scale
        val offset = params.offset
        if (x >= params.threshold) {
            return Math.pow((scale * x) + offset, params.gamma)
        }
        return x * params.linearScale
    }

    override fun handle(provider: Provider<Any?>) {
        AnalyticsDeferredProxy.a(this.value as AnalyticsDeferredProxy, provider)
    }

    override fun then(task: Task<Any?>): Any? {
        val taskCompletionSource = this.value as TaskCompletionSource<Any?>
        return Utils.d(taskCompletionSource, task)
    }
}
