// Stand-in for the SDK-era in-app billing product details (see com.pelnenix.inapppurchase.util.IabHelper):
// a product's details as the store's billing service answers them.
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

    /** The price's number, without its currency sign ("$4.99" gives 4.99; 0 when there is none). */
    public double getPriceWithoutCurrency() {
        String digits = price == null ? "" : price.replaceAll("[^0-9.]", "");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
