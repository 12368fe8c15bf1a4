// Stand-in for the SDK-era in-app billing inventory (see com.pelnenix.inapppurchase.util.IabHelper):
// what the store holds for the user: the details of the products asked that the store sells, and no purchase.
package com.pelnenix.sdk.inapppurchase.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

    private final Map<String, SkuDetails> skuDetails = new HashMap<>();

    public SkuDetails getSkuDetails(String sku) {
        return skuDetails.get(sku);
    }

    public Purchase getPurchase(String sku) {
        return null;
    }

    public void addSkuDetails(SkuDetails details) {
        skuDetails.put(details.getSku(), details);
    }
}
