/*
 * Runs one fixed task per instance, where kind picks a branch and target and payload are cast
 * inside run to the types that branch needs. A wrong pairing therefore fails with
 * ClassCastException only when run is called, not when the dispatcher is built. The branches reach
 * into camera pipelines, fragments, Facebook app-event queues, navigation buffers, performance
 * tracing, consent fetching and Pusher events. The three fields are final and run keeps no state
 * of its own, so running an instance again repeats the same action on the same objects.
 */
package app.dispatch

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.util.Log
import android.util.Size
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnenix.camera.camera.CameraXFragment
import com.pelnenix.camera.camera.toImageCapture
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.facebook.FacebookSdk
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.util.Timer
import com.google.firebase.perf.v1.TraceMetric
import com.evreren.mobile_sdk.EvreRenChallengeResult
import org.json.JSONObject
import retrofit2.Response
import java.util.concurrent.TimeUnit

/** Runs one of several small tasks, chosen by [kind], on [target] and [payload]. */
class TaskDispatcher(
  @JvmField val kind: Int,
  @JvmField val target: Any?,
  @JvmField val payload: Any?
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val target = target as androidx.camera.camera2.internal.Camera2CameraControlImpl.CameraControlSessionCallback
        val payload = payload as TotalCaptureResult
        // Callbacks whose onCaptureResult(payload) returns true are gathered first and removed after the loop,
        // so target.mResultListeners is never changed while it is being iterated.
        val removalSet: HashSet<androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener> = HashSet()
        for (callback: androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener in target.mResultListeners) {
          if (callback.onCaptureResult(payload)) {
            removalSet.add(callback)
          }
        }
        if (!removalSet.isEmpty()) {
          target.mResultListeners.removeAll(removalSet)
        }
      }
      // The control is taken before attaching use cases so that the finally block decrements its
      // use count exactly once, even if tryAttachUseCases throws.
      1 -> {
        val target = target as androidx.camera.camera2.internal.Camera2CameraImpl
        @Suppress("UNCHECKED_CAST")
        val payload = payload as List<Nothing>
        val control = target.mCameraControlInternal
        try {
          target.tryAttachUseCases(payload)
        } finally {
          control.decrementUseCount()
        }
      }
      2 -> {
        val target = target as androidx.camera.core.imagecapture.ProcessingRequest
        val payload = payload as androidx.camera.core.ImageCaptureException
        // Throws ClassCastException if the processing request's callback is some other
        // implementation.
        val request = target.mCallback as androidx.camera.core.imagecapture.RequestWithCallback
        // Like the second check below, this fails unless run executes on the main thread.
        androidx.camera.core.impl.utils.Threads.checkMainThread()
        // Nothing is delivered once request.mIsAborted is set.
        if (!request.mIsAborted) {
          // This enforces the order in the message: request.mCaptureFuture must already be done before the
          // final result is handled.
          androidx.core.util.Preconditions.checkState(request.mCaptureFuture.isDone, "onImageCaptured() must be called before onFinalResult()")
          // The request is marked complete before the error is posted, so later results for it are
          // treated as finished.
          request.markComplete()
          androidx.camera.core.impl.utils.Threads.checkMainThread()
          val callback = request.mTakePictureRequest
          // The result goes to the executor from callback.getAppExecutor(), not to the current thread.
          callback.getAppExecutor().execute(s.r_2(4, callback, payload))
        }
      }
      3 -> {
        val target = target as androidx.camera.core.imagecapture.TakePictureRequest
        val payload = payload as ImageCapture.OutputFileResults
        // The !! throws NullPointerException if getOnDiskCallback() returns null.
        target.getOnDiskCallback()!!.onImageSaved(payload)
      }
      4 -> {
        // The not-in-use listener fires even when the finished request does not match the one
        // held.
        val target = target as androidx.camera.view.TextureViewImplementation
        val payload = payload as androidx.camera.core.SurfaceRequest
        val request = target.mSurfaceRequest
        // Identity comparison: mSurfaceRequest and mSurfaceReleaseFuture are cleared only when the finished request is the very
        // instance held.
        if (request != null && request === payload) {
          target.mSurfaceRequest = null
          target.mSurfaceReleaseFuture = null
        }
        val listener = target.mOnSurfaceNotInUseListener
        if (listener != null) {
          (listener as androidx.camera.view.PreviewViewImplementation.OnSurfaceNotInUseListener).onSurfaceNotInUse()
          // Clearing the listener after calling it means it fires at most once for each time it is
          // set.
          target.mOnSurfaceNotInUseListener = null
        }
      }
      // Logs and then throws the violation, so this branch never returns normally. A null target
      // is printed as "null".
      5 -> {
        val target = target as String?
        val payload = payload as androidx.fragment.app.strictmode.Violation
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $target", payload)
        throw payload
      }
      6 -> {
        val target = target as CameraXFragment
        val payload = payload as ListenableFuture<*>
        // If the fragment has dropped below STARTED before the provider future completes, nothing
        // is bound and the previous imageCapture and camera are left as they were.
        if (!target.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // get() blocks until the future completes, and it throws if the future failed.
        val cameraProvider = payload.get() as ProcessCameraProvider
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(target.binding.viewFinder.surfaceProvider)
        val width = target.binding.viewFinder.width
        val height = target.binding.viewFinder.height
        // The size comes from the view finder's current layout, so it is 0 by 0 if the view has
        // not been measured yet.
        val size = Size(width, height)
        target.imageCapture = toImageCapture(target.consumerRequiredConfiguration, size).build()
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        try {
          // Unbinding everything first leaves only this preview and capture bound to the
          // activity's lifecycle.
          cameraProvider.unbindAll()
          val camera = cameraProvider.bindToLifecycle(
            target.requireActivity(),
            cameraSelector,
            preview,
            target.imageCapture
          )
          target.camera = camera
          target.onCameraBound()
        } catch (e: Exception) {
          val callbacks = target.cameraFragmentCallbacks
          callbacks.onCaptureFailed()
        }
      }
      7 -> {
        val target = target as RecyclerView.LayoutManager?
        val payload = payload as RecyclerView.SmoothScroller
        // A null layout manager makes this a no-op.
        target?.startSmoothScroll(payload)
      }
      8 -> {
        val target = target as EditorFragment
        val payload = payload as Uri
        // Checks the view lifecycle rather than the fragment lifecycle, so a destroyed view skips
        // loading the image.
        if (!target.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return
        val requestOptions: RequestOptions = RequestOptions().transform(ca.z_2())
        val with = Glide.with(target)
        val requestBuilder = with.load(payload)
        requestBuilder.apply(requestOptions).into(target.binding.imageView)
        // The container becomes visible right after the asynchronous load is started, not when the
        // image arrives.
        target.binding.imageContainer.setVisibility(View.VISIBLE)
        val viewPagerAdapter = target.viewPagerAdapter
        if (viewPagerAdapter != null) {
          viewPagerAdapter.i(null)
        }
      }
      9 -> {
        val target = target as Context
        val payload = payload as String
        FacebookSdk.f(target, payload)
      }
      10 -> {
        val target = target as com.facebook.appevents.AccessTokenAppIdPair
        val payload = payload as com.facebook.appevents.AppEvent
        // The whole branch is skipped when this check returns true. Throwables go to CrashShieldHandler.handleThrowable
        // instead of propagating.
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.AppEventQueue::class.java)) return
        try {
          val collection = com.facebook.appevents.AppEventQueue.appEventCollection
          // Updates to the shared collection are serialized on its own monitor. A null session
          // state drops the event silently.
          synchronized(collection) {
            collection.getSessionEventsState(target)?.addEvent(payload)
          }
          // Flushes at once when the count passes AppEventQueue.NUM_LOG_EVENTS_TO_TRY_TO_FLUSH_AFTER and the behaviour is not EXPLICIT_ONLY.
          // Otherwise it schedules one run after 15 seconds, unless one is already pending.
          if (com.facebook.appevents.AppEventsLoggerImpl.Companion.getFlushBehavior() != com.facebook.appevents.AppEventsLogger.FlushBehavior.EXPLICIT_ONLY && com.facebook.appevents.AppEventQueue.appEventCollection.getEventCount() > com.facebook.appevents.AppEventQueue.NUM_LOG_EVENTS_TO_TRY_TO_FLUSH_AFTER) {
            com.facebook.appevents.AppEventQueue.flushAndWait(com.facebook.appevents.FlushReason.EVENT_THRESHOLD)
          } else if (com.facebook.appevents.AppEventQueue.scheduledFuture == null) {
            com.facebook.appevents.AppEventQueue.scheduledFuture = com.facebook.appevents.AppEventQueue.singleThreadExecutor.schedule(com.facebook.appevents.AppEventQueue.flushRunnable, 15, TimeUnit.SECONDS)
          }
        } catch (e: Throwable) {
          com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.AppEventQueue::class.java)
        }
      }
      11 -> {
        // Target is read as a response code and may be null.
        val target = target as Int?
        @Suppress("UNCHECKED_CAST")
        val payload = payload as List<Nothing>
        // Only codes in the retry set go on: acceptable codes return here, and a null or unlisted
        // code returns at the next check.
        if (com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests.ACCEPTABLE_HTTP_RESPONSE.contains(target)) return
        if (com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests.RETRY_EVENTS_HTTP_RESPONSE.contains(target).not()) return
        // Once five batches have been prepended, the next call clears the list and resets the
        // count, dropping its payload. For example, currentRetryCount goes 0 to 5 over five calls, and the sixth
        // call clears.
        if (com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests.currentRetryCount >= 5) {
          com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests.transformedEvents.clear()
          com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests.currentRetryCount = 0
          return
        }
        // Retried events are put ahead of those already queued, and the count of retries grows by
        // one.
        com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests.transformedEvents.addAll(0, payload)
        com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests.currentRetryCount++
      }
      12 -> {
        val target = target as com.github.terrakok.cicerone.CommandBuffer
        val payload = payload as Array<com.github.terrakok.cicerone.Command>
        // If target.a is non-null, the commands go to it at once; otherwise they are added to
        // target.b.
        val finalReceiver = target.a
        if (finalReceiver != null) {
          finalReceiver.applyCommands(payload)
          return
        }
        target.b.add(payload)
      }
      13 -> {
        val target = target as AppStartTrace
        val payload = payload as TraceMetric.Builder
        AppStartTrace.d(target, payload)
      }
      14 -> {
        val target = target as MemoryGaugeCollector
        val payload = payload as Timer
        MemoryGaugeCollector.a(target, payload)
      }
      15 -> {
        val target = target as pp.r_2
        val payload = payload as Response<*>
        val service = target.a
        try {
          // A null body changes nothing.
          if (payload.body() != null) {
            // A body that is not a String, or is not valid JSON, throws here; the catch below then
            // reports it and leaves service.G unchanged.
            val consentStrings = JSONObject(payload.body() as String)
            service.z.b = service.v(op.e_2.b(), consentStrings)
            service.G = 1
          }
        } catch (e: Exception) {
          androidx.activity.b_2.d(
            e,
            StringBuilder("Error while fetching IAB Vendor Disclosure details:  "),
            6,
            "TV Vendor"
          )
        }
      }
      // A null callback does nothing. A payload of true maps to SOLVED, while false or null maps
      // to CANCELLED.
      16 -> {
        @Suppress("UNCHECKED_CAST")
        val target = target as ((EvreRenChallengeResult) -> Unit)?
        val payload = payload as Boolean?
        target?.invoke(if (payload == true) EvreRenChallengeResult.SOLVED else EvreRenChallengeResult.CANCELLED)
      }
      else -> {
        // Every kind outside 0 to 16 is treated as a Pusher event delivery.
        val target = target as com.pusher.client.channel.SubscriptionEventListener
        val payload = payload as com.pusher.client.channel.PusherEvent
        target.onEvent(payload)
      }
    }
  }
}
