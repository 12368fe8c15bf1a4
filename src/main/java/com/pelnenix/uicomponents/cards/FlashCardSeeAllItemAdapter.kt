/*
 * Shows one tappable "see all" row in a RecyclerView. The item count is fixed at one, and each
 * holder's root view gets the supplied click listener when the holder is created. Binding then
 * puts the stored text into the row's TextView through setTextOrGone.
 */
package com.pelnenix.uicomponents.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.utils.setTextOrGone

class FlashCardSeeAllItemAdapter(
    private val seeAllText: String,
    private val clickListener: View.OnClickListener,
) : RecyclerView.Adapter<FlashCardSeeAllItemAdapter.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.setTextOrGone(seeAllText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.layout_flashcard_preview_inner_list_item_view_see_all,
                    parent,
                    false
                )
        ).also {
            // The listener is attached here, not in onBindViewHolder, so it is set once per
            // holder; it does not depend on position.
            it.itemView.setOnClickListener(clickListener)
        }

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {

        var text: TextView = itemView.findViewById(R.id.seeAllItem)
    }

}
