// Stand-in for the SDK-era in-app billing product details (see com.pelnenix.inapppurchase.util.IabHelper);
// the stand-in store hands none out.
package com.pelnenix.sdk.inapppurchase.util;

public class SkuDetails {

    private final String sku;
    private final String type;
    private final String price;
    private final String currencyCode;

    public SkuDetails(String sku, String type, String price, String currencyCode) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.currencyCode = currencyCode;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
