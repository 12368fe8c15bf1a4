package com.pelnenix.sdk.inapppurchase.catalog;

import com.pelnenix.sdk.inapppurchase.util.SkuDetails;

/**
 * One of the purchase options that the server offers (TBSApi.getPurchaseOptions): its catalog id
 * and the store product that sells it, with the store's details of that product once known.
 */
public class CatalogItem {

    private String title;
    private String catalogId;
    private String inAppProductId;
    private String type;
    private String period;
    private transient SkuDetails skuDetails;

    public String getCatalogId() {
        return catalogId;
    }

    public String getInAppProductId() {
        return inAppProductId;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    @Override
    public String toString() {
        return "CatalogItem{title=" + title + ", catalogId=" + catalogId + ", inAppProductId=" + inAppProductId
                + ", type=" + type + ", period=" + period + "}";
    }
}
