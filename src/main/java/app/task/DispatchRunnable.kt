/*
 * Runs one of sixteen fixed actions against a single target object, chosen by the integer kind
 * given at construction. The pattern is the same as ActionRunnable: each branch casts target to
 * the type it needs, and kind 0 ignores target. Some branches guard their work: two check the
 * fragment lifecycle, one checks for an adapter, and one holds a shared lock. The final branch
 * picks a highlight animation for a Balloon and starts it. In that branch, an explicitly set style
 * wins; otherwise the style comes from the animation kind and the arrow.
 */
package app.task

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import app.action.ActionController
import app.action.ActionType
import app.action.item.ActionWrapper
import app.action.payload.ActionPayload
import app.lock.LockHolder
import app.observers.ListenerRegistry
import app.session.IdleWithoutTouchJob
import app.worker.TaskHolder
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.sdk.utils.AnimationUtils
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.timepicker.MaterialTimePicker
import com.skydoves.balloon.R
import kotlinx.coroutines.launch

/**
 * target is cast only inside run(), so a kind paired with the wrong target type throws
 * ClassCastException at execution time. Every kind above 14 goes to the Balloon branch.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The gate on IdleTracker.eventLogger is the same as ActionRunnable kind 0, but
                // this branch launches IdleWithoutTouchJob on its own Default-dispatcher scope.
                if (IdleTracker.eventLogger != null) {
                    kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch(block = IdleWithoutTouchJob(null))
                }
            }
            1 -> {
                val session = target as androidx.camera.camera2.internal.Camera2CameraControlImpl
                val videoInfo = session.m.h
                session.i(videoInfo)
            }
            2 -> {
                (target as androidx.camera.core.Preview).q()
            }
            3 -> {
                val sheet = target as androidx.camera.core.processing.SurfaceEdge
                // The work is handed to CameraX's main-thread executor and does not run on the
                // thread that called run().
                androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor().execute(s.o_2(sheet, 4))
            }
            4 -> {
                val bannerVisibility = target as Context
                // EMPTY_DIAGNOSTICS discards the installer's progress reports. The final false
                // means the profile write is not forced.
                androidx.profileinstaller.ProfileInstaller.writeProfile(bannerVisibility, t5.i_2(), androidx.profileinstaller.ProfileInstaller.EMPTY_DIAGNOSTICS, false)
            }
            5 -> {
                val host = target as androidx.room.MultiInstanceInvalidationClient
                val holder = host.observer
                    ?: throw UninitializedPropertyAccessException("lateinit property observer has not been initialized")
                host.invalidationTracker.removeObserver(holder)
            }
            6 -> {
                val fragment = target as ChatFragment
                // The paywall is shown only when the fragment is at least STARTED, so a delayed
                // run after the fragment stopped shows nothing. The dialog goes through the
                // fragment's child fragment manager.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    fragment.iapPaywallFactory.showOnScreenDialog(
                        paywallConfig = IAPPaywallConfiguration(
                            fragmentTag = "chat page",
                            iapStrings = IAPPaywallStrings(
                                mainTitle = fragment.paywallConfig.chatPaywallStrings.mainTitle,
                                secondaryTitle = fragment.paywallConfig.chatPaywallStrings.secondaryTitle,
                                purchaseButtonText = fragment.paywallConfig.chatPaywallStrings.purchaseButtonText,
                                legalText = fragment.paywallConfig.chatPaywallStrings.legalText,
                                membershipMissingDialogFormat = fragment.paywallConfig.chatPaywallStrings.membershipMissingDialogFormat,
                                signInPromotion = fragment.paywallConfig.chatPaywallStrings.signInPromotion,
                                signUpPromotion = fragment.paywallConfig.chatPaywallStrings.signUpPromotion,
                                subscription = "Subscribe",
                                bullet1 = fragment.paywallConfig.chatPaywallStrings.bullet1,
                                bullet2 = fragment.paywallConfig.chatPaywallStrings.bullet2,
                                bullet3 = fragment.paywallConfig.chatPaywallStrings.bullet3,
                                maxSwapDevices = fragment.paywallConfig.chatPaywallStrings.maxSwapDevices,
                                deviceChangeMinDays = fragment.paywallConfig.chatPaywallStrings.deviceChangeMinDays
                            )
                        ),
                        childFragmentManager = fragment.childFragmentManager
                    )
                }
            }
            7 -> {
                val view = target as View
                AnimationUtils.makeInvisible(view)
            }
            8 -> {
                val holder = target as ListenerRegistry.ListenerHolder
                holder.onError()
            }
            9 -> {
                val dialog = target as DeviceAuthDialog
                dialog.D()
            }
            10 -> {
                MaterialTimePicker.v(target as MaterialTimePicker)
            }
            11 -> {
                val viewModel = target as app.consent.banner.PurposeViewModel
                val adapter = viewModel.adapter
                // With no adapter, nothing is refreshed and refreshState keeps its previous value.
                // With an adapter, refreshState becomes 2 only after notifyDataSetChanged returns.
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                    viewModel.refreshState = 2
                }
            }
            12 -> {
                val controller = target as ActionController
                val payloadAction = ActionWrapper(ActionPayload())
                val type = ActionType.SHOW_DOCTOR
                // Action types at ordinals 0 and 4 get no wrapper
                val ordinal = type.ordinal
                val typeAction = if (ordinal != 0 && ordinal != 4) ActionWrapper(type) else null
                // submitActions receives the payload wrapper first, then the wrapper for
                // SHOW_DOCTOR, in one list.
                controller.submitActions(listOf(payloadAction, typeAction!!))
            }
            13 -> {
                val holder = target as TaskHolder
                val worker = holder.worker
                holder.name
                worker.stop()
            }
            14 -> {
                val runnable = target as Runnable
                // The target runs while LockHolder.lock is held, so it is serialized with every
                // other block synchronized on that same object. The lock is released when run()
                // returns or throws.
                synchronized(LockHolder.lock) {
                    runnable.run()
                }
            }
            else -> {
                val balloon = target as com.skydoves.balloon.Balloon
                val builder = balloon.builder
                // Any value other than Integer.MIN_VALUE is an explicit style resource and skips
                // the lookup below.
                var resId = builder.balloonHighlightAnimationStyle
                // Integer.MIN_VALUE in balloonHighlightAnimationStyle means no resource was set explicitly, so one is picked
                // from balloonHighlightAnimation. For example, HEARTBEAT with isVisibleArrow true and arrowOrientation TOP gives
                // balloon_heartbeat_top, and with isVisibleArrow false it gives balloon_heartbeat_center. SHAKE
                // always follows arrowOrientation.
                if (resId == Integer.MIN_VALUE) {
                    resId = when (builder.balloonHighlightAnimation) {
                        com.skydoves.balloon.BalloonHighlightAnimation.HEARTBEAT ->
                            if (builder.isVisibleArrow)
                                when (builder.arrowOrientation) {
                                    com.skydoves.balloon.ArrowOrientation.TOP -> R.anim.balloon_heartbeat_top
                                    com.skydoves.balloon.ArrowOrientation.BOTTOM -> R.anim.balloon_heartbeat_bottom
                                    com.skydoves.balloon.ArrowOrientation.RIGHT -> R.anim.balloon_heartbeat_right
                                    com.skydoves.balloon.ArrowOrientation.LEFT -> R.anim.balloon_heartbeat_left
                                }
                            else
                                R.anim.balloon_heartbeat_center
                        // Any balloonHighlightAnimation other than HEARTBEAT, SHAKE or FADE returns without starting an
                        // animation.
                        com.skydoves.balloon.BalloonHighlightAnimation.SHAKE ->
                            when (builder.arrowOrientation) {
                                com.skydoves.balloon.ArrowOrientation.TOP -> R.anim.balloon_shake_top
                                com.skydoves.balloon.ArrowOrientation.BOTTOM -> R.anim.balloon_shake_bottom
                                com.skydoves.balloon.ArrowOrientation.RIGHT -> R.anim.balloon_shake_right
                                com.skydoves.balloon.ArrowOrientation.LEFT -> R.anim.balloon_shake_left
                            }
                        com.skydoves.balloon.BalloonHighlightAnimation.FADE -> R.anim.balloon_fade
                        else -> return
                    }
                }
                // The resource is resolved against the balloon's own context.
                val loaded = android.view.animation.AnimationUtils.loadAnimation(balloon.context, resId)
                if (loaded != null) {
                    // A non-null animation is started on the binding's balloon view, not on the
                    // popup window.
                    balloon.binding.balloon.startAnimation(loaded)
                }
            }
        }
    }
}
