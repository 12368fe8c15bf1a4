/*
 * Turns the server's raw catalog items into CatalogItem objects, one output entry per input entry
 * in the same order. It is the conversion step of a PelnenixResponseListener, and the injected
 * foundation configuration decides, per item, whether the product id comes from the server or is
 * replaced by a fixed value.
 */
package com.pelnenix.inapppurchase;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.sdk.config.PelnenixFoundationConfiguration;
import com.pelnenix.sdk.log.Logger;

import javax.inject.Inject;

public class PurchaseOptionsDataConverter extends PelnenixResponseListener<RawCatalogItem[], CatalogItem[]> {
    private PelnenixFoundationConfiguration mFoundationConfig;

    @Inject
    public PurchaseOptionsDataConverter(PelnenixFoundationConfiguration foundationConfig) {
        mFoundationConfig = foundationConfig;
    }
    @Override
    public CatalogItem[] convert(RawCatalogItem[] rawCatalogItems) {
        // The output array has the same length as the input, so an empty input gives an empty
        // array, and a null input throws on reading its length.
        CatalogItem[] catalogItems = new CatalogItem[rawCatalogItems.length];
        for (int i = 0; i < rawCatalogItems.length; i++) {
            Logger.d("received from server: " + rawCatalogItems[i].toString());

            catalogItems[i] = new CatalogItem();
            catalogItems[i].setTitle(rawCatalogItems[i].getTitle());
            catalogItems[i].setCatalogId(rawCatalogItems[i].getCatalogId());
            // The test-environment flag is read inside the loop for every item, and when it is set
            // every item gets the same product id whatever the server sent.
            if (mFoundationConfig.data().getIsTestEnv()) {
                catalogItems[i].setInAppProductId("com.pelnenix.hwh.fakeproduct");
            } else {
                /* Outside the test environment, use the product id received from the server. */
                catalogItems[i].setInAppProductId(rawCatalogItems[i].getInAppProductId());
            }
            catalogItems[i].setType(rawCatalogItems[i].getType());
            catalogItems[i].setPeriod(rawCatalogItems[i].getPeriod());
        }
        return catalogItems;
    }
}
