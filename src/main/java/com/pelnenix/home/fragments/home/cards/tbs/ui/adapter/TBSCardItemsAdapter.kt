/*
 * Shows TBS book entries in a RecyclerView, one card each with title, authors and cover image. The
 * list holds Doc values, but only TbsBooksResultGQL is supported: the layout id doubles as the
 * view type, getItemViewType maps each entry to it, and onCreateViewHolder builds a
 * TbsCardViewHolder for that type. Taps pass the item and its bound position to the callback given
 * at construction.
 */
package com.pelnenix.home.fragments.home.cards.tbs.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.TbsBooksResultGQL
import com.squareup.picasso.Picasso

class TBSCardItemsAdapter(recentItems: List<Doc>,
                          private val onItemClickCallback: (TbsBooksResultGQL, Int) -> Unit):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var recentItems: List<Doc> = recentItems

    override fun getItemCount() = recentItems.size

    /**
     * Any Doc that is not a TbsBooksResultGQL throws here, before a holder is created.
     */
    override fun getItemViewType(position: Int) =
        when (recentItems[position]) {
            is TbsBooksResultGQL -> R.layout.adapter_tbs_card_item
            else -> throw IllegalArgumentException("unknown view type for position $position")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TbsCardViewHolder -> (recentItems[position] as? TbsBooksResultGQL)?.let {
                holder.bind(it, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.adapter_tbs_card_item -> TbsCardViewHolder(parent, onItemClickCallback)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    /**
     * Swaps the list reference only; this method sends no change notification to the RecyclerView.
     */
    fun setData(newItems: List<Doc>) {
        recentItems = newItems
    }

    class TbsCardViewHolder(val parent: ViewGroup,
                            val onItemClickCallback: (TbsBooksResultGQL, Int) -> Unit) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_tbs_card_item, parent, false)
        ) {

        fun bind(tbs: TbsBooksResultGQL, itemPosition: Int) {
            // A null title clears the text; null authors skips the update, so the view keeps
            // whatever text it had.
            tbs.title.let {
                itemView.findViewById<TextView>(R.id.cardTitle).text = it
            }

            tbs.authors?.let { author ->
                itemView.findViewById<TextView>(R.id.cardBody).text = author.filter {
                    it.isNotEmpty()
                }.joinToString()
            }

            // The position is captured at bind time, so it reflects where the item sat when it was
            // last bound.
            itemView.findViewById<CardView>(R.id.tbsCardContainer).setOnClickListener { onItemClickCallback(tbs, itemPosition) }

            // With no cover URL, the load still runs so any earlier request and image on the view
            // are replaced.
            tbs.coverLowResolution.let {
                Picasso.with(parent.context)
                    .load(it)
                    .f(R.drawable.ic_book_image_placeholder)
                    .b(2131231457)
                    .into(itemView.findViewById<ImageView>(R.id.cardThumbnail))
            }
        }
    }
}
