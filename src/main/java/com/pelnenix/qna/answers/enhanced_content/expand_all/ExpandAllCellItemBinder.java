/*
 * Renders a full-width cell whose tap expands or collapses a fixed group of cells through a shared
 * ExpandAdapter, and keeps its label and icon in step with that group. bind registers a fresh
 * CustomExpandListener with the adapter for each view holder, then draws the current state from
 * the model's flag. The click handler drives the adapter, and the adapter notifies every listener
 * after each expand or collapse. The listener flips the model flag and redraws once the whole
 * group has reached the opposite state. The adapter, binder and holder are held by weak
 * references, so each path does nothing once its referent is gone.
 */
package com.pelnenix.qna.answers.enhanced_content.expand_all;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.pelnenix.R;
import com.pelnenix.qna.answers.QuestionAndAnswersAdapter;
import com.pelnenix.qna.answers.enhanced_content.common.ECCellModel;
import com.pelnenix.qna.answers.enhanced_content.expanding.ExpandAdapter;
import com.pelnenix.qna.answers.enhanced_content.expanding.ExpandListener;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;

import java.lang.ref.WeakReference;

public class ExpandAllCellItemBinder extends ItemBinder<ExpandAllCellModel, ExpandAllCellItemBinder.ExpandAllViewHolder> {

    /**
     * Weak so that this binder does not keep the adapter alive; every use reads it with get() and
     * skips its work when it has been cleared.
     */
    private WeakReference<ExpandAdapter> weakExpandAdapter;
    private final QuestionAndAnswersAdapter.EcAnalyticsCallback analyticsCallback;

    public ExpandAllCellItemBinder(ExpandAdapter expandAdapter, QuestionAndAnswersAdapter
            .EcAnalyticsCallback analyticsCallback) {
        weakExpandAdapter = new WeakReference<>(expandAdapter);
        this.analyticsCallback = analyticsCallback;
    }

