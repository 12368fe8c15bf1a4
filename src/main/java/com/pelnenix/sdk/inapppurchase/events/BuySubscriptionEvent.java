package com.pelnenix.sdk.inapppurchase.events;

import com.pelnenix.sdk.inapppurchase.util.PaymentExtraData;
import com.pelnenix.sdk.inapppurchase.util.SkuDetails;

/**
 * A purchase's progress on the event bus (CatalogService): the store's answer, then the server's
 * completion of the purchase or of its restore.
 */
public class BuySubscriptionEvent {

    public enum PurchaseState {
        CANCELED,
        IAB_FAILED,
        IAB_SUCCESS,
        PELNENIX_FAILED,
        COMPLETE_SUCCESS,
        RESTORE_SUCCESS,
        RESTORE_PELNENIX_FAILED,
        RESTORE_PRODUCT_NOT_FOUND
    }

    private final PurchaseState result;
    private final int resultCode;
    private final SkuDetails skuDetails;
    private final PaymentExtraData extraData;

    public BuySubscriptionEvent(PurchaseState result, int resultCode, SkuDetails skuDetails, PaymentExtraData extraData) {
        this.result = result;
        this.resultCode = resultCode;
        this.skuDetails = skuDetails;
        this.extraData = extraData;
    }

    public PurchaseState getResult() {
        return result;
    }

    public int getResultCode() {
        return resultCode;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public PaymentExtraData getPaymentExtraData() {
        return extraData;
    }
}
