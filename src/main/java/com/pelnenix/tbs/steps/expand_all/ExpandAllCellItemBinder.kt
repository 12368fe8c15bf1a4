package com.pelnenix.tbs.steps.expand_all

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pelnenix.tbs.screens.solutions.utils.expanding.ExpandAdapter
import com.pelnenix.tbs.screens.solutions.utils.expanding.ExpandListener
import com.pelnenix.tbs.steps.IStepViewEventListener
import com.pelnenix.tbs.steps.SolutionCellModel

import java.lang.ref.WeakReference

import mva3.adapter.ItemBinder
import mva3.adapter.ItemViewHolder

// binder for ExpandAllCellModel
class ExpandAllCellItemBinder(
    expandAdapter: ExpandAdapter<SolutionCellModel>,
    val listener: IStepViewEventListener
) : ItemBinder<ExpandAllCellModel, ExpandAllCellItemBinder.ExpandAllViewHolder>() {

    // Fields;
    private val weakExpandAdapter: WeakReference<ExpandAdapter<SolutionCellModel>> = WeakReference(expandAdapter)

    // inner class
    inner class ExpandAllViewHolder(itemView: View) : ItemViewHolder<ExpandAllCellModel>(itemView) {
        val title: TextView = itemView.findViewById(R.id.deb5x_expand_all_title)
        var expandListener: ExpandListener? = null
    }

    /**
     * The binder, adapter and holder are held weakly so a listener registered on the adapter does
     * not keep them reachable. The model is held strongly.
     */
    class CustomExpandListener(
        binder: ExpandAllCellItemBinder,
        expandAdapter: ExpandAdapter<SolutionCellModel>,
        holder: ExpandAllViewHolder,
        private val model: ExpandAllCellModel
    ) : ExpandListener {
        private val weakExpandAdapter: WeakReference<ExpandAdapter<SolutionCellModel>> = WeakReference(expandAdapter)
        private val weakBinder: WeakReference<ExpandAllCellItemBinder> = WeakReference(binder)
        private val weakHolder: WeakReference<ExpandAllViewHolder> = WeakReference(holder)

        /* When any of the steps are expanded or collapsed we call adapter to validate the current state. If after State change
        all steps are expanded then we change the flag  to allow changing the `Expand All` UI. */
        override fun onExpand() {
            weakExpandAdapter.get()?.apply {
                // This checks the flag first, so the UI is redrawn only on the switch to Collapse
                // All, not on every expand.
                if (model.isShowingExpandAll && areAllExpanded(model.modelsToExpand)) {
                    model.isShowingExpandAll = false
                    updateUI()
                }
            }
        }

        /* When any of the steps are Collapsed by user then we call adapter to validate the current state. If after State change
            all steps are Collapsed then we change the flag  to allow changing the `Expand All` UI. */
        override fun onCollapse() {
            weakExpandAdapter.get()?.apply {
                // This mirrors onExpand and only switches back to Expand All once every model is
                // collapsed.
                if (!model.isShowingExpandAll && areAllCollapsed(model.modelsToExpand)) {
                    model.isShowingExpandAll = true
                    updateUI()
                }
            }
        }

        /**
         * If the binder or holder is gone, the flag still changes but nothing is redrawn until the
         * next bind.
         */
        private fun updateUI() {
            weakBinder.get()?.apply {
                weakHolder.get()?.apply {
                    updatedExpansionUI(this, model)
                }
            }
        }
    }

    // ItemBinder methods
    override fun canBindData(item: Any): Boolean = item is ExpandAllCellModel

    /**
     * The cell spans the full width of a grid.
     */
    override fun getSpanSize(maxSpanCount: Int) = maxSpanCount

    override fun bindViewHolder(holder: ExpandAllViewHolder, model: ExpandAllCellModel) {
        // Holders are recycled, so the listener is rebuilt on each bind to point at the current
        // model and holder.
        setExpandListener(holder, model)
        updatedExpansionUI(holder, model)
        holder.itemView.setOnClickListener {
            handleExpandAllClick(this, model, it)
        }
    }

    override fun createViewHolder(parent: ViewGroup): ExpandAllViewHolder {
        val view = inflate(parent, R.layout.deb5x_step_expand_all)
        return ExpandAllViewHolder(view)
    }

// private methods
    private fun setExpandListener(viewHolder: ExpandAllViewHolder, model: ExpandAllCellModel) {
        // The holder's old listener is removed first so a recycled holder never leaves listeners
        // for an old model. If the adapter is gone, nothing changes.
        weakExpandAdapter.get()?.let { adapter ->
            viewHolder.expandListener?.let {
                adapter.removeExpandListener(it)
            }
            viewHolder.expandListener = CustomExpandListener(this, adapter, viewHolder, model)
            viewHolder.expandListener?.let {
                adapter.addExpandListener(it)
            }
        }
    }

    private fun updatedExpansionUI(viewHolder: ExpandAllViewHolder, model: ExpandAllCellModel) {
        var text: String
        var icon: Int
        viewHolder.itemView.context.let { context ->
            if (model.isShowingExpandAll) {
                text = context.getString(R.string.deb5x_expand_all)
                icon = R.drawable.deb5x_solution_ic_expand
            } else {
                text = context.getString(R.string.deb5x_collapse_all)
                icon = R.drawable.deb5x_solution_ic_collapse
            }
        }

        viewHolder.title.apply {
            setText(text)
            // The zeros clear the other sides; only the end icon is shown.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        }
    }

    // Expands or collapses all steps through the adapter, depending on the saved state.
    private fun handleExpandAllClick(binder: ExpandAllCellItemBinder, model: ExpandAllCellModel, view: View) {
        binder.weakExpandAdapter.get()?.apply {
            // The flag is never flipped here; it changes only in CustomExpandListener once the
            // adapter reports all expanded or all collapsed.
            if (model.isShowingExpandAll) {
                model.modelsToExpand.forEach {
                    expand(it)
                }
            } else {
                model.modelsToExpand.forEach {
                    collapse(it)
                }
            }
        }
    }
}
