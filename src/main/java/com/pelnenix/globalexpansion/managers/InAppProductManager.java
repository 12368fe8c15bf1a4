package com.pelnenix.globalexpansion.managers;

import com.pelnenix.config.ConfigData;
import com.pelnenix.config.Product;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The store product that the older purchase screens sell: the configured product that supports the
 * user's country, else the configuration's default product.
 */
@Singleton
public class InAppProductManager {

    private final ConfigData configData;

    @Inject
    public InAppProductManager(ConfigData configData) {
        this.configData = configData;
    }

    public String getDefaultProductId() {
        return configData.getDefaultProductId();
    }

    public String getProductId() {
        Product product = getProduct();
        return product != null ? product.getId() : getDefaultProductId();
    }

    /** Whether the product sold here starts with a free trial period. */
    public boolean isFreeTrial() {
        Product product = getProduct();
        return product != null && product.getFreeTrialPeriod() != null && product.getFreeTrialPeriod() > 0;
    }

    private Product getProduct() {
        String country = Locale.getDefault().getCountry();
        for (Product product : configData.getProducts()) {
            if (product.getSupportedCountries().contains(country)) {
                return product;
            }
        }
        for (Product product : configData.getProducts()) {
            if (product.getId() != null && product.getId().equals(getDefaultProductId())) {
                return product;
            }
        }
        return null;
    }
}
