// Stand-in for the SDK-era in-app billing inventory (see com.pelnenix.inapppurchase.util.IabHelper):
// what the store holds for the user, which is nothing: no product details and no purchase.
package com.pelnenix.sdk.inapppurchase.util;

public class Inventory {

    public SkuDetails getSkuDetails(String sku) {
        return null;
    }

    public Purchase getPurchase(String sku) {
        return null;
    }
}
