/*
 * Turns each ChatAction from the chat view model into an effect on the ChatFragment, such as
 * closing the screen, showing dialogs and banners, scrolling the answer list, locking the input
 * bar, opening store or share intents and asking for an app rating. The collector keeps only the
 * fragment reference. Every branch reads or changes fragment state, including banner, viewBinding,
 * editorController and configHelper. Several branches force-unwrap viewBinding, so actions have to
 * arrive while the fragment's view exists. ScrollToItem uses configHelper's timestamp and last
 * item to decide whether a scroll may happen.
 */
package app.chat.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.chat.scroll.AnswerState
import chat.analytics.ChatEvent
import chat.state.ChatAction
import chat.state.ClickAction
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.chat.impl.ui.adapter.ChatLinearLayoutManager
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.uicomponents.dialogs.predefined.showPurchaseSuccessDialog
import kotlinx.coroutines.flow.FlowCollector
import rateapp.AlwaysTrueCondition
import rateapp.FrequentUserResultHandler
import rateapp.QnaPositiveRatingHandler
import rateapp.SessionsConditionCheck
import timber.log.Timber

/**
 * ChatStateObserver passes this collector to collect, so emit runs once per action, in the order
 * the actions are emitted.
 */
class ChatActionCollector(private val fragment: ChatFragment): FlowCollector<ChatAction> {

