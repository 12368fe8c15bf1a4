/*
 * Binds step header rows: it shows a numbered step title and colors it by whether a shared
 * ExpandAdapter reports the step as expanded and visible. Clicking the row toggles expansion in
 * that adapter and then colors the title again from the adapter's new state.
 */
package com.pelnenix.tbs.steps.header

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pelnenix.camera.R
import com.pelnenix.qna.R as PelnenixCommonsR
import com.pelnenix.tbs.screens.solutions.utils.expanding.ExpandAdapter
import com.pelnenix.tbs.steps.SolutionCellModel

import java.lang.ref.WeakReference

import mva3.adapter.ItemBinder
import mva3.adapter.ItemViewHolder

class StepHeaderItemBinder(expandAdapter: ExpandAdapter<SolutionCellModel>) : ItemBinder<StepHeaderCellModel, StepHeaderItemBinder.StepHeaderViewHolder>() {

    /**
     * Held weakly so the binder does not keep the adapter alive; once it is collected, clicks do
     * nothing and titles take the collapsed color.
     */
    private val weakExpandAdapter: WeakReference<ExpandAdapter<SolutionCellModel>> = WeakReference(expandAdapter)

    override fun canBindData(item: Any?): Boolean = item is StepHeaderCellModel

    override fun createViewHolder(parent: ViewGroup): StepHeaderViewHolder {
        val view = inflate(parent, R.layout.cell_solution_header_title)
        return StepHeaderViewHolder(view)
    }

    override fun bindViewHolder(holder: StepHeaderViewHolder, model: StepHeaderCellModel) {
        // stepIndex counts from zero, so index 0 is shown as step 1.
        holder.stepTitleText.text = String.format(
            holder.itemView.context.getString(R.string.step_title_format), model.stepIndex + 1
        )

        updatedExpansionUI(holder, model)

        holder.itemView.setOnClickListener {
            weakExpandAdapter.get()?.toggleExpansion(model)
            // Recolors right after the toggle so the title matches the new state without a rebind.
            updatedExpansionUI(holder, model)
        }
    }

    private fun updatedExpansionUI(holder: StepHeaderViewHolder, model: StepHeaderCellModel) {
        val expanded = weakExpandAdapter.get()?.isExpandedAndVisible(model) ?: false
        val colorRes = if (expanded) R.color.horizon_primary else PelnenixCommonsR.color.horizon_neutral_900
        holder.stepTitleText.setTextColor(ContextCompat.getColor(holder.itemView.context, colorRes))
    }

    inner class StepHeaderViewHolder(itemView: View) : ItemViewHolder<StepHeaderCellModel>(itemView) {
        val stepTitleText: TextView = itemView.findViewById(R.id.cell_solution_title)
    }
}
