/*
 * Binds step header rows in a multi-view list: each row shows a step title, hides its top divider
 * for the first step, and shows an expand or collapse icon. Tapping a row asks the shared
 * ExpandAdapter to toggle that step, reports an analytics event, and then redraws the icon from
 * the adapter's updated state. The adapter is held weakly, so once it is gone a tap only resets
 * the icon to collapsed.
 */
package com.pelnenix.qna.answers.enhanced_content.step_header;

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
import com.pelnenix.qna.answers.enhanced_content.expanding.ExpandAdapter;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;

import java.lang.ref.WeakReference;

public class StepHeaderCellItemBinder extends ItemBinder<StepHeaderCellModel, StepHeaderCellItemBinder.StepHeaderViewHolder> {
    /**
     * Weak so the binder does not keep the expansion adapter alive; every use must check for null.
     */
    private WeakReference<ExpandAdapter> weakExpandAdapter;
    private QuestionAndAnswersAdapter.EcAnalyticsCallback analyticsCallback;


    public StepHeaderCellItemBinder(final ExpandAdapter expandAdapter, QuestionAndAnswersAdapter.EcAnalyticsCallback analyticsCallback) {
        weakExpandAdapter = new WeakReference<>(expandAdapter);
        this.analyticsCallback = analyticsCallback;
    }

    @Override
    public StepHeaderViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new StepHeaderViewHolder(layoutInflater.inflate(R.layout.qna_ec_step_header, viewGroup, false));
    }

    @Override
    public void bind(final StepHeaderViewHolder stepHeaderViewHolder, final StepHeaderCellModel headerModel) {
        Context context = stepHeaderViewHolder.itemView.getContext();
        stepHeaderViewHolder.title.setText(headerModel.getTitle());
        // Step 0 is the first header, so it has no divider above it, while any other index, for
        // example 2, shows one. Both branches are set because a recycled holder keeps the previous
        // row's visibility.
        if (headerModel.getStepIndex() == 0) {
            stepHeaderViewHolder.topDivider.setVisibility(View.GONE);
        } else {
            stepHeaderViewHolder.topDivider.setVisibility(View.VISIBLE);
        }

        updatedExpansionUI(stepHeaderViewHolder, headerModel);

        // The listener is replaced on every bind so it captures the current model rather than the
        // one a recycled holder last showed.
        stepHeaderViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpandAdapter adapter = weakExpandAdapter.get();
                if (adapter != null) {
                    adapter.toggleExpansion(headerModel);
                    analyticsCallback.onEvent(QuestionAndAnswersAnalytics.QnaEcEvents.INDIVIDUAL_STEP);
                }
                // Runs even when the adapter is gone; in that case the icon falls back to
                // collapsed.
                updatedExpansionUI(stepHeaderViewHolder, headerModel);
            }
        });
    }

    @Override
    public boolean canBindData(Object itemType) {
        return itemType instanceof StepHeaderCellModel;
    }

    /**
     * Uses the collapsed icon unless the adapter is present and reports this header as expanded
     * and visible.
     */
    private void updatedExpansionUI(final StepHeaderViewHolder holder, final StepHeaderCellModel headerModel) {
        ExpandAdapter expandAdapter = weakExpandAdapter.get();
        int iconResId = R.drawable.qna_ec_step_header_expand_icon_collapsed;
        if (expandAdapter != null) {
            boolean sectionExpanded = expandAdapter.isExpandedAndVisible(headerModel);
            if (sectionExpanded) {
                iconResId = R.drawable.qna_ec_step_header_expand_icon_expanded;
            }
        }
        holder.expandIcon.setImageResource(iconResId);
    }

    @Override
    public int getSpanSize(int i) {
        return i;
    }

    static class StepHeaderViewHolder extends ItemViewHolder<StepHeaderCellModel> {
        TextView title;
        ImageView expandIcon;
        View topDivider;

        public StepHeaderViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            expandIcon = (ImageView) view.findViewById(R.id.expand_icon);
            topDivider = view.findViewById(R.id.top_divider);
        }
    }
}
