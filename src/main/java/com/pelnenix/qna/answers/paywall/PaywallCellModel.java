/*
 * Carries the paywall view that PaywallCellItemBinder inserts into its cell.
 */
package com.pelnenix.qna.answers.paywall;

import android.view.View;

public class PaywallCellModel {
    private View paywallView;

    public PaywallCellModel(View paywallView) {
        this.paywallView = paywallView;
    }

    public View getPaywallView() {
        return paywallView;
    }

}
