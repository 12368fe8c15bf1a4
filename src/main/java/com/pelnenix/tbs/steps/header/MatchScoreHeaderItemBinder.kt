/*
 * Binds MatchScoreHeaderCellModel items to a header row that shows the match score through a
 * formatted string resource. createViewHolder inflates the row layout and looks up its TextView
 * once, and bindViewHolder then writes the formatted text into that view.
 */
package com.pelnenix.tbs.steps.header

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pelnenix.camera.R

import mva3.adapter.ItemBinder
import mva3.adapter.ItemViewHolder

class MatchScoreHeaderItemBinder:
    ItemBinder<MatchScoreHeaderCellModel, MatchScoreHeaderItemBinder.MatchScoreHeaderViewHolder>() {

    override fun canBindData(item: Any?): Boolean = item is MatchScoreHeaderCellModel

    override fun bindViewHolder(holder: MatchScoreHeaderViewHolder?, model: MatchScoreHeaderCellModel?) {
        val context = holder?.itemView?.context
        // With a null holder nothing is set, and a null model passes null as the format argument.
        holder?.matchScore?.text = context?.getString(R.string.solution_at_match_score, model?.matchScore)
    }

    override fun createViewHolder(parent: ViewGroup) = MatchScoreHeaderViewHolder(inflate(parent, R.layout.cell_solutions_match_score))

    inner class MatchScoreHeaderViewHolder(itemView: View) : ItemViewHolder<MatchScoreHeaderCellModel>(itemView) {
        val matchScore: TextView = itemView.findViewById(R.id.cell_solution_match_score)
    }
}