    @Override
    public ExpandAllViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return new ExpandAllViewHolder(inflater.inflate(R.layout.qna_ec_expand_all, parent, false));
    }

    @Override
    public void bind(final ExpandAllViewHolder holder, final ExpandAllCellModel model) {
        final Context context = holder.itemView.getContext();
        // Re-registers the listener for this holder, so later expand or collapse events redraw it
        // against the model just bound rather than one from an earlier bind.
        setExpandListener(holder, model);
        updatedExpansionUI(holder, model, context);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpandAdapter expandAdapter = weakExpandAdapter.get();
                if (expandAdapter != null) {
                    // The flag is read at tap time, so one click listener serves both states;
                    // after the last expand or collapse in the loop, the CustomExpandListener
                    // flips the flag and the label.
                    if (model.isShowingExpandAll()) {
                        analyticsCallback.onEvent(QuestionAndAnswersAnalytics.QnaEcEvents.EXPAND_ALL);
                        // When visible state is "Expand All", on click expand every item
                        for (ECCellModel modelToExpand : model.getModelsToExpand()) {
                            // Each call makes the adapter notify all listeners, so the check in
                            // onExpand runs once per model and only flips the flag when
                            // areAllExpanded finally holds; expand does nothing for a model that
                            // is not currently visible or is already expanded.
                            expandAdapter.expand(modelToExpand);
                        }
                    } else {
                        // When visible state is "Collapse All", on click collapse every item
                        for (ECCellModel modelToCollapse : model.getModelsToExpand()) {
                            expandAdapter.collapse(modelToCollapse);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getSpanSize(int maxSpan) {
        // Returning the full span makes the cell take the whole row of a grid layout.
        return maxSpan;
    }

    @Override
    public boolean canBindData(Object item) {
        return item instanceof ExpandAllCellModel;
    }

    private void updatedExpansionUI(ExpandAllViewHolder holder, ExpandAllCellModel model, Context context) {
        int titleId, expandIcon;
        // The state of the cell is toggled by CustomExpandListener when all of the cells
        // it corresponds to are expanded or all of them are collapsed
        if (model.isShowingExpandAll()) {
            titleId = R.string.qna_ec_expand_all;
            expandIcon = R.drawable.qna_ec_expand_all_expand_icon_collapsed;
        } else {
            titleId = R.string.qna_ec_collapse_all;
            expandIcon = R.drawable.qna_ec_expand_all_expand_icon_expanded;
        }

        holder.title.setText(context.getResources().getText(titleId));
        holder.expandIcon.setImageResource(expandIcon);
    }

    private void setExpandListener(ExpandAllViewHolder holder, ExpandAllCellModel model) {
        ExpandAdapter expandAdapter = weakExpandAdapter.get();
        if (expandAdapter != null) {

            // Remove old ExpandListener because we are reusing View
            if (holder.expandListener != null) {
                // Without this removal the adapter would keep notifying the listener from an
                // earlier bind, which would redraw this reused holder from a different model's
                // state.
                expandAdapter.removeExpandListener(holder.expandListener);
            }

            // Create and set new ExpandListener to View
            holder.expandListener = new CustomExpandListener(this, expandAdapter, holder, model);
            expandAdapter.addExpandListener(holder.expandListener);
        }
    }

    static class ExpandAllViewHolder extends ItemViewHolder<ExpandAllCellModel> {

        /**
         * The listener registered for the model currently bound here, kept so the next bind can
         * unregister it.
         */
        private ExpandListener expandListener;
        private TextView title;
        private ImageView expandIcon;

        public ExpandAllViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            expandIcon = (ImageView) itemView.findViewById(R.id.expand_icon);
        }
    }

    /**
     * Every ECCellModel could have children, which is means it could be expanded or collapsed
     * We need to know when all children are expanded or collapsed to update "Expand All" / "Collapse all" cell
     */
    private static class CustomExpandListener implements ExpandListener {

        private WeakReference<ExpandAdapter> weakExpandAdapter;
        /**
         * Weak references keep the adapter's listener list from holding the binder and the view
         * holder alive; the model itself is held strongly.
         */
        private WeakReference<ExpandAllCellItemBinder> weakBinder;
        private WeakReference<ExpandAllViewHolder> weakHolder;
        private ExpandAllCellModel model;

        private CustomExpandListener(ExpandAllCellItemBinder binder, ExpandAdapter expandAdapter, ExpandAllViewHolder
                holder, ExpandAllCellModel model) {
            this.weakExpandAdapter = new WeakReference<>(expandAdapter);
            this.weakBinder = new WeakReference<>(binder);
            this.weakHolder = new WeakReference<>(holder);
            this.model = model;
        }

        @Override
        public void onExpand() {
            ExpandAdapter expandAdapter = weakExpandAdapter.get();
            if (expandAdapter != null) {
                // Only a real state change is acted on: the flag moves to Collapse All when it
                // still shows Expand All and every model in the group is expanded in the full
                // tree. Example: with three models, the first two expand events find
                // areAllExpanded false and do nothing, and the third flips the flag.
                if (model.isShowingExpandAll() && expandAdapter.areAllExpanded(model.getModelsToExpand())) {
                    model.setShowingExpandAll(false);
                    updateUI();
                }
            }
        }

        @Override
        public void onCollapse() {
            ExpandAdapter expandAdapter = weakExpandAdapter.get();
            if (expandAdapter != null) {
                // Mirror of onExpand: the cell returns to Expand All once none of the group is
                // expanded, where expand-disabled or missing models count as not expanded.
                if (!model.isShowingExpandAll() && expandAdapter.areAllCollapsed(model.getModelsToExpand())) {
                    model.setShowingExpandAll(true);
                    updateUI();
                }
            }
        }

        private void updateUI() {
            ExpandAllCellItemBinder binder = weakBinder.get();
            ExpandAllViewHolder holder = weakHolder.get();
            if (binder != null && holder != null) {
                // Reuses the binder's drawing method with the holder's own context; the update is
                // skipped if either has been collected.
                binder.updatedExpansionUI(holder, model, holder.itemView.getContext());
            }
        }
    }
}
