/*
 * Holds order details for a payment as strings and exposes them through getters. Only tax is
 * parsed into a number.
 */
package com.pelnenix.sdk.inapppurchase.util;

public class PaymentExtraData {

    String orderPaymentMOPtype;
    String itemPrice;
    String orderKey;
    String catalogItemId;
    String tax;

    /**
     * Sets only the order key and tax. The other fields stay null unless assigned from within this
     * package.
     */
    public PaymentExtraData(String orderKey, String tax) {
        this.orderKey = orderKey;
        this.tax = tax;
    }

    public PaymentExtraData() {

    }

    public String getOrderPaymentMOPtype() {
        return orderPaymentMOPtype;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public String getCatalogItemId() {
        return catalogItemId;
    }

    public double getTax() {
        // A null or unparsable tax yields 0. For example, "abc" gives 0.0 and "7.25" gives 7.25.
        if(tax == null)
            return 0;

        try {
            return Double.parseDouble(tax);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
