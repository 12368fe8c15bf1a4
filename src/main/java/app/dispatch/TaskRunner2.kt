/*
 * Runs one of several unrelated jobs, chosen by kind, with target, argument and extra cast to
 * whatever that job needs. The jobs cover applying a camera zoom ratio and resolving its future,
 * loading emoji metadata on a supplied executor, running an action against a view at a lifecycle
 * state, sending a one-time install ping recorded in shared preferences, finishing a native login
 * request, and laying out and showing a tooltip popup with its optional overlay. Callers build an
 * instance with the right objects and post it to an executor or handler. A mismatched kind and
 * argument fails with a ClassCastException.
 */
package app.dispatch

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.emoji2.text.EmojiCompatInitializer
import com.pelnenix.utils.runActionSafe
import com.facebook.FacebookRequestError
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.skydoves.balloon.R
import com.skydoves.balloon.radius.RadiusLayout
import com.skydoves.balloon.vectortext.VectorTextView
import animation.RevealTask
import callbacks.NoArgAction
import camera.CameraCommands
import camera.ZoomValue
import collections.EmptyDispatcher
import collections.ListUtils
import errors.SdkException
import errors.ServiceRequestException
import ondevice.InstallPingManager
import ondevice.RemoteEventService
import overlay.OverlayAnimation
import app.crash.CrashShield
import androidx.sqlite.db.SupportSQLiteQuery
import tooltip.BalloonAnimator
import tooltip.Placement
import tooltip.PopupAnimation
import widgets.ImageTints
import zoom.ZoomStates
import java.util.concurrent.ThreadPoolExecutor

