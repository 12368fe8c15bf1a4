/*
 * Packs many small jobs into one Runnable whose run chooses a branch by type and casts target and
 * argument to the types that branch needs. The branches cover camera use-case detaching and
 * closing, delivery of image-capture results and errors, observer removal, a delayed post on the
 * main looper, completing a foreground-info future, showing a device-limit dialog, running a
 * pending chat action, attaching a web bridge, job start forwarding and restoring a view. All
 * three fields are fixed at construction and no state is kept between runs, so the same instance
 * repeats the same work each time. A target or argument of the wrong type only fails when run
 * reaches its cast, with ClassCastException.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import androidx.profileinstaller.ProfileInstallerInitializer
import chatstate.ChatUiState
import com.pelnenix.analytics.api.Logger
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.contentaccess.impl.accountsharing.DeviceLimitCancel
import com.pelnenix.contentaccess.impl.accountsharing.DeviceLimitDismiss
import com.pelnenix.contentaccess.impl.accountsharing.DeviceLimitIconClick
import com.pelnenix.contentaccess.impl.accountsharing.DeviceLimitPositiveClick
import com.pelnenix.contentaccess.impl.accountsharing.DeviceManagementFragment
import com.pelnenix.contentaccess.impl.accountsharing.DeviceManagementState
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import deviceanalytics.DeviceAnalyticsEvent
import java.util.Objects
import java.util.Random
import uaebridge.UaeWebBridge

// Runs one of several merged tasks, selected by type.
class TaskRunner(
    @JvmField val type: Int, @JvmField val target: Any, @JvmField val argument: Any
) : Runnable {
    override fun run() {
        when (type) {
            // type 0 passes the capture result to the callback's b.
            0 -> (target as androidx.camera.core.impl.CameraCaptureCallback).b(argument as androidx.camera.core.impl.CameraCaptureResult)
            1 -> {
                // type 1 detaches the listed use cases. Removal from mAttachedUseCasesToInfoMap
                // comes first because every later emptiness check reads the attach state after it.
                val camera = target as androidx.camera.camera2.internal.Camera2CameraImpl
                @Suppress("UNCHECKED_CAST")
                val useCaseInfos = argument as List<androidx.camera.camera2.internal.Camera2CameraImpl.UseCaseInfo>
                // This list is used both for the log line and as the only test of whether anything
                // was detached.
                val requiredUseCaseLabels =
                    ArrayList<String>()
                var newUseCaseAttached = false
                // Only labels that camera.mUseCaseAttachState.isUseCaseAttached accepts are removed and collected; if none match,
                // nothing below runs and the camera is left as it was.
                for (entry in useCaseInfos) {
                    // For example, with A attached as a Preview and B not attached, only A is
                    // removed, the labels become [A] and newUseCaseAttached becomes true.
                    if (camera.mUseCaseAttachState.isUseCaseAttached(entry.getUseCaseId())) {
                        camera.mUseCaseAttachState.mAttachedUseCasesToInfoMap.remove(entry.getUseCaseId())
                        requiredUseCaseLabels.add(entry.getUseCaseId())
                        // Set once any removed entry's getUseCaseType() is Preview, and it stays set for the
                        // rest of the loop.
                        newUseCaseAttached =
                            newUseCaseAttached or (entry.getUseCaseType() == androidx.camera.core.Preview::class.java)
                    }
                }
                if (!requiredUseCaseLabels.isEmpty()) {
                    // For labels A and B the message reads "Use cases [A, B] now DETACHED for
                    // camera".
                    camera.debugLog(
                        "Use cases [" + TextUtils.join(", ", requiredUseCaseLabels) + "] now DETACHED for camera",
                        null
                    )
                    if (newUseCaseAttached) {
                        camera.mCameraControlInternal.h.javaClass
                    }
                    // The two emptiness checks below read the attach state as it stands after this
                    // call.
                    camera.addOrRemoveMeteringRepeatingUseCase()
                    // With no entries left in mUseCaseAttachState.getAttachedUseCaseConfigs(), camera.mCameraControlInternal.l.c is cleared; otherwise
                    // camera.updateZslDisabledByUseCaseConfigStatus() runs.
                    if (camera.mUseCaseAttachState.getAttachedUseCaseConfigs().isEmpty()) {
                        camera.mCameraControlInternal.l.c = false
                    } else {
                        camera.updateZslDisabledByUseCaseConfigStatus()
                    }
                    // An empty getAttachedSessionConfigs() leads to the close path; any remaining entry keeps the
                    // camera open and only refreshes it via updateCaptureSessionConfig() and D().
                    if (camera.mUseCaseAttachState.getAttachedSessionConfigs().isEmpty()) {
                        // On the close path the steps run in a fixed order: use count decremented,
                        // D(), control deactivated, a new capture session made, and only then the
                        // state switch.
                        camera.mCameraControlInternal.decrementUseCount()
                        camera.D()
                        camera.mCameraControlInternal.setActive(false)
                        camera.mCaptureSession = camera.newCaptureSession()
                        camera.debugLog("Closing camera.", null)
                        // PENDING_OPEN falls back to INITIALIZED; OPENED and CONFIGURED move to
                        // CLOSING and then call q(); OPENING and REOPENING are handled below;
                        // every other state is only logged.
                        when (camera.mState) {
                            androidx.camera.camera2.internal.Camera2CameraImpl.InternalState.PENDING_OPEN -> {
                                // Going back to INITIALIZED requires that no camera device is
                                // held; checkState throws IllegalStateException otherwise.
                                androidx.core.util.Preconditions.checkState(camera.mCameraDevice == null, null)
                                camera.setState(androidx.camera.camera2.internal.Camera2CameraImpl.InternalState.INITIALIZED)
                            }

                            androidx.camera.camera2.internal.Camera2CameraImpl.InternalState.OPENED, androidx.camera.camera2.internal.Camera2CameraImpl.InternalState.CONFIGURED -> {
                                camera.setState(androidx.camera.camera2.internal.Camera2CameraImpl.InternalState.CLOSING)
                                camera.q()
                            }

                            androidx.camera.camera2.internal.Camera2CameraImpl.InternalState.OPENING, androidx.camera.camera2.internal.Camera2CameraImpl.InternalState.REOPENING -> {
                                // camera.mStateCallback.cancelScheduledReopen() is read before the state moves to CLOSING, and its
                                // result alone decides whether isSessionCloseComplete() is checked and finishClose() is called.
                                val delegateHandlesClose = camera.mStateCallback.cancelScheduledReopen()
                                camera.setState(androidx.camera.camera2.internal.Camera2CameraImpl.InternalState.CLOSING)
                                // When cancelScheduledReopen() returns false, the state is already
                                // CLOSING but finishClose() is not called from here.
                                if (delegateHandlesClose) {
                                    androidx.core.util.Preconditions.checkState(
                                        camera.isSessionCloseComplete(), null
                                    )
                                    camera.finishClose()
                                }
                            }

                            else -> {
                                camera.debugLog("close() ignored due to being in state: " + camera.mState, null)
                            }
                        }
                    } else {
                        camera.updateCaptureSessionConfig()
                        camera.D()
                        // A camera in any state other than OPENED gets no openCaptureSession() call here.
                        if (camera.mState == androidx.camera.camera2.internal.Camera2CameraImpl.InternalState.OPENED) {
                            camera.openCaptureSession()
                        }
                    }
                }
            }

            2 -> {
                val availabilityCallback = target as androidx.camera.camera2.internal.compat.CameraManagerCompat.AvailabilityCallbackExecutorWrapper
                val cameraId = argument as String
                availabilityCallback.mWrappedCallback.onCameraAvailable(cameraId)
            }

            3 -> {
                // type 3 delivers the final result of a capture request. checkMainThread throws if
                // run is not on the main thread, so the runnable must be posted there.
                val request = target as androidx.camera.core.imagecapture.ProcessingRequest
                val outputResults = argument as androidx.camera.core.ImageCapture.OutputFileResults
                val captureCallback = request.mCallback as androidx.camera.core.imagecapture.RequestWithCallback
                androidx.camera.core.impl.utils.Threads.checkMainThread()
                // Once captureCallback.mIsAborted is set, a later final result is dropped.
                if (!captureCallback.mIsAborted) {
                    // The capture future has to be done first; if not, this throws with the given
                    // message instead of completing.
                    androidx.core.util.Preconditions.checkState(
                        captureCallback.mCaptureFuture.isDone,
                        "onImageCaptured() must be called before onFinalResult()"
                    )
                    captureCallback.markComplete()
                    // captureCallback.mTakePictureRequest is read only after captureCallback.markComplete() has run, and the
                    // result is handed to that request's executor, not run on this thread.
                    val takePictureRequest = captureCallback.mTakePictureRequest
                    takePictureRequest.getAppExecutor().execute(
                        t_2(3, takePictureRequest, outputResults)
                    )
                }
            }

            4 -> {
                // type 3 of t_2 is built elsewhere from this branch's results; here, type 4 routes
                // a capture error. The two flags hold whether the in-memory and on-disk callbacks
                // are present, not completion.
                val request = target as androidx.camera.core.imagecapture.TakePictureRequest
                val exception = argument as androidx.camera.core.ImageCaptureException
                val isCallbackComplete = request.getInMemoryCallback() != null
                val isFutureComplete = request.getOnDiskCallback() != null
                // Exactly one of getInMemoryCallback() and getOnDiskCallback() must be non-null. If both are null or both are set,
                // this throws. When only getInMemoryCallback() is present, the exception is delivered to it.
                if (isCallbackComplete && !isFutureComplete) {
                    val inMemoryCallback = request.getInMemoryCallback()
                    Objects.requireNonNull(inMemoryCallback)
                    inMemoryCallback.onError(exception)
                } else {
                    // Example: in-memory callback null and on-disk callback set gives false and
                    // true, so this check passes and the on-disk callback receives the error.
                    if (!isFutureComplete || isCallbackComplete) {
                        throw IllegalStateException("One and only one callback is allowed.")
                    }
                    val savedCallback = request.getOnDiskCallback()
                    Objects.requireNonNull(savedCallback)
                    savedCallback.onError(exception)
                }
            }

            // type 5 removes the argument as an observer of the target's LiveData; LiveData
            // requires this call on the main thread. Type 6 has no branch of its own and falls
            // through to the else case.
            5 -> {
                (target as androidx.camera.core.impl.LiveDataObservable<*>).mLiveData.removeObserver(argument as c0.x0_2.a_2)
            }

            7 -> {
                val context = argument as Context
                // API 28 and later get the handler from ProfileInstallerInitializer.Handler28Impl.createAsync; earlier
                // levels use a plain main-looper Handler.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Delays the work by 5 to 6 seconds
                val delay = Random().nextInt(
                    1000.coerceAtLeast(1)
                )
                // The posted runnable is l_2 built with the context and 5.
                handler.postDelayed(
                    androidx.activity.l_2(
                        context,
                        5
                    ), (delay + 5000).toLong()
                )
            }

            8 -> {
                target as androidx.room.QueryInterceptorDatabase
                argument as String
                emptyList<Any?>()
                // The query callback is unavailable, so this always fails
                throw NullPointerException()
            }

            9 -> {
                // The cancellation check reads workRunnable.mFuture, not the future passed in, so
                // the argument's outcome mirrors that other future.
                val workRunnable = target as androidx.work.impl.utils.WorkForegroundRunnable
                @Suppress("UNCHECKED_CAST")
                val future = argument as androidx.work.impl.utils.futures.SettableFuture<Any?>
                // A value of type AbstractFuture.Cancellation cancels the future with interruption allowed; any other
                // value completes it with workRunnable.mWorker.getForegroundInfoAsync().
                if (workRunnable.mFuture.value is androidx.work.impl.utils.futures.AbstractFuture.Cancellation) {
                    future.cancel(true)
                } else {
                    future.setFuture(workRunnable.mWorker.getForegroundInfoAsync())
                }
            }

            10 -> {
                // type 10 logs every event, but only LimitReached and LimitStillReached build and
                // show a dialog.
                val event = target as DeviceManagementState.Event
                val fragment = argument as DeviceManagementFragment
                var dialog: PelnenixDialogFragment? = null
                Logger.log("onDeviceManagementStateUpdate: event [$event]")
                if (event == DeviceManagementState.Event.LimitReached ||
                    event == DeviceManagementState.Event.LimitStillReached
                ) {
                    // isLeftSwaps becomes true only if the policy, counters, swapsCounter and
                    // leftSwaps are all non-null and leftSwaps is above 0. For example, leftSwaps
                    // 0 gives the error variant and 2 gives the warning variant.
                    var isLeftSwaps = false
                    val myDevicesPolicy = fragment.myDevicesInfoLoader.myDevicesPolicy
                    if (myDevicesPolicy != null) {
                        val counters = myDevicesPolicy.counters
                        if (counters != null) {
                            val swapsCounter = counters.swapsCounter
                            if (swapsCounter != null) {
                                val left = swapsCounter.leftSwaps
                                if (left != null) {
                                    isLeftSwaps = (left > 0)
                                }
                            }
                        }
                    }

                    // Callbacks are registered on the child fragment manager before the dialog is
                    // created and shown.
                    PelnenixDialogFragment.Companion.registerCallbacks(
                        fragment.childFragmentManager,
                        fragment,
                        onPositiveClick = DeviceLimitPositiveClick(fragment),
                        onIconClick = DeviceLimitIconClick(fragment),
                        onCancel = DeviceLimitCancel(fragment),
                        onDismiss = DeviceLimitDismiss(fragment)
                    )
                    // Both variants share the bottom text, show a title and cannot be cancelled;
                    // they differ only in icon, title, subtitle and positive button.
                    val parameters = if (isLeftSwaps) {
                        DialogParameters(
                            showTitle = true,
                            imageResId = R.drawable.ic_generic_dialog_warning,
                            title = fragment.getString(R.string.cac_device_limit_with_swap_title),
                            subtitle = fragment.getString(R.string.cac_device_limit_with_swap_subtitle),
                            positiveButton = fragment.getString(R.string.cac_device_limit_with_swap_positive_button),
                            bottomText = fragment.getString(R.string.cac_device_limit_bottom_text),
                            isCancelable = false
                        )
                    } else {
                        DialogParameters(
                            showTitle = true,
                            imageResId = R.drawable.ic_generic_dialog_error,
                            title = fragment.getString(R.string.cac_device_limit_without_swap_title),
                            subtitle = fragment.getString(R.string.cac_device_limit_without_swap_subtitle),
                            positiveButton = fragment.getString(R.string.cac_device_limit_without_swap_positive_button),
                            bottomText = fragment.getString(R.string.cac_device_limit_bottom_text),
                            isCancelable = false
                        )
                    }
                    dialog = PelnenixDialogFragment.Companion.newInstance(parameters)
                    // The dialog is shown on the child fragment manager with the tag
                    // "PelnenixDialogFragment".
                    dialog.show(fragment.childFragmentManager, "PelnenixDialogFragment")
                    // The analytics event is reported only when a dialog was shown, and carries
                    // fragment.screenParams.source.
                    fragment.analyticsReporter.report(
                        DeviceAnalyticsEvent.DeviceLimit.DialogShown(fragment.screenParams.source)
                    )
                }
                // This runs for every event, so any other event stores null here, dropping the
                // reference to an earlier dialog.
                fragment.deviceLimitDialog = dialog
            }

            11 -> {
                val uiState = target as ChatUiState
                val fragment = argument as ChatFragment
                // type 11 calls runPendingAction() only while uiState.isActionPending is true;
                // otherwise it does nothing.
                if (uiState.isActionPending) {
                    fragment.runPendingAction()
                }
            }

            12 -> {
                val activity = target as UaeEditorActivity
                val webView = argument as WebView
                // The bridge is created and stored on the activity before loadUrl starts loading
                // the bundled page.
                activity.webBridge = UaeWebBridge(
                    webView, activity.lifecycle, activity.viewModel
                )
                webView.loadUrl("file:///android_asset/bridge/public/index.html")
            }

            // type 13 passes the service and job parameters to JobInfoSchedulerService.a.
            13 -> JobInfoSchedulerService.a(
                target as JobInfoSchedulerService, argument as JobParameters
            )

            else -> {
                // Every type not matched above, such as 6 or anything above 13, needs a View
                // target and a PXDoctorActivity argument; the view becomes fully opaque before
                // activity.K(null, true) runs.
                val view = target as View
                val activity = argument as PXDoctorActivity
                view.alpha = 1.0f
                activity.K(null, true)
            }
        }
    }
}