    override suspend fun emit(action: ChatAction) {
        // Timber.tag applies only to the next log call on this thread, so the tag is set again
        // before each log.
        Timber.tag("chat")
        Timber.v("ChatFragment handleAction. [$action]")
        when (action) {

            is ChatAction.CloseChat -> {
                // The rate-app prompt is considered only when the editor is not enabled. The
                // screen is finished afterwards in every case.
                if (!fragment.isEditorEnabled()) {
                    val rateAppManager = fragment.rateAppManager
                    val activity = fragment.activity
                    // When the config is disabled, the prompt is skipped and logged. A null
                    // activity, as on a detached fragment, skips it without logging.
                    if (!rateAppManager.rateAppConfig.isEnabled) {
                        Timber.i("onChatBackPressed rateAppService disabled")
                    } else if (activity != null) {
                        rateAppManager.rateAppService.showIfMeetConditions(
                            activity,
                            SessionsConditionCheck(rateAppManager),
                            FrequentUserResultHandler(rateAppManager, activity),
                            rateAppManager.isUserEligible()
                        )
                    }
                }
                fragment.finishCurrentScreen()
            }

            is ChatAction.ShowCloseChatDialog -> {
                // The callbacks are registered on the same child fragment manager that shows the
                // dialog, before the dialog is shown, with CloseChatAction receiving the dialog's
                // results.
                PelnenixDialogFragment.registerCallbacks(
                    fragment.childFragmentManager,
                    fragment,
                    CloseChatAction(fragment),
                )
                PelnenixDialogFragment.newInstance(
                    DialogParameters(
                        title = fragment.resources.getString(R.string.cht_exit_dialog_title),
                        subtitle = fragment.resources.getString(R.string.cht_exit_dialog_subtitle),
                        positiveButton = fragment.resources.getString(R.string.cht_exit_dialog_positive_button),
                        linkButton = fragment.resources.getString(R.string.cht_exit_dialog_link_button)
                    )
                ).show(
                    fragment.childFragmentManager, "PelnenixDialogFragment"
                )
            }
            is ChatAction.ScrollToItem -> {
                // This is the index of the newest list entry matching the focused item, or -1 when
                // no entry matches.
                val lastPosition = fragment.adapter.currentList.indexOfLast { item -> action.focusedItem.isSameItem(item) }
                val binding = fragment.viewBinding!!
                val lm = binding.assistantContentRv.layoutManager as? LinearLayoutManager
                val lastVisiblePosition = lm?.findLastVisibleItemPosition() ?: 0
                // The list scrolls only when the user already sees the target row or the row just
                // above it. For example, with target 10, a last visible row of 9 passes and 8
                // fails. If the layout manager is not a LinearLayoutManager, the last visible row
                // counts as 0, so only targets 0 and 1 pass.
                if (lastPosition != -1 && lastVisiblePosition >= lastPosition - 1) {
                    val manager = fragment.configHelper
                    val newItem = action.focusedItem
                    // This is the number of milliseconds since configHelper.timestamp, compared
                    // below against the 4000 ms threshold.
                    val interval = System.currentTimeMillis() - manager.timestamp
                    // scroll only after 4 s, while the list is idle, and not again for the same item
                    if (interval > 4000L &&
                        binding.assistantContentRv.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                        !(newItem != null && newItem.isSameItem(manager.item))
                    ) {
                        // Recording the item makes a later action for the same item fail the check
                        // above, so each item is scrolled to once until another item is recorded.
                        // A null item is not recorded.
                        if (newItem != null) {
                            manager.item = newItem
                        }
                        // A null focused item counts as None, so nothing scrolls.
                        when (newItem?.initialStyle ?: AnswerState.None) {
                            AnswerState.End -> {
                                Timber.tag("chat")
                                Timber.d("Trying to scroll to end position:" + lastPosition)
                                (binding.assistantContentRv.layoutManager as? ChatLinearLayoutManager)?.apply {
                                    snapPreference =
                                        LinearSmoothScroller.SNAP_TO_END
                                    binding.assistantContentRv.smoothScrollToPosition(
                                        lastPosition
                                    )
                                }
                            }
                            // SNAP_TO_START lines the item's top up with the list's top, so the
                            // start of the answer is shown.
                            AnswerState.Start -> {
                                Timber.tag("chat")
                                Timber.d("Trying to scroll to start position:" + lastPosition)
                                (binding.assistantContentRv.layoutManager as? ChatLinearLayoutManager)?.apply {
                                    snapPreference =
                                        LinearSmoothScroller.SNAP_TO_START
                                    binding.assistantContentRv.smoothScrollToPosition(
                                        lastPosition
                                    )
                                }
                            }
                            AnswerState.None -> {
                                //do nothing
                            }
                        }
                    }
                }
            }

            is ChatAction.ScrollToBottom -> {
                fragment.scrollToBottom()
            }

            is ChatAction.BlockInputBar -> {
                // The bar is hidden in every case. When an editor controller exists, its height is
                // locked, the keyboard is disabled, the peek height and the reported height drop
                // to zero, and the sheet is toggled. A null controller leaves only the bar hidden.
                fragment.viewBinding!!.inputBar.visibility = View.GONE
                fragment.editorController?.let { editor ->
                    editor.heightLocked = true
                    editor.keyboardEnabled = false
                    editor.sheetBehavior.peekHeight = 0
                    editor.heightListener?.onHeightChanged(0)
                    editor.toggleSheet()
                }
            }

            is ChatAction.ShowInternetError -> {
                fragment.showNetworkErrorBanner(action)
            }

            is ChatAction.ShowErrorBanner -> {
                // A fixed generic message is shown, with the action's CTA and close flag and null
                // for the remaining arguments.
                fragment.showErrorBanner(
                    fragment.getString(R.string.cht_something_went_wrong),
                    action.cta,
                    null,
                    action.closeEnabled,
                    null
                )
            }

            is ChatAction.ShowSuccessBanner -> {
                fragment.analyticsHandler.trackEvent(
                    ChatEvent.ErrorBannerView(action.analyticsValue)
                )
                // The current banner is hidden before it is replaced, so fragment.banner holds
                // only the newest banner.
                fragment.banner?.hide()
                // A null timeout is passed as -1L. The CTA label is resolved only when the action
                // carries a CTA resource, and the same CTA goes to the click listener.
                fragment.banner = PelnenixStudyBanner.makeBanner(
                    fragment.requireContext(),
                    fragment.getString(action.successMessage),
                    R.color.horizon_neutral_900,
                    R.drawable.horizon_ic_snackbar_success,
                    R.color.horizon_success_100,
                    action.timeout ?: -1L,
                    null,
                    action.closeEnabled,
                    action.cta?.let { fragment.getString(it) },
                    BannerCtaClickListener(
                        fragment,
                        action.cta,
                        null
                    ),
                    null
                )
                fragment.banner?.show(fragment.viewBinding!!.bannerContainer)
            }

            is ChatAction.DismissBanner -> {
                // The banner stays only when it has a CTA and keepTryAgainBanner is true. For
                // example, a CTA banner with keepTryAgainBanner true is kept, and with false it is
                // hidden and cleared. The != true check also treats a missing banner as having no
                // CTA.
                if (fragment.banner?.hasCta() != true || !action.keepTryAgainBanner) {
                    fragment.banner?.hide()
                    fragment.banner = null
                }
            }

            is ChatAction.ShowPaywall ->
                fragment.viewBinding!!.root.postDelayed({ fragment.startPaywallActivity() }, 100)
            is ChatAction.OpenPlayStore -> {
                // This first tries the market scheme for this app's package, then falls back to
                // the web store page when no activity can handle it.
                try {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + fragment.context?.packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // no store app installed, fall back to the web store
                    Timber.tag("chat")
                    Timber.e(e, "open PlayStore failed, opening browser.")
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.context?.packageName)
                        )
                    )
                }
            }
            is ChatAction.StartNewChat -> fragment.startNewChat()
            is ChatAction.Share -> {
                // The helper builds the share intent from the question UUID and organic URL and
                // hands the result to a ShareIntentHandler bound to the fragment.
                fragment.qnaShareHelper.getShareQnaIntent(
                    fragment.requireContext(),
                    action.questionUuid,
                    action.organicUrl,
                    ShareIntentHandler(fragment)
                )
            }
            is ChatAction.ShowRateApp -> {
                // Any exception from either trigger is caught and logged at info level, so a
                // rate-app failure does not leave emit and collection continues.
                try {
                    when(action.trigger) {
                        ClickAction.PositiveClick -> {
                            val rateAppManager = fragment.rateAppManager
                            val activity = fragment.activity
                            if (!rateAppManager.rateAppConfig.isEnabled) {
                                Timber.i("onPositiveRatingSubmitted rateAppService disabled")
                            } else if (activity != null) {
                                // After a positive rating, AlwaysTrueCondition is used, while
                                // closing the chat uses SessionsConditionCheck.
                                rateAppManager.rateAppService.showIfMeetConditions(
                                    activity,
                                    AlwaysTrueCondition,
                                    QnaPositiveRatingHandler(rateAppManager, activity),
                                    rateAppManager.isUserEligible()
                                )
                            }
                        }
                        // The activity is passed as it is here, even when null, and the rate-app
                        // manager handles it.
                        ClickAction.AnswerView ->
                            fragment.rateAppManager.onUsersAnsweredQuestionView(fragment.activity)
                    }
                } catch (ex: Exception) {
                    Timber.i(
                        "onPositiveRatingSubmit failed" +
                                " Error message: %s",
                        ex.message
                    )
                }
            }

            is ChatAction.ShowPurchaseSuccess ->
                showPurchaseSuccessDialog(fragment.childFragmentManager, fragment.resources)
        }
    }
}
