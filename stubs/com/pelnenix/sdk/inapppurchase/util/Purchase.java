// Stand-in for the SDK-era in-app billing purchase (see com.pelnenix.inapppurchase.util.IabHelper);
// the stand-in store makes none.
package com.pelnenix.sdk.inapppurchase.util;

public class Purchase {

    private final String itemType;
    private final String sku;
    private final boolean autoRenewing;
    private final String developerPayload;
    private final String originalJson;
    private final String signature;

    public Purchase(String itemType, String sku, boolean autoRenewing, String developerPayload,
                    String originalJson, String signature) {
        this.itemType = itemType;
        this.sku = sku;
        this.autoRenewing = autoRenewing;
        this.developerPayload = developerPayload;
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getItemType() {
        return itemType;
    }

    public String getSku() {
        return sku;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
