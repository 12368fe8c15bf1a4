/*
 * Binds step header rows: each row shows the step title and an expand icon that reflects whether
 * the expand adapter reports the step as expanded and visible. Tapping a row toggles that step's
 * expansion through the adapter, logs an individual-step analytics event and redraws the icon from
 * the adapter's updated state.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.step_header;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenix.qna.R;
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expanding.ExpandAdapter;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.main_header.EcAnalyticsCallback;

import java.lang.ref.WeakReference;

import mva3.adapter.ItemBinder;
import mva3.adapter.ItemViewHolder;

public class StepHeaderCellItemBinder extends
        ItemBinder<StepHeaderCellModel, StepHeaderCellItemBinder.StepHeaderViewHolder> {

    /**
     * Held weakly so this binder does not keep the adapter alive; without it, taps do nothing and
     * the icon shows as collapsed.
     */
    private WeakReference<ExpandAdapter> weakExpandAdapter;
    private EcAnalyticsCallback analyticsCallback;

    public StepHeaderCellItemBinder(ExpandAdapter expandAdapter, EcAnalyticsCallback analyticsCallback) {
        weakExpandAdapter = new WeakReference<>(expandAdapter);
        this.analyticsCallback = analyticsCallback;
    }

    @Override
    public void bindViewHolder(final StepHeaderViewHolder holder, final StepHeaderCellModel model) {
        holder.itemView.getContext();
        holder.title.setText(model.getTitle());
        updatedExpansionUI(holder, model);

        // A new listener is set on each bind, replacing the previous one, so a tap always toggles
        // the model currently bound to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpandAdapter expandAdapter = weakExpandAdapter.get();
                // Toggling and the analytics event both happen only while the adapter is still
                // reachable.
                if (expandAdapter != null) {
                    expandAdapter.toggleExpansion(model);
                    analyticsCallback.onEvent(QuestionAndAnswersAnalytics.QnaEcEvents.INDIVIDUAL_STEP);
                }
                // The icon is refreshed even when the adapter is gone, which then shows the
                // collapsed icon.
                StepHeaderCellItemBinder.this.refreshExpansionUI(model, holder);
            }
        });
    }

    @Override
    public boolean canBindData(Object item) {
        return item instanceof StepHeaderCellModel;
    }

    @Override
    public StepHeaderViewHolder createViewHolder(ViewGroup parent) {
        return new StepHeaderViewHolder(inflate(parent, R.layout.qna_ec_step_header));
    }
    @Override
    public int getSpanSize(int maxSpanCount) {
        // Returning the full span count makes each step header take a whole row.
        return maxSpanCount;
    }
    private void updatedExpansionUI(StepHeaderViewHolder holder, StepHeaderCellModel model) {
        // Defaults to collapsed when the adapter has been collected.
        boolean isExpandedAndVisible = false;
        ExpandAdapter expandAdapter = weakExpandAdapter.get();
        if (expandAdapter != null) {
            isExpandedAndVisible = expandAdapter.isExpandedAndVisible(model);
        }
        holder.expandIcon.setImageResource((isExpandedAndVisible
                ? R.drawable.qna_ec_step_header_expand_icon_expanded
                : R.drawable.qna_ec_step_header_expand_icon_collapsed));
    }

    private void refreshExpansionUI(StepHeaderCellModel model, StepHeaderViewHolder holder) {
        updatedExpansionUI(holder, model);
    }

    public static class StepHeaderViewHolder extends ItemViewHolder<StepHeaderCellModel> {
        TextView title;
        ImageView expandIcon;

        public StepHeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            expandIcon = itemView.findViewById(R.id.expand_icon);
        }
    }
}
