package com.pelnenix.inapppurchase;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelnenix.R;

/**
 * The older screens' purchase modal: what a subscription gives, a subscribe button (sign-up first when signed out)
 * and a sign-in for members, handed to the screen's PurchaseService.
 */
public class PurchaseModalController {
    private Activity activity;
    private PurchaseService purchaseService;

    public PurchaseModalController(Activity activity) {
        this.activity = activity;
    }

    /** The modal view (convertView, when given, is filled again); source tells the screen that shows it. */
    public View getPurchaseModal(View convertView, int source, PurchaseService purchaseService, LayoutInflater inflater) {
        this.purchaseService = purchaseService;
        View modal = convertView != null ? convertView : inflater.inflate(R.layout.purchase_modal, null);
        modal.findViewById(R.id.purchase_modal_subscribe).setOnClickListener(v -> purchaseService.onBuySubscription(getMonthlySubscriptionProductId()));
        TextView signIn = modal.findViewById(R.id.purchase_modal_sign_in);
        signIn.setVisibility(purchaseService.isSignedIn() ? View.GONE : View.VISIBLE);
        signIn.setOnClickListener(v -> purchaseService.onAlreadyMember());
        return modal;
    }

    /** The store product that the modal sells (the configuration's, for the user's country). */
    public String getMonthlySubscriptionProductId() {
        return purchaseService != null ? purchaseService.getInAppProductId() : null;
    }

    public void dispose() {
        activity = null;
        purchaseService = null;
    }
}
