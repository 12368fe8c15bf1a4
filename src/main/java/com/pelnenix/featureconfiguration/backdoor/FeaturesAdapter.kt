/*
 * Shows one row per feature, with a switch labeled by the feature name and a reset button, and
 * diffs submitted lists by name and equality. The view holder reflects the item's enabled state on
 * bind. It reports switch clicks and resets to the listener, leaving the change itself to whoever
 * submits the next list.
 */
package com.pelnenix.featureconfiguration.backdoor

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pelnenix.featureconfiguration.R

internal class FeaturesAdapter(val listener: FeaturesAdapterListener) :
    ListAdapter<FeatureItem, FeaturesAdapter.FeatureItemViewHolder>(
        object : DiffUtil.ItemCallback<FeatureItem>() {
            /**
             * Rows are matched by feature name, so toggling a feature rebinds its existing row.
             */
            override fun areItemsTheSame(
                oldItem: FeatureItem,
                newItem: FeatureItem,
            ): Boolean =
                oldItem.name == newItem.name

            override fun areContentsTheSame(
                oldItem: FeatureItem,
                newItem: FeatureItem,
            ): Boolean =
                oldItem == newItem
        },
    ) {
    override fun onBindViewHolder(
        holder: FeatureItemViewHolder,
        position: Int,
    ) {
        getItem(position)
            .apply {
                holder.setFeatureItem(this)
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FeatureItemViewHolder =
        FeatureItemViewHolder(
            LayoutInflater.from(
                parent.context,
            ).inflate(R.layout.feature_list_item, parent, false),
            listener,
        )

    class FeatureItemViewHolder(
        itemView: View,
        val listener: FeaturesAdapterListener,
    ) : RecyclerView.ViewHolder(itemView) {
        private val featureSwitch: SwitchCompat = itemView.findViewById(R.id.featureSwitch)
        private val resetButton: View = itemView.findViewById(R.id.resetButton)

        fun setFeatureItem(item: FeatureItem) {
            featureSwitch.text = item.name
            // A null enabled shows as unchecked, the same as false; the dimmed alpha below is what
            // tells the two apart.
            featureSwitch.isChecked = item.enabled == true
            featureSwitch.alpha = if (item.enabled != null) 1f else 0.5f
            itemView.setBackgroundColor(if (item.enabled != null) Color.argb(32, 0, 0, 255) else Color.TRANSPARENT) // Light coloring for not null items
            // This is a click listener rather than a checked-change listener, so setting isChecked
            // during bind is not reported. By the time it runs, the switch has already toggled, so
            // isChecked holds the new value.
            featureSwitch.setOnClickListener {
                listener.onFeatureValueChanged(item, featureSwitch.isChecked)
            }
            resetButton.setOnClickListener {
                listener.onFeatureReset(item)
            }
        }
    }
}
