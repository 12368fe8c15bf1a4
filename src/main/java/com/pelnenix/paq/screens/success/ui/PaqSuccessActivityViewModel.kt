/*
 * Drives the screen shown after a question is posted. It decides whether to offer a notification
 * permission dialog, sends dialog events to analytics, and moves the user on to ask another
 * question or to search. Decisions reach the screen only as Action values on actionsFlow, and the
 * screen reports back by passing Event values to consume. The screen must already be collecting
 * actionsFlow when checkNotificationsPermissions runs, or the chosen action is lost.
 */
package com.pelnenix.paq.screens.success.ui

import android.Manifest
import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.paq.analytics.PaqAnalytics
import com.pelnenix.paq.push_opt_in.NotificationPermissionsAnalyticsHelper
import com.pelnenix.paq.push_opt_in.PushPopupConditionChecker
import com.pelnenix.paq.screens.success.repo.PaqSuccessRepository
import com.pelnenix.paq.screens.success.ui.PaQSuccessVM.Action
import com.pelnenix.paq.screens.success.ui.PaQSuccessVM.Event
import com.pelnenix.qna.api.QnaExternalNavigator
import com.pelnenix.qna.api.QnaRoute
import com.pelnenix.qna.api.models.PaQParams
import app.di2.activityRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Analytics source sent with PaQParams when the user goes on to post another question.
 */
private const val PAQ_ANALYTICS_SOURCE = "question post success - post another q"

@HiltViewModel
class PaqSuccessActivityViewModel @Inject constructor(
  private val paqSuccessRepository: PaqSuccessRepository,
  private val qnaExternalNavigator: QnaExternalNavigator,
  private val paqAnalytics: PaqAnalytics,
  private val pushPopupConditionChecker: PushPopupConditionChecker,
  private val notificationPermissionsAnalyticsHelper: NotificationPermissionsAnalyticsHelper,
) : ViewModel() {

  /**
   * Built with no replay and no buffer, so an emit with no collector drops the action, and an emit
   * with a collector suspends until it is delivered.
   */
  private val _actionsFlow = MutableSharedFlow<Action>()
  val actionsFlow: SharedFlow<Action> = _actionsFlow.asSharedFlow()

  /**
   * Reached only from onPermissionsDialogTap, and only for a positive answer to the custom dialog.
   */
  private fun onAllowInSettingsSelected() {
    viewModelScope.launch {
      _actionsFlow.emit(Action.ShowAppSettings)
    }
  }

  private fun onPermissionsDialogShow() {
    notificationPermissionsAnalyticsHelper.reportPushOptInDialogDisplayed()
  }

  /**
   * Analytics reports the click for both answers; only a positive answer to the custom dialog also
   * asks the screen to open app settings.
   */
  private fun onPermissionsDialogTap(isPositive: Boolean, isNative: Boolean) {
    if (isPositive && !isNative) {
      onAllowInSettingsSelected()
    }
    // The second argument is the inverse of isNative, so it is true when the custom dialog was
    // answered.
    notificationPermissionsAnalyticsHelper.reportPushOptInDialogClick(
      isPositive, !isNative
    )
  }

  /**
   * Records the chosen dialog with customShown or nativeShown before emitting it, so the checker
   * counts it as shown even if no one collects the action.
   */
  fun checkNotificationsPermissions(activity: Activity) {
    viewModelScope.launch {
      if (pushPopupConditionChecker.shouldShow()) {
        // Custom dialog when a rationale is due or native is unavailable, if custom is allowed; otherwise native
        val action = when {
          activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) ||
              !pushPopupConditionChecker.canShowNative() -> {
            if (pushPopupConditionChecker.canShowCustom()) {
              pushPopupConditionChecker.customShown()
              Action.ShowCustomNotificationsPermissionsDialog
            } else if (pushPopupConditionChecker.canShowNative()) {
              pushPopupConditionChecker.nativeShown()
              Action.ShowNativeNotificationsPermissionsDialog
            } else {
              null
            }
          }
          else -> {
            if (pushPopupConditionChecker.canShowNative()) {
              pushPopupConditionChecker.nativeShown()
              Action.ShowNativeNotificationsPermissionsDialog
            } else {
              null
            }
          }
        }
        // Action is null when neither dialog kind is allowed, and then nothing is emitted.
        if (action != null) {
          _actionsFlow.emit(action)
        }
      }
    }
  }

  /**
   * Only the two dialog events have an effect; all other events are ignored.
   */
  fun consume(event: Event) {
    when (event) {
      is Event.PermissionsDialogTap -> onPermissionsDialogTap(event.isPositive, event.isNative)
      is Event.PermissionsDialogShow -> onPermissionsDialogShow()
      else -> Unit
    }
  }

  /**
   * Reports the chosen study tool, opens a new question flow, and then finishes this activity so
   * the success screen is not left behind.
   */
  fun navigateToPostQuestionScreen(activity: Activity, viewTextRes: Int, elementValue: String) {
    paqAnalytics.trackPaqSuccessStudyToolSelection(
      activity.getString(viewTextRes),
      elementValue
    )
    activityRouter(activity)
      .navigateTo(QnaRoute.PaqWrapperActivity(PaQParams(analyticsSource = PAQ_ANALYTICS_SOURCE)))
    activity.finish()
  }

  fun navigateToSearchScreen(activity: Activity, tab: BESearchTab, uuid: String, viewTextRes: Int, elementValue: String) {
    paqAnalytics.trackPaqSuccessStudyToolSelection(
      activity.getString(viewTextRes),
      elementValue
    )
    // The search text comes from the repository lookup by uuid, and the tab is passed as its
    // deepLinkValue.
    qnaExternalNavigator.navigateToSearchScreen(
      activity,
      tab.deepLinkValue,
      paqSuccessRepository.getQuestionSearchQueryByUUID(uuid)
    )
    activity.finish()
  }

  /**
   * Only records analytics; closing the screen is left to the caller.
   */
  fun onCloseButtonClick() {
    paqAnalytics.trackPaqSuccessCloseButtonClick()
  }

  fun onUiInit() {
    paqAnalytics.trackPaqSuccessView()
  }
}