class TaskRunner2(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
    val extra: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                target as ZoomController
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>
                val zoomValue = extra as ZoomValue

                run {
                    // An inactive camera cannot take the request, so zoom is reset to 1.0, that
                    // state is published, and the future fails so anyone waiting on it is
                    // released.
                    if (!target.isActive) {
                        // Reset the zoom to 1.0 while the camera is inactive
                        val resetState =
                            synchronized(target.zoomStateHolder) {
                                target.zoomStateHolder.setZoomRatio(1.0f)
                                ZoomStates.snapshotOf(target.zoomStateHolder)
                            }
                        target.updateState(resetState)
                        completer.setException(
                            CameraCommands.CancelledException("Camera is not active."),
                        )
                        return
                    }

                    // The requested value is published first, then handed to the zoom
                    // implementation together with the completer that resolves the future, and
                    // finally the session config is refreshed.
                    target.updateState(zoomValue)
                    target.zoomImpl.setZoomRatio(zoomValue.zoomRatio(), completer)
                    target.cameraControl.updateSessionConfig()
                }
            }
            1 -> {
                target as EmojiCompatInitializer.BackgroundDefaultLoader
                val callback = argument as androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
                val executor = extra as ThreadPoolExecutor

                run {
                    try {
                        val interruptingConfig = androidx.emoji2.text.DefaultEmojiCompatConfig.create(target.mContext)
                        // A null config means no font provider; throwing sends it through the same
                        // failure path as every other error.
                        if (interruptingConfig == null) {
                            throw RuntimeException("EmojiCompat font provider not available on this device.")
                        }
                        val loader = interruptingConfig.mMetadataLoader as androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader
                        // The executor is assigned under the loader's lock before load is called,
                        // so loading uses the supplied executor.
                        synchronized(loader.mLock) {
                            loader.mExecutor = executor
                        }
                        interruptingConfig.mMetadataLoader.load(androidx.emoji2.text.e_2(callback, executor))
                    } catch (t: Throwable) {
                        // On any failure the callback is told through onFailed and the executor is
                        // shut down, because no loading work will follow on it.
                        callback.onFailed(t)
                        executor.shutdown()
                    }
                }
            }
            2 -> {
                (argument as SupportSQLiteQuery).prepare()
                throw NullPointerException()
            }
            3 -> {
                (target as View).runActionSafe(
                    argument as androidx.lifecycle.Lifecycle.State,
                    extra as NoArgAction,
                )
            }
            4 -> {
                target as Context
                argument as String
                extra as String
                // The whole job is skipped once a crash is recorded for InstallPingManager, and
                // any throwable inside is recorded rather than propagated.
                if (!CrashShield.isRecordedCrash(InstallPingManager::class.java)) {
                    try {
                        val sharedPreferences = target.getSharedPreferences(argument, Context.MODE_PRIVATE)
                        // extra both completes the key and is sent with the event: for extra "123"
                        // the key is "pingForOnDevice123".
                        val key = "pingForOnDevice$extra"

                        val lastPing = sharedPreferences.getLong(key, 0)
                        // 0 is the default for a missing key and means no ping yet; once a
                        // timestamp is stored, later runs skip the event.
                        if (lastPing == 0L) {
                            if (!CrashShield.isRecordedCrash(RemoteEventService::class.java)) {
                                try {
                                    RemoteEventService.instance.sendEvent(
                                        RemoteEventService.EventType.MOBILE_APP_INSTALL,
                                        extra,
                                        EmptyDispatcher.instance,
                                    )
                                } catch (t: Throwable) {
                                    CrashShield.recordCrash(RemoteEventService::class.java, t)
                                }
                            }

                            // The timestamp is written even if sendEvent threw or the service was
                            // already marked crashed, so the ping is not retried.
                            val editor = sharedPreferences.edit()
                            editor.putLong(key, System.currentTimeMillis())
                            editor.apply()
                        }
                    } catch (t: Throwable) {
                        CrashShield.recordCrash(
                            InstallPingManager::class.java,
                            t,
                        )
                    }
                }
            }
            5 -> {
                target as NativeAppLoginMethodHandler
                argument as LoginClient.Request
                extra as Bundle
                try {
                    // i and then q run with the bundle and the request; if either throws, o
                    // receives the request plus error details.
                    target.i(extra, argument)
                    target.q(extra, argument)
                } catch (e: ServiceRequestException) {
                    val error: FacebookRequestError = e.c
                    // A ServiceRequestException supplies its FacebookRequestError fields, while an
                    // SdkException gives only its message.
                    target.o(argument, error.e, error.a(), error.c.toString())
                } catch (e: SdkException) {
                    target.o(argument, null, e.message, null)
                }
            }
            else -> {
                target as BalloonAnimator
                val anchor = argument as View
                val placement = extra as Placement
                // Nothing is shown, and no state changes, when canShow rejects the anchor.
                if (target.canShow(anchor)) {
                    val definition = target.options
                    target.isShowing = true
                    target.currentAlign = placement.align
                    val autoDismissDuration = definition.autoDismissDuration
                    // -1 turns auto-dismiss off; otherwise the dismiss runnable fires after that
                    // many milliseconds, so 3000 closes the balloon three seconds later.
                    if (autoDismissDuration != -1L) {
                        target.handler.value.postDelayed(
                            target.autoDismissRunnable.value,
                            autoDismissDuration,
                        )
                    }
                    val hasCustomLayout = target.options.layout != null
                    val binding = target.binding
                    // A custom layout is bound into the card; otherwise the built-in text view is
                    // bound together with the card.
                    if (hasCustomLayout) {
                        val card: RadiusLayout = binding.card
                        target.bindCustomLayout(card)
                    } else {
                        val text: VectorTextView = binding.text
                        val card: RadiusLayout = binding.card
                        target.bindText(text, card)
                    }
                    // MeasureSpec 0 means UNSPECIFIED, so the root is measured at its wanted size
                    // before measureWidth and measureHeight read it.
                    binding.root.measure(0, 0)
                    val bodyWindow: PopupWindow = target.bodyWindow
                    bodyWindow.width = target.measureWidth()
                    bodyWindow.height = target.measureHeight()
                    // -1 is MATCH_PARENT in both directions.
                    binding.text.layoutParams = FrameLayout.LayoutParams(-1, -1)
                    val arrowSize = definition.arrowSize
                    val arrow: ImageView = binding.arrow
                    arrow.layoutParams = FrameLayout.LayoutParams(arrowSize, arrowSize)
                    arrow.alpha = definition.arrowAlpha
                    arrow.setPadding(0, 0, 0, 0)
                    val arrowColor = definition.arrowColor
                    // Int.MIN_VALUE marks an arrow colour that was never set, so the arrow takes
                    // the background colour instead.
                    if (arrowColor != Int.MIN_VALUE) {
                        ImageTints.setTint(arrow, ColorStateList.valueOf(arrowColor))
                    } else {
                        ImageTints.setTint(arrow, ColorStateList.valueOf(definition.backgroundColor))
                    }
                    arrow.outlineProvider = ViewOutlineProvider.BOUNDS
                    // Arrow work with the anchor and arrow is posted to the card's queue instead
                    // of running during this layout pass.
                    binding.card.post(ViewTaskRunner(target, 8, anchor, arrow))
                    target.applyOverlay()
                    val overlayWindow: PopupWindow = target.overlayWindow
                    val overlayAnimationStyle = definition.overlayAnimationStyle
                    val animationStyle = definition.animationStyle
                    // Int.MIN_VALUE again means no explicit style: FADE maps to the fade style,
                    // and every other overlay animation maps to the normal one.
                    if (overlayAnimationStyle == Int.MIN_VALUE) {
                        when (definition.overlayAnimation) {
                            OverlayAnimation.FADE -> overlayWindow.animationStyle = R.style.Balloon_Fade_Anim
                            else -> overlayWindow.animationStyle = R.style.Balloon_Normal_Anim
                        }
                    } else {
                        overlayWindow.animationStyle = overlayAnimationStyle
                    }
                    if (definition.isOverlayVisible) {
                        // With sub-anchors, the main anchor is appended to that list, so the
                        // overlay is given every view at once; otherwise it gets the anchor alone.
                        val subAnchors: List<View> = placement.subAnchors
                        val overlayBinding = target.overlayBinding
                        if (subAnchors.isEmpty()) {
                            overlayBinding.overlay.setAnchorView(anchor)
                        } else {
                            overlayBinding.overlay.setAnchorViewList(ListUtils.append(subAnchors, anchor))
                        }
                        overlayWindow.showAtLocation(anchor, definition.overlayGravity, 0, 0)
                    }
                    if (animationStyle == Int.MIN_VALUE) {
                        when (definition.animation) {
                            PopupAnimation.ELASTIC -> {
                                bodyWindow.animationStyle = R.style.Balloon_Elastic_Anim
                            }
                            PopupAnimation.CIRCULAR -> {
                                // For CIRCULAR the content starts invisible and RevealTask, posted
                                // with the configured duration, reveals it.
                                val contentView = bodyWindow.contentView
                                contentView.visibility = View.INVISIBLE
                                contentView.post(RevealTask(definition.circularDuration, contentView))
                                bodyWindow.animationStyle = R.style.Balloon_Normal_Dispose_Anim
                            }
                            PopupAnimation.FADE -> {
                                bodyWindow.animationStyle = R.style.Balloon_Fade_Anim
                            }
                            PopupAnimation.OVERSHOOT -> {
                                bodyWindow.animationStyle = R.style.Balloon_Overshoot_Anim
                            }
                            PopupAnimation.NONE -> {
                                bodyWindow.animationStyle = R.style.Balloon_None_Anim
                            }
                            else -> {
                                bodyWindow.animationStyle = R.style.Balloon_Normal_Anim
                            }
                        }
                    } else {
                        bodyWindow.animationStyle = animationStyle
                    }
                    binding.content.post(androidx.activity.l_2(target, 13))
                    val offsets = target.offsetsFor(placement)
                    // Offsets are converted with toInt(), which truncates, so an offset of 12.7
                    // becomes 12 pixels.
                    bodyWindow.showAsDropDown(anchor, offsets.first.toInt(), offsets.second.toInt())
                }
            }
        }
    }
}
