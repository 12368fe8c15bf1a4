/*
 * Runs one deferred action that needs two inputs, a target and an argument, with kind choosing
 * which types the branch casts them to. Unlike DeferredRunnable, the constructor takes kind first,
 * then target. Nothing is checked at construction, so a wrong pairing surfaces as
 * ClassCastException inside run(). Branches cover camera session and surface setup, font and
 * animator delivery, cancelling futures, crash-guarded billing and login calls, and subscription
 * teardown. Kinds outside 0 to 15 fall to the subscription branch.
 */
package app.dispatch

import android.animation.ObjectAnimator
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.datastore.preferences.protobuf.u0_2
import androidx.fragment.app.SpecialEffectsController
import cameracore.SurfaceProviderRequest
import camerainterop.DeviceCallbacks
import camerainterop.SessionCallbacks
import com.pelnenix.utils.AnimationUtilsKt
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.util.Timer
import crashshield.CrashShieldHandler
import executors.DirectExecutors
import fonts.FontResources
import futures.FutureUtil
import iap.BillingClientWrapper
import localstore.LocalSubscriptionStore
import login.LoginLogger
import processing.GlSurfaceProcessor
import processing.SurfaceReleaseCallback
import sdkevents.Requests
import sdkevents.ScheduledWork
import subscription.Subscription
import subscription.SubscriptionController
import subscriptionstate.SubscriptionState
import workers.WorkerRunner
import workfutures.BaseFuture
import java.util.ArrayList
import java.util.concurrent.Future

class TaskRunnable2(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as Camera2Session
                @Suppress("UNCHECKED_CAST")
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>
                // SessionUpdateResolver wraps this update future into a new future, and
                // propagateTransform copies that future's outcome unchanged, through the identity
                // function, into the caller's completer.
                val future = owner.updateSessionConfig()
                val releaseFuture = CallbackToFutureAdapter.getFuture(
                    SessionUpdateResolver(owner, future),
                )
                FutureUtil.propagateTransform(
                    true,
                    releaseFuture,
                    FutureUtil.identityFunction,
                    completer,
                    DirectExecutors.directExecutor(),
                )
            }
            1 -> {
                val owner = target as CameraController
                val useCaseId = argument as String
                owner.debugLog("Use case $useCaseId INACTIVE", null)
                // The use case is marked inactive before updateCaptureSession(), so the session
                // update runs against a state where this use case is already inactive.
                owner.useCaseState.markInactive(useCaseId)
                owner.updateCaptureSession()
            }
            2 -> {
                (target as SessionCallbacks.Wrapper).callback.onClosed(argument as CameraCaptureSession)
            }
            3 -> {
                (target as DeviceCallbacks.Wrapper).callback.onOpened(argument as CameraDevice)
            }
            4 -> {
                (target as SurfaceProviderRequest.TransformListener)
                    .onTransformChanged(argument as SurfaceProviderRequest.TransformInfo)
            }
            5 -> {
                val owner = target as GlSurfaceProcessor
                val request = argument as SurfaceProviderRequest
                // inputSurfaceCount goes up once for each request served by this branch.
                owner.inputSurfaceCount++
                val renderer = owner.renderer
                // The renderer must be ready and its texture active before a SurfaceTexture is
                // created on renderer.textureId.
                renderer.checkReady(true)
                renderer.activateTexture()
                val surfaceTexture =
                    SurfaceTexture(
                        renderer.textureId,
                    )
                // The buffer size follows the request; for example, a 1920x1080 request produces
                // 1920x1080 buffers instead of a default size.
                surfaceTexture.setDefaultBufferSize(
                    request.resolution.width,
                    request.resolution.height,
                )
                val surface = Surface(surfaceTexture)
                // SurfaceReleaseCallback holds the texture and surface created here, which ties
                // both of them to this request's release.
                request.provideSurface(
                    surface,
                    owner.executor,
                    SurfaceReleaseCallback(owner, surfaceTexture, surface),
                )
                // Frame notifications go to the processor itself on its handler, and they are
                // registered only after the surface has been handed to the request.
                surfaceTexture.setOnFrameAvailableListener(
                    owner,
                    owner.handler,
                )
            }
            6 -> {
                FontResources.FontCallback.deliverTypeface(
                    target as FontResources.FontCallback,
                    argument as Typeface,
                )
            }
            7 -> {
                SpecialEffectsController.a(target as SpecialEffectsController, argument as SpecialEffectsController.FragmentStateManagerOperation)
            }
            8 -> {
                val owner = target as WorkerRunner
                val future: Future<*> = argument as ListenableFuture<*>
                // If the runner's result future was cancelled, the argument future is cancelled
                // too, with interruption allowed; otherwise it keeps running.
                if (owner.resultFuture.value is BaseFuture.Cancellation) {
                    future.cancel(true)
                }
            }
            9 -> {
                AnimationUtilsKt.startAnimators(
                    target as ObjectAnimator,
                    argument as ObjectAnimator,
                )
            }
            10 -> {
                val work = target as ScheduledWork
                u0_2.c(argument)
                work.perform()
            }
            11 -> {
                // The target is declared as Requests.Callback but must really be a BatchCallback,
                // or the cast fails.
                val owner = target as Requests.Callback
                (owner as Requests.BatchCallback).onComplete()
            }

            12 -> {
                val owner = target as BillingClientWrapper
                val eventProcessor = argument as Runnable
                // This is crash-guarded like the other CrashShieldHandler branches: it is skipped
                // once BillingClientWrapper is flagged, and any Throwable goes to handleThrowable.
                if (!CrashShieldHandler.isObjectCrashing(BillingClientWrapper::class.java)) {
                    try {
                        val set = owner.pendingSkus
                        // pendingSkus is copied into a new ArrayList, so the query gets its own
                        // list regardless of later changes to the set.
                        owner.querySkuDetailsAsync(ArrayList(set), eventProcessor)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(BillingClientWrapper::class.java, e)
                    }
                }
            }
            13 -> {
                val owner = target as LoginLogger
                val event = argument as Bundle
                if (!CrashShieldHandler.isObjectCrashing(LoginLogger::class.java)) {
                    try {
                        // The Bundle is logged under the login heartbeat event name, with the same
                        // crash guard keyed on LoginLogger.
                        owner.logger.logEvent(event, "fb_mobile_login_heartbeat")
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(LoginLogger::class.java, e)
                    }
                }
            }
            14 -> {
                FirebaseMessaging.e(target as FirebaseMessaging, argument as TaskCompletionSource<*>)
            }
            15 -> {
                CpuGaugeCollector.a(
                    target as CpuGaugeCollector,
                    argument as Timer,
                )
            }
            else -> {
                // Any kind outside 0 to 15, including negative values, reaches this branch.
                val owner = target as SubscriptionController
                val session = argument as Subscription
                val store = owner.store
                val key = session.subscriptionKey()
                // The controller's store must be a LocalSubscriptionStore, or this cast fails.
                val localStore = store as LocalSubscriptionStore
                // The store work for this key is posted to the local store's dispatcher as
                // PairTask kind 16, so it runs later, while updateState below marks the
                // subscription UNSUBSCRIBED immediately.
                val task = PairTask(16, localStore, key)
                localStore.dispatcher.post(task)
                session.updateState(SubscriptionState.UNSUBSCRIBED)
            }
        }
    }
}
