/*
 * Binds the row that expands or collapses a fixed group of cells together, and keeps its label in
 * step with the ExpandAdapter. Binding registers a CustomExpandListener on the adapter for the
 * holder, sets the label from the model's flag, and installs a click handler that expands or
 * collapses every model in getModelsToExpand. The click does not flip the label itself. Each
 * expand or collapse makes the adapter call back its listeners, and the listener flips the shared
 * model flag and redraws only once the whole group has reached one state. The adapter, binder and
 * holder are held weakly, so once any of them is collected those paths do nothing.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expand_all;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnenix.qna.R;
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.common.ECCellModel;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expanding.ExpandAdapter;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expanding.ExpandListener;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.main_header.EcAnalyticsCallback;

import java.lang.ref.WeakReference;

import mva3.adapter.ItemBinder;
import mva3.adapter.ItemViewHolder;

public class ExpandAllCellItemBinder extends ItemBinder<ExpandAllCellModel, ExpandAllCellItemBinder.ExpandAllViewHolder> {

    private final EcAnalyticsCallback analyticsCallback;

    public static class ExpandAllViewHolder extends ItemViewHolder<ExpandAllCellModel> {
        /**
         * Listener currently registered on the adapter for this holder, kept so that a rebind can
         * unregister it.
         */
        private ExpandListener expandListener;
        private TextView title;

        public ExpandAllViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
        }
    }

    /**
     * Held weakly: when the adapter has been collected, binding skips listener registration and
     * clicks do nothing.
     */
    private WeakReference<ExpandAdapter> weakExpandAdapter;

    public ExpandAllCellItemBinder(ExpandAdapter expandAdapter, EcAnalyticsCallback analyticsCallback) {
        this.weakExpandAdapter = new WeakReference<ExpandAdapter>(expandAdapter);
        this.analyticsCallback = analyticsCallback;
    }

    /**
     * Replaces the holder's adapter listener so that a recycled holder does not leave its old
     * listener registered. Without the removal, listeners would pile up and stale ones would keep
     * rewriting this holder's label from a model it no longer shows.
     */
    private void setExpandListener(ExpandAllViewHolder holder, ExpandAllCellModel model) {
        ExpandAdapter expandAdapter = weakExpandAdapter.get();

        if (expandAdapter != null) {
            if (holder.expandListener != null) {
                expandAdapter.removeExpandListener(holder.expandListener);
            }

            holder.expandListener = new CustomExpandListener(this, expandAdapter, holder,model);
            expandAdapter.addExpandListener(holder.expandListener);


        }
    }

    /**
     * Adapter listener tied to one bound holder and model. It holds the adapter, binder and holder
     * weakly but the model strongly, and changes the flag only when the group has fully reached
     * one state.
     */
    public static class CustomExpandListener implements ExpandListener {
        private WeakReference<ExpandAdapter> weakExpandAdapter;
        private WeakReference<ExpandAllCellItemBinder> weakBinder;
        private WeakReference<ExpandAllViewHolder> weakHolder;
        private ExpandAllCellModel model;

        private CustomExpandListener(ExpandAllCellItemBinder binder, ExpandAdapter expandAdapter, ExpandAllViewHolder viewHolder, ExpandAllCellModel model) {
            weakExpandAdapter = new WeakReference<ExpandAdapter>(expandAdapter);
            weakBinder = new WeakReference<ExpandAllCellItemBinder>(binder);
            weakHolder = new WeakReference<ExpandAllViewHolder>(viewHolder);
            this.model = model;
        }

        private void updateUI() {
            ExpandAllCellItemBinder binder = weakBinder.get();
            ExpandAllViewHolder holder = weakHolder.get();

            if (binder != null && holder != null) {
                binder.updatedExpansionUI(holder, model, holder.itemView.getContext());
            }
        }

        @Override
        public void onCollapse() {
            ExpandAdapter expandAdapter = weakExpandAdapter.get();

            if (expandAdapter != null) {
                // Example: with three target cells, collapsing two leaves the label as it is. The
                // third collapse makes areAllCollapsed true and the label switches to expand all.
                // The first check avoids redrawing when the label already offers expand all.
                boolean shouldShowExpandAll = !model.isShowingExpandAll() && expandAdapter.areAllCollapsed(model.getModelsToExpand());
                if (shouldShowExpandAll) {
                    model.setShowingExpandAll(true);
                    updateUI();
                }
            }
        }

        @Override
        public void onExpand() {
            ExpandAdapter expandAdapter = weakExpandAdapter.get();

            if (expandAdapter != null) {
                // This mirrors onCollapse: the label turns to collapse all only after the last
                // target reports expanded.
                boolean shouldShowCollapseAll = model.isShowingExpandAll() && expandAdapter.areAllExpanded(model.getModelsToExpand());
                if (shouldShowCollapseAll) {
                    model.setShowingExpandAll(false);
                    updateUI();
                }
            }
        }
    }

    private void updatedExpansionUI(ExpandAllViewHolder holder, ExpandAllCellModel model, Context context) {
        // A true flag means the next click expands, so the label offers expand all; false offers
        // collapse all.
        int titleTextId = model.isShowingExpandAll() ? R.string.qna_ec_expand_all : R.string.qna_ec_collapse_all;
        holder.title.setText(context.getResources().getText(titleTextId));
    }

    @Override
    public boolean canBindData(Object dataObj) {
        return dataObj instanceof ExpandAllCellModel;
    }

    @Override
    public int getSpanSize(int gridSpanCount) {
        // Returning the whole span count makes this row fill a full grid row.
        return gridSpanCount;
    }

    @Override
    public void bindViewHolder(ExpandAllViewHolder holder, ExpandAllCellModel dataObj) {
        Context context = holder.itemView.getContext();

        // Re-registering on every bind ties the listener to the model that this recycled holder
        // now shows.
        setExpandListener(holder, dataObj);

        updatedExpansionUI(holder, dataObj, context);

        final ExpandAllCellModel model = dataObj;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpandAdapter expandAdapter = weakExpandAdapter.get();

                if (expandAdapter != null) {
                    // The flag is read at click time, so a flip made by the listener after binding
                    // decides the direction. Only the expand branch logs an analytics event.
                    if (model.isShowingExpandAll()) {
                        analyticsCallback.onEvent(QuestionAndAnswersAnalytics.QnaEcEvents.EXPAND_ALL);
                        for (ECCellModel modelToExpand : model.getModelsToExpand()) {
                            // Each expand call notifies the listeners separately, and the label
                            // changes only when the last call leaves all targets expanded. Models
                            // that are not currently visible in the adapter are ignored by expand.
                            expandAdapter.expand(modelToExpand);
                        }
                    } else {
                        for (ECCellModel modelToExpand : model.getModelsToExpand()) {
                            expandAdapter.collapse(modelToExpand);
                        }
                    }
                }
            }
        });
    }

    @Override
    public ExpandAllViewHolder createViewHolder(ViewGroup parent) {
        return new ExpandAllViewHolder(inflate(parent, R.layout.qna_ec_expand_all));
    }
}
