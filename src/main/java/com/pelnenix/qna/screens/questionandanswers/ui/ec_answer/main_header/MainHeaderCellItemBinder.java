/*
 * Binds main-header cells as full-width rows with a title, an icon and an expand indicator. A tap
 * first reports the matching analytics event. It then asks the ExpandAdapter to toggle that header
 * and redraws the indicator from the adapter's new state. The adapter is held weakly and looked up
 * on each use, so once it is gone, taps still report analytics but nothing expands.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.main_header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.pelnenix.qna.R;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expanding.ExpandAdapter;

import java.lang.ref.WeakReference;

import mva3.adapter.ItemBinder;
import mva3.adapter.ItemViewHolder;

public class MainHeaderCellItemBinder extends ItemBinder<MainHeaderCellModel, MainHeaderCellItemBinder.MainHeaderViewHolder> {

    private WeakReference<ExpandAdapter> weakExpandAdapter;
    private EcAnalyticsCallback analyticsCallback;

    public MainHeaderCellItemBinder(ExpandAdapter expandAdapter, EcAnalyticsCallback analyticsCallback) {
        this.weakExpandAdapter = new WeakReference<>(expandAdapter);
        this.analyticsCallback = analyticsCallback;
    }

    @Override
    public boolean canBindData(Object item) {
        return item instanceof MainHeaderCellModel;
    }

    @Override
    public MainHeaderViewHolder createViewHolder(ViewGroup parent) {
        return new MainHeaderViewHolder(inflate(parent, R.layout.qna_ec_main_header));
    }

    @Override
    public int getSpanSize(int maxSpanSize) {
        // Returning the maximum makes each header span the full grid width.
        return maxSpanSize;
    }

    @Override
    public void bindViewHolder(final MainHeaderViewHolder viewHolder, final MainHeaderCellModel item) {
        Context context = viewHolder.itemView.getContext();
        viewHolder.title.setText(item.getTitle());
        viewHolder.icon.setImageResource(item.getIconResId());
        // The indicator is set on every bind because a recycled holder may still show the icon of
        // a previous item.
        updatedExpansionUI(viewHolder, item);
        viewHolder.itemView.setOnClickListener(view -> {
            // The event is sent before the adapter check, so it fires even when the toggle cannot
            // happen.
            analyticsCallback.onEvent(MainHeaderTypeConverter.convertTypeToAnalytic(item.getType()));
            ExpandAdapter expandAdapter = weakExpandAdapter.get();
            if (expandAdapter != null) {
                expandAdapter.toggleExpansion(item);
                // The indicator is refreshed by reading the state back from the adapter rather
                // than flipping it locally.
                updatedExpansionUI(viewHolder, item);
            }
        });
    }

    private void updatedExpansionUI(MainHeaderViewHolder viewHolder, MainHeaderCellModel item) {
        ExpandAdapter expandAdapter = weakExpandAdapter.get();
        // The indicator shows collapsed when the adapter is gone or does not report the item as
        // expanded and visible.
        boolean isExpanded = expandAdapter != null && expandAdapter.isExpandedAndVisible(item);
        @DrawableRes int icon = isExpanded
                ? R.drawable.qna_ec_main_header_expand_icon_expanded
                : R.drawable.qna_ec_main_header_expand_icon_collapsed;
        viewHolder.expandIcon.setImageResource(icon);
    }

    public static class MainHeaderViewHolder extends ItemViewHolder<MainHeaderCellModel> {
        TextView title;
        ImageView icon;
        ImageView expandIcon;

        public MainHeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.icon);
            expandIcon = itemView.findViewById(R.id.expand_icon);
        }
    }
}
