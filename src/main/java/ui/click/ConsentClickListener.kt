/*
 * Routes a click to one of six branches picked by kind, kinds 0 to 4 plus a final branch for any
 * other value, casting source and target to the types each expects. Kinds 0 and 3 pass the clicked
 * view to a static handler. The last branch applies the all-consent toggle to every listed SDK.
 */
package ui.click

import android.view.View
import android.widget.CompoundButton
import app.announcements.ContentCard
import app.contentcards.ContentCardsAdapter
import com.android.billingclient.api.LogHelper
import com.braze.models.cards.CaptionedImageCard
import com.braze.ui.widget.CaptionedImageCardView
import com.pelnenix.featureconfiguration.backdoor.ExperimentItem
import com.pelnenix.featureconfiguration.backdoor.ExperimentsAdapter
import com.lansano.otpublishers.headless.Internal.Helper.OTHelperUtils
import com.lansano.otpublishers.headless.Internal.JsonChecks
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.DataModels.SDKItem
import com.lansano.otpublishers.headless.UI.fragment.GroupDetailsFragment
import com.lansano.otpublishers.headless.UI.fragment.SdkListFragment
import com.lansano.otpublishers.headless.databinding.SdkListLayoutBinding
import flashcards.search.FlashCardViewHolder
import org.json.JSONArray
import org.json.JSONException
import search.result.FlashcardsResult

class ConsentClickListener(
    val kind: Int,
    val source: Any?,
    val target: Any?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> CaptionedImageCardView.handleCardClick(
                source as CaptionedImageCardView,
                target as CaptionedImageCard,
                view
            )

            1 -> {
                val holder = source as ContentCardsAdapter.ContentCardViewHolder
                val card = target as ContentCard
                // The provider is called at click time, so the close callback gets a fresh
                // argument alongside the card; onCardClosed is cast to a two-argument function
                // over Any?.
                val argument = holder.argumentProvider.invoke()
                (holder.onCardClosed as (Any?, Any?) -> Any?).invoke(card, argument)
            }

            2 -> {
                val holder = source as FlashCardViewHolder
                val result = target as FlashcardsResult
                holder.onCardClick.invoke(result)
            }

            3 -> ExperimentsAdapter.ExperimentsItemViewHolder.onResetClicked(
                source as ExperimentsAdapter.ExperimentsItemViewHolder,
                target as ExperimentItem,
                view
            )

            4 -> {
                val fragment = source as GroupDetailsFragment
                val groupId = target as String?
                try {
                    // Group consent is written from the parentGroupConsentToggleNonIab state, and
                    // the subgroup update below reuses it.
                    fragment.updateGroupConsent(
                        groupId,
                        fragment.parentGroupConsentToggleNonIab.isChecked,
                        fragment.parentGroupConsentToggleNonIab
                    )
                    val toggle: CompoundButton = fragment.parentGroupConsentToggleNonIab
                    val array = fragment.groupJson.optJSONArray("FirstPartyCookies")
                    // Subgroups follow only for a FirstPartyCookies array with at least one entry;
                    // an empty one goes straight to the refresh.
                    if (!JsonChecks.isMissing(array) && array!!.length() > 0) {
                        fragment.updateSubgroupConsent(groupId, toggle.isChecked)
                    }
                    fragment.refreshToggle(fragment.parentGroupConsentToggleNonIab, false)
                } catch (e: JSONException) {
                    // A JSONException skips the remaining steps, including the refresh, and is
                    // logged instead.
                    LogHelper.logError(
                        e,
                        StringBuilder("Error in setting subgroup consent parent for parentGroupConsentToggleNonIab "),
                        6,
                        "OneTrust"
                    )
                }
            }

            else -> {
                val fragment = source as SdkListFragment
                val binding = target as SdkListLayoutBinding
                // The all-consent toggle state is read once and applied to every SDK id below.
                val checked = binding.allConsentToggle.isChecked
                val viewModel = fragment.viewModel
                val selectedIds = viewModel.selectedIds
                // Both collections are cleared before the loop, so they are rebuilt from the
                // current SDK items rather than added to earlier contents.
                selectedIds.clear()
                val idsByCategory = viewModel.idsByCategory
                idsByCategory.clear()
                for (item in OTHelperUtils.asList(viewModel.sdkItems) as Iterable<SDKItem>) {
                    selectedIds.add(item.id)
                    val category = viewModel.sdkCategories.categoryOf(item.id)
                    // Items with no category are still selected but add no category entry.
                    if (category != null) {
                        idsByCategory.put(category, selectedIds)
                    }
                }
                val sdk: OTPublishersHeadlessSDK? = viewModel.sdk
                // With no SDK instance the consent update is skipped, but the view model is still
                // refreshed.
                if (sdk != null) {
                    val array = JSONArray()
                    // The ids are copied into a JSONArray in selection order and sent in one call
                    // with the toggle state.
                    for (id in selectedIds as ArrayList<String>) {
                        array.put(id)
                    }
                    sdk.updateAllSDKConsentStatus(array, checked)
                }
                viewModel.refresh()
            }
        }
    }
}
