package app.dispatch

import android.content.Context
import androidx.preference.Preference
import auth.AuthRoute
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.home.HomeStudyRouteHandler
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer
import com.pelnenix.preference.CopyToClipboardPreferenceV2
import com.pelnenix.preference.RemoveUserPreference
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import settings.AccountSettingsFragment

/**
 * Implements several callback interfaces at once; [opcode] selects the
 * behaviour where one interface is shared by more than one action.
 */
class CallbackAdapter(
    val receiver: Any?,
    val opcode: Int,
) : androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>, androidx.compose.ui.graphics.colorspace.DoubleFunction, com.github.terrakok.cicerone.androidx.Creator<Any?, Any?>, app.routing3.LinkHandler, RequestQueue.RequestFilter,
    Preference.OnPreferenceClickListener, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?> {
    /**
     * Matches a request when NetworkLayer.hasTag finds the tag held in receiver on it.
     */
    override fun apply(param1Request: Request<*>): Boolean = NetworkLayer.hasTag(receiver as String, param1Request)

    override fun create(par1: Any?): Any? = when (opcode) {
        // For opcode 3 the receiver must be AuthRoute.SignIn, or the cast throws. Any other opcode
        // builds the chat fragment instead.
        3 -> {
            val authRoute = receiver as AuthRoute
            val context = par1 as Context
            val verifyEmailModel = authRoute as AuthRoute.SignIn
            AuthenticateActivity.createIntent(
                context,
                AuthenticateActivity.Mode.SIGNIN,
                verifyEmailModel.source,
                null,
                verifyEmailModel.extras
            )
        }
        else -> {
            val params = receiver as ChatParams
            // The cast only checks par1's type; the value itself is not used.
            par1 as androidx.fragment.app.FragmentFactory
            ChatFragment.newInstance(params, true)
        }
    }

    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (opcode) {
            // Opcode 0 hands the completer to proto.mExecutor to run s.n_2 and returns a descriptive
            // string straight away. Other opcodes store the completer for the release.
            0 -> {
                val proto = receiver as androidx.camera.camera2.internal.Camera2CameraControlImpl
                proto.mExecutor.execute(
                    s.n_2(
                        0,
                        proto,
                        completer
                    )
                )
                "updateSessionConfigAsync"
            }
            else -> {
                val captureSession = receiver as androidx.camera.camera2.internal.CaptureSession
                synchronized(captureSession.mSessionLock) {
                    // Only one release completer may be pending, so a second call before
                    // mReleaseCompleter is cleared fails this check. Holding the lock on captureSession.mSessionLock keeps the
                    // check and the assignment together.
                    androidx.core.util.Preconditions.checkState(captureSession.mReleaseCompleter == null, "Release completer expected to be null")
                    captureSession.mReleaseCompleter = completer
                    "Release[session=$captureSession]"
                }
            }
        }
    }

    override fun handle(pathingEntry: navigation3.Router, screenEntryResponse: app.routing3.RoutingResult) {
        HomeStudyRouteHandler.onRouteResolved(receiver as HomeStudyRouteHandler, pathingEntry, screenEntryResponse)
    }

    override fun onPreferenceClick(preference: Preference): Boolean = when (opcode) {
        7 -> CopyToClipboardPreferenceV2.onPreferenceClicked(receiver as CopyToClipboardPreferenceV2, preference)
        else -> {
            val fragment = receiver as AccountSettingsFragment
            val removedUserPreference = preference as RemoveUserPreference
            val userService = fragment.userService
            val authServices = fragment.authServices
            val pelnenixApiClient = fragment.pelnenixAPIClient
            removedUserPreference.bind(userService)
            removedUserPreference.setOnPreferenceClickListener(
                androidx.fragment.app.f_2(removedUserPreference, userService, pelnenixApiClient, authServices)
            )
            true
        }
    }

    // Piecewise transfer function: power curve from parameter d upwards, linear below it
    override fun invoke(fallbackValue: Double): Double {
        val params = receiver as androidx.compose.ui.graphics.colorspace.TransferParameters
        // An input equal to d takes the power branch. For example, with gamma=2, a=1, b=0, e=0 and
        // d=1, an input of 3 gives 9. With c=0.5 and f=0, an input of 0.5 gives 0.25.
        return if (fallbackValue >= params.d) {
            Math.pow(params.a * fallbackValue + params.b, params.gamma) + params.e
        } else {
            params.f + params.c * fallbackValue
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(configContainer: Any?): Task<Any?> =
        ConfigFetchHandler.b(
            receiver as ConfigFetchHandler.FetchResponse,
            configContainer as ConfigContainer
        ) as Task<Any?>

    /**
     * This overload takes a Task, while the one above takes the fetched config container.
     */
    override fun then(task: Task<Any?>): Any? =
        Utils.b(receiver as TaskCompletionSource<*>, task)
}
