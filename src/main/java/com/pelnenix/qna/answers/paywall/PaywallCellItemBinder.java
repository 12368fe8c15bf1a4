/*
 * Places a paywall view, carried by the cell model, into a full-width list cell. On each bind the
 * view is detached from whatever parent holds it and the cell's container is emptied. The view is
 * then added horizontally centered at its wrapped size, which lets the same view move between
 * recycled holders.
 */
package com.pelnenix.qna.answers.paywall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.pelnenix.R;

public class PaywallCellItemBinder extends ItemBinder<PaywallCellModel, PaywallCellItemBinder.PaywallCellViewHolder> {

    @Override
    public PaywallCellViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.qna_paywall_item, parent, false);
        return new PaywallCellViewHolder(view);

    }

    @Override
    public void bind(PaywallCellViewHolder holder, PaywallCellModel item) {
        setupModalViewInContainer(holder, item);
    }

    @Override
    public boolean canBindData(Object item) {
        return item instanceof PaywallCellModel;
    }

    /**
     * Built fresh on each bind: wrap content in both directions, centered horizontally in the
     * RelativeLayout container.
     */
    private RelativeLayout.LayoutParams getModalLayoutParams() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        return layoutParams;
    }

    private void setupModalViewInContainer(PaywallCellViewHolder holder, PaywallCellModel item) {
        View modalView = item.getPaywallView();
        ViewParent currentParent = modalView.getParent();
        // A View can have only one parent, and adding it while it is still attached elsewhere
        // throws IllegalStateException, so it is removed from its current parent first.
        if (currentParent != null && currentParent instanceof ViewGroup){
            ((ViewGroup) currentParent).removeView(modalView);
        }
        // Clearing first leaves the paywall as the container's only child when a holder is bound
        // again.
        holder.container.removeAllViews();
        holder.container.addView(modalView, getModalLayoutParams());
    }

    /**
     * Full span count, so the paywall occupies a whole grid row.
     */
    @Override
    public int getSpanSize(int spanCount) {
        return spanCount;
    }

    static class PaywallCellViewHolder extends ItemViewHolder<PaywallCellModel> {
        private RelativeLayout container;
        public PaywallCellViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.qna_paywall_container);
        }
    }
}
