/*
 * Renders a list of experiments for a RecyclerView, each row showing the experiment name, one
 * radio button per variation and a reset button. ListAdapter diffs each submitted list using the
 * callback below, then binds every row through the view holder, which rebuilds its radio buttons
 * on each bind. User choices are not applied here: they go to the listener, and a row only changes
 * when a new list is submitted.
 */
package com.pelnenix.featureconfiguration.backdoor

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pelnenix.featureconfiguration.R

internal class ExperimentsAdapter(val listener: ExperimentsAdapterListener) :
    ListAdapter<ExperimentItem, ExperimentsAdapter.ExperimentsItemViewHolder>(object :
        DiffUtil.ItemCallback<ExperimentItem>() {
        /**
         * Rows are matched by name, so an item whose selected variation changes keeps its row and
         * is only rebound.
         */
        override fun areItemsTheSame(
            oldItem: ExperimentItem,
            newItem: ExperimentItem,
        ): Boolean =
            oldItem.name == newItem.name

        /**
         * Uses equals of ExperimentItem; when it reports a difference, the row is rebound.
         */
        override fun areContentsTheSame(
            oldItem: ExperimentItem,
            newItem: ExperimentItem,
        ): Boolean =
            oldItem == newItem
    }) {
    override fun onBindViewHolder(
        holder: ExperimentsItemViewHolder,
        position: Int,
    ) {
        getItem(position).apply {
            holder.setExperimentItem(this)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ExperimentsItemViewHolder {
        return ExperimentsItemViewHolder(
            LayoutInflater.from(
                parent.context,
            ).inflate(R.layout.experiment_list_item, parent, false),
            listener,
        )
    }

    class ExperimentsItemViewHolder(
        itemView: View,
        val listener: ExperimentsAdapterListener,
    ) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.experimentName)
        private val resetButton: View = itemView.findViewById(R.id.resetButton)
        private val variationsGroup: RadioGroup = itemView.findViewById(R.id.variationRadioGroup)

        fun setExperimentItem(item: ExperimentItem) {
            titleView.text = item.name
            // A null selectedVariation dims the title to half opacity and leaves the background
            // transparent.
            titleView.alpha = if (item.selectedVariation != null) 1f else 0.5f
            itemView.setBackgroundColor(if (item.selectedVariation != null) Color.argb(32, 0, 0, 255) else Color.TRANSPARENT) // Light coloring for selected items
            // The holder is reused for other items, so buttons from the previous bind must be
            // removed before the new ones are added.
            variationsGroup.removeAllViews()
            // A null variations list leaves the group empty.
            item.variations?.forEach { variation ->
                RadioButton(itemView.context).apply {
                    text = variation
                    isChecked = variation == item.selectedVariation
                    variationsGroup.addView(
                        this,
                        RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT,
                        ),
                    )
                    // The listener is attached after isChecked is set, so restoring the selection
                    // during bind reports nothing. Only a button becoming checked is reported; the
                    // previous button unchecking itself is ignored.
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            listener.onExperimentValueChanged(item, variation)
                        }
                    }
                }
            }
            resetButton.setOnClickListener {
                listener.onExperimentReset(item)
            }
        }
    }
}
