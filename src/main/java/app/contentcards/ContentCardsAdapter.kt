/*
 * Shows content cards in a RecyclerView through a ListAdapter that diffs cards by id and equality.
 * onCreateViewHolder inflates the card layout, fails fast if a required child view is missing, and
 * wraps the views in a binding. The holder carries the click callbacks and a lambda that reads the
 * adapter's current item count. onBindViewHolder personalizes the title and subtitle, shows or
 * hides the violator and the call-to-action link, and wires the link and close clicks.
 */
package app.contentcards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.announcements.ContentCard
import app.ui.cards.ArticleCardBinding
import com.pelnenix.braze.R
import com.pelnenix.braze.config.BrazeContentCardsFragmentConfig

/**
 * Used to create recycler view adapter for content card.
 *  @param onItemLinkClickCallback a callback that passes content card
 * @param onItemCloseClickCallback callback passes content card and index
 */

class ContentCardsAdapter(
    private val fragmentConfig: BrazeContentCardsFragmentConfig?,
    private val onItemLinkClickCallback: (ContentCard) -> Unit,
    private val onItemCloseClickCallback: (ContentCard, Int) -> Unit
) : ListAdapter<ContentCard, ContentCardsAdapter.ContentCardViewHolder>(diffCallback) {

    companion object {
        /**
         * The same id means the same card; ContentCard's equals decides whether a bound row must
         * be rebound with new contents.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ContentCard>() {
            override fun areItemsTheSame(oldItem: ContentCard, newItem: ContentCard): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ContentCard, newItem: ContentCard): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.braze_content_card_item,
            parent,
            false
        )

        // Looks up a required child view, failing on the first one missing from the layout
        fun <T : View> requireView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // requireView throws a NullPointerException naming the first missing resource id, so
        // layout changes fail at inflation rather than at bind time.
        val close = requireView<ImageView>(R.id.close)
        val link = requireView<TextView>(R.id.link)
        val linkContainer = requireView<LinearLayout>(R.id.linkContainer)
        val subtitle = requireView<TextView>(R.id.subtitle)
        val title = requireView<TextView>(R.id.title)
        // The barrier and guideline are only checked for presence; they are not kept in the
        // binding.
        requireView<Barrier>(R.id.top_barrier)
        requireView<Guideline>(R.id.top_guideline)
        val violator = requireView<TextView>(R.id.violator)

        // The layout root must be a CardView, or this cast throws ClassCastException.
        val binding = ArticleCardBinding(
            view as CardView,
            close,
            link,
            linkContainer,
            title,
            subtitle,
            violator
        )

        // The trailing lambda reads itemCount when it is called, not when the holder is created,
        // so it reflects the list at click time.
        return ContentCardViewHolder(
            binding,
            fragmentConfig,
            onItemLinkClickCallback,
            onItemCloseClickCallback
        ) { itemCount }
    }

    override fun onBindViewHolder(holder: ContentCardViewHolder, position: Int) {
        val card: ContentCard = getItem(position)
        val binding = holder.binding
        binding.run {
            // Only the title and subtitle are personalized; the violator and the link title are
            // shown as given.
            primaryText.text = holder.personalize(card.title)
            secondaryText.text = holder.personalize(card.subtitle)

            // Content violator
            val infringingContentText = card.violator
            // GONE rather than INVISIBLE, so an empty violator takes no space.
            if (infringingContentText.isNullOrBlank()) {
                tertiaryText.visibility = View.GONE
            } else {
                tertiaryText.visibility = View.VISIBLE
                tertiaryText.text = infringingContentText
            }

            // CTA link, shown only when both the url and its title are present
            if (card.url.isNullOrBlank() || card.urlTitle.isNullOrBlank()) {
                // A recycled holder keeps the previous card's link listener while the container is
                // hidden; the listener is replaced whenever the container is shown again.
                container.visibility = View.GONE
            } else {
                container.visibility = View.VISIBLE
                titleView.text = card.urlTitle

                // Click listener of the CTA link.
                container.setOnClickListener { holder.onItemLinkClickCallback(card) }
            }

            // Cancel Listener for closing content card
            imageView.setOnClickListener {
                // itemCountProvider is called on each click, so the close callback receives a
                // value current at that moment.
                holder.onItemCloseClickCallback(card, holder.itemCountProvider())
            }
        }
    }

    /**
     * Holds the bound views plus the adapter's callbacks, so that bind-time click listeners can
     * reach them without a reference to the adapter.
     */
    class ContentCardViewHolder(
        val binding: ArticleCardBinding,
        private val fragmentConfig: BrazeContentCardsFragmentConfig?,
        val onItemLinkClickCallback: (ContentCard) -> Unit,
        val onItemCloseClickCallback: (ContentCard, Int) -> Unit,
        val itemCountProvider: () -> Int
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }

        /**
         * Replaces each configured placeholder in [field] with its personalized value.
         */
        fun personalize(field: String): String {
            // Replacements run in config order and each one replaces every occurrence. For
            // example, the placeholder "{who}" with the value "reader" turns "Hi {who}" into "Hi
            // reader". If a value contains a later placeholder, that placeholder is replaced too.
            // A null config or a null list returns the field unchanged.
            var personalizedField = field
            fragmentConfig?.personalizeConfig?.forEach {
                personalizedField = personalizedField.replace(it.placeholderName, it.personalizedValue)
            }
            return personalizedField
        }
    }
}
