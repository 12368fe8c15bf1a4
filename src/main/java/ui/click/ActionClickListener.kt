/*
 * Routes a view click to one of twelve branches picked by kind: kinds 0 to 10 each have their own
 * branch, and any other value takes the last one. Each branch casts source and target to the pair
 * of types it expects, so a listener built with a mismatched pair, or with null where the cast is
 * to a non-null type, throws only when the click arrives. Only kinds 0, 6 and 7 read the clicked
 * view, passing it on to a static handler.
 */
package ui.click

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import app.announcements.ContentCard
import app.chat.editor.QuestionCardVH
import app.contentcards.ContentCardsAdapter
import app.norbeno.NorbeNoAdapter
import app.search.QuickActionState
import app.search.analytics.ActionRegion
import app.search.analytics.SearchSource
import chat.adapter.BaseChatViewHolder
import chat.items.QnaQuestionItem
import chat.state.ChatEvent
import com.android.billingclient.api.LogHelper
import com.braze.models.cards.BannerImageCard
import com.braze.ui.widget.BannerImageCardView
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment
import com.pelnenix.iap.impl.ui.IAPPaywallABTestingFragment
import com.pelnenix.iap.impl.ui.IAPPaywallState
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.views.GenericCell
import com.google.android.material.snackbar.Snackbar
import com.lansano.otpublishers.headless.Internal.JsonChecks
import com.lansano.otpublishers.headless.Internal.syncnotif.SyncSnackbarHandler
import com.lansano.otpublishers.headless.UI.DataModels.ClickableItem
import com.lansano.otpublishers.headless.UI.adapter.ItemListAdapter
import com.lansano.otpublishers.headless.UI.fragment.GroupDetailsFragment
import com.evreren.mobile_sdk.R
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import doctor.listeners.DoctorTestStep
import doctor.listeners.TestSelectionController
import org.json.JSONException
import search.databinding.SearchAllHeaderBinding

/** Click listener whose action is selected by [kind]. */
class ActionClickListener(
    val kind: Int,
    val source: Any?,
    val target: Any?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> BannerImageCardView.handleCardClick(
                source as BannerImageCardView,
                target as BannerImageCard,
                view
            )

            1 -> {
                val holder = source as ContentCardsAdapter.ContentCardViewHolder
                val card = target as ContentCard
                // The callback receives the card from target, not the clicked view.
                holder.onCardClicked.invoke(card)
            }

            2 -> {
                val holder: BaseChatViewHolder = source as QuestionCardVH
                val item = target as QnaQuestionItem
                // onEvent is nullable, so with no handler set the click is dropped.
                holder.onEvent?.invoke(ChatEvent.EditQuestion(item))
            }

            3 -> {
                val holder = source as NorbeNoAdapter.NorbeNoViewHolder
                // onItemClick is cast to a one-argument function over Any? so that it accepts the
                // wrapper's rawData whatever the wrapper's type argument is.
                val wrapper = target as CardItemWrapper<*>
                (holder.onItemClick as (Any?) -> Any?).invoke(wrapper.rawData)
            }

            4 -> {
                val fragment = source as SearchAllFragment
                val binding = target as SearchAllHeaderBinding
                // The huddleCell must be a GenericCell, and its title becomes the search query.
                fragment.startSearch(ActionRegion.EMPTY, (binding.huddleCell as GenericCell).title)
            }

            5 -> {
                val fragment = source as SearchHostFragment
                val state = target as QuickActionState
                val query = state.query
                // The quick action's stored query is run as a textual search.
                fragment.startSearch(SearchSource.TEXTUAL, query)
            }

            6 -> IAPPaywallABTestingFragment.onBuyButtonClick(
                source as IAPPaywallABTestingFragment,
                target as IAPPaywallState,
                view
            )

            7 -> Snackbar.onActionClicked(source as Snackbar, target as View.OnClickListener, view)

            8 -> {
                val handler = source as SyncSnackbarHandler
                val snackbar = target as Snackbar
                // Dismisses first, then sets the handler flag; the check only ever moves it from
                // false to true, so a repeat click leaves it true.
                snackbar.dismiss()
                if (!handler.dismissed) {
                    handler.dismissed = true
                }
            }

            9 -> {
                val holder = source as ItemListAdapter.ItemViewHolder
                val item = target as ClickableItem
                // The callback gets the item's value rather than the item.
                holder.onItemClick.invoke(item.value)
            }

            10 -> {
                val fragment = source as GroupDetailsFragment
                val groupId = target as String?
                try {
                    // Group consent is written from the parent toggle's checked state, and the
                    // subgroup update below reuses that same state.
                    fragment.updateGroupConsent(
                        groupId,
                        fragment.parentGroupConsentToggle.isChecked,
                        fragment.parentGroupConsentToggle
                    )
                    val toggle: CompoundButton = fragment.parentGroupConsentToggle
                    val array = fragment.groupJson.optJSONArray("FirstPartyCookies")
                    // Subgroups follow only when the group JSON has a FirstPartyCookies array with
                    // at least one entry; an empty array goes straight to the toggle refresh.
                    if (!JsonChecks.isMissing(array) && array!!.length() > 0) {
                        fragment.updateSubgroupConsent(groupId, toggle.isChecked)
                    }
                    fragment.refreshToggle(fragment.parentGroupConsentToggle, false)
                } catch (e: JSONException) {
                    // A JSONException from any step above skips the remaining steps, including the
                    // refresh, and is logged instead.
                    LogHelper.logError(
                        e,
                        StringBuilder("Error in setting subgroup consent parent for parentGroupConsentToggle "),
                        6,
                        "OneTrust"
                    )
                }
            }

            else -> {
                val controller = source as TestSelectionController
                val layout = target as View
                // Both buttons are looked up inside the layout passed as target rather than in the
                // whole activity.
                val nativeButton = layout.findViewById<Button>(R.id.doctor_test_selection_native_button)
                val nativeFakeButton = layout.findViewById<Button>(R.id.doctor_test_selection_native_fake_button)
                // The !! makes this branch require PXDoctorActivity.instance to be set; otherwise
                // the click throws.
                val activity = PXDoctorActivity.instance!!
                TestSelectionController.showTest(
                    activity,
                    layout,
                    nativeFakeButton,
                    nativeButton,
                    DoctorTestStep.NATIVE_SELECTION
                )
            }
        }
    }
}
