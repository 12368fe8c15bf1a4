/*
 * Shows feedback reasons in a RecyclerView and reports each tap through the constructor callback,
 * passing the tapped reason and its position. A reason's isSelected flag controls its check mark,
 * and updateSelectedItem rewrites that flag on every item before redrawing. setData sorts the new
 * list and swaps it in without notifying, so the view changes only on a later notify.
 */
package com.pelnenix.qna.screens.contentfeedback.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.qna.api.models.ContentFeedbackReviewReason
import com.pelnenix.qna.databinding.ItemFeedbackReasonBinding

class ContentFeedbackAdapter(
    private var data: List<ContentFeedbackReviewReason>,
    private val onItemClickCallback: (ContentFeedbackReviewReason, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the last position passed to updateSelectedItem, starting at NO_POSITION.
     */
    private var selectedItem: Int = RecyclerView.NO_POSITION

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only ContentFeedbackViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContentFeedbackViewHolder).bind(data[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemFeedbackReasonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ContentFeedbackViewHolder(
            binding,
            onItemClickCallback
        )
    }

    class ContentFeedbackViewHolder(
        val binding: ItemFeedbackReasonBinding,
        val onItemClickCallback: (ContentFeedbackReviewReason, Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ContentFeedbackReviewReason, position: Int) {
            // A null isSelected counts as unselected and hides the check mark.
            binding.checkMarkImageView.isVisible = item.isSelected == true
            // The listener is set again on every bind, so a recycled view reports the item and
            // position it currently shows.
            binding.feedbackReasonContainer.setOnClickListener {
                onItemClickCallback(item, position)
            }
            binding.feedbackReasonTextView.text = item.reason
        }
    }

    fun setData(newData: List<ContentFeedbackReviewReason>) {
        // Sorts by ascending ordinal, so ordinals 3, 1, 2 become 1, 2, 3. Positions later passed
        // to updateSelectedItem refer to this sorted order.
        data = newData.sortedBy { item -> item.ordinal }
    }

    /**
     * selectedItem is a zero-based position, and the item at that position is selected.
     * isSelected is changed in place on the existing items.
     */
    fun updateSelectedItem(selectedItem: Int) {
        // An in-range position leaves exactly one item selected, while -1 or any position past the
        // end clears every flag.
        data.forEachIndexed { index, _ ->
            data[index].isSelected = index == selectedItem
        }
        this.selectedItem = selectedItem
        // Redraws everything because both the previously selected row and the newly selected row
        // change.
        notifyDataSetChanged()
    }
}
