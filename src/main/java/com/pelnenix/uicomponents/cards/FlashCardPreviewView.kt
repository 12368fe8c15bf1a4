/*
 * Shows a flash-card preview: a header with title, subtitle, expert icon and viewed marker, above
 * a horizontal, page-snapping row of inner items followed by a see-all entry. setCardPreviewItem
 * fills the header views from binding, then hands the inner lists to initRecyclerView.
 * initRecyclerView either hides the row or installs a fresh layout manager and a ConcatAdapter
 * joining FlashCardItemsAdapter and FlashCardSeeAllItemAdapter. The same click listener reaches
 * every inner item and the see-all entry.
 */
package com.pelnenix.uicomponents.cards

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.databinding.LayoutFlashCardPreviewViewBinding
import com.pelnenix.uicomponents.utils.setImageOrGone
import com.pelnenix.uicomponents.utils.setTextOrGone
import com.pelnenix.uicomponents.utils.setVisibleOrGone

class FlashCardPreviewView : ConstraintLayout {

    val binding: LayoutFlashCardPreviewViewBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context,
        attrs,
        0,
        R.style.Theme_Horizon_CardView
    ) {
        // Inflated without attaching and then added by hand, so binding.root becomes this layout's
        // child.
        binding =
            LayoutFlashCardPreviewViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    /**
     * Pairs images[i] with titles[i] by position; initRecyclerView has already rejected null or
     * empty lists.
     */
    class FlashCardItemsAdapter(
        private val images: List<String>,
        private val titles: List<Spanned>,
        private val clickListener: OnClickListener
    ) :
        RecyclerView.Adapter<FlashCardItemsAdapter.ViewHolder>() {

        class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
            val image: ImageView = itemView.findViewById(R.id.cardInnerItemImage)
            var title: TextView = itemView.findViewById(R.id.cardInnerItemTitle)
        }

        override fun getItemCount(): Int {
            // Caps the row at 8 items: with 12 images only positions 0–7 are bound, and the
            // see-all entry follows the eighth.
            return if (images.size > 8) 8
            else images.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.image.setImageOrGone(images[position])

            // A title gets 6 lines when its image path is empty and 2 when one is present.
            if (images[position].isNullOrEmpty()) {
                holder.title.maxLines = 6
            } else {
                holder.title.maxLines = 2
            }

            holder.title.setTextOrGone(titles[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_flashcard_preview_inner_list_item_view, parent, false)
            // Set once per created view, not per bind, so a recycled holder keeps the listener.
            v.setOnClickListener(clickListener)
            return ViewHolder(v)
        }
    }

    fun RecyclerView.initRecyclerView(
        images: List<String>?,
        pagerTexts: List<Spanned>?,
        seeAllItemText: String,
        clickListener: OnClickListener,
    ) {
        // If either list is null or empty, the whole row is hidden, see-all entry included.
        if (images.isNullOrEmpty() || pagerTexts.isNullOrEmpty()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            this.layoutManager =
                object : LinearLayoutManager(
                    this@initRecyclerView.context, HORIZONTAL, false
                ) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }

            // The capped items come first and the see-all adapter's entries follow them in one
            // list.
            val mergedAdapter = ConcatAdapter(
                FlashCardItemsAdapter(
                    images, pagerTexts,
                    clickListener
                ),
                FlashCardSeeAllItemAdapter(seeAllItemText, clickListener)
            )
            this.adapter = mergedAdapter

            // attachToRecyclerView throws when an OnFlingListener is already set, and an attached
            // PagerSnapHelper sets one, so this check lets the row be set up again on later calls.
            if (this.onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(this)
            }
        }
    }

    /**
     * Each call replaces the row's layout manager and adapter, so it can be repeated with new
     * data.
     */
    fun setCardPreviewItem(
        title: CharSequence?,
        subtitle: SpannableStringBuilder,
        isExpert: Boolean?,
        isViewed: Boolean,
        seeAllItemText: String,
        innerImages: List<String>?,
        innerTitles: List<Spanned>?,
        clickListener: OnClickListener,
    ) {

        binding.cardTitle.setTextOrGone(title)
        binding.expertIcon.setVisibleOrGone(isExpert)
        binding.cardSubtitle.setTextOrGone(subtitle)
        binding.isViewedView.setVisibleOrGone(isViewed)

        binding.recyclerView.initRecyclerView(
            innerImages, innerTitles,
            seeAllItemText, clickListener
        )
    }
}
