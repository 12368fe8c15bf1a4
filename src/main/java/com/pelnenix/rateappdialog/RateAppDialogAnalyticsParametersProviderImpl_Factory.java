/*
 * Dagger factory for the rate-app parameters provider: the single enum constant is the factory,
 * and each get() builds a new instance.
 */
package com.pelnenix.rateappdialog;

import dagger.internal.Factory;

public enum RateAppDialogAnalyticsParametersProviderImpl_Factory
        implements Factory<RateAppDialogAnalyticsParametersProviderImpl> {
    INSTANCE;

    @Override
    public RateAppDialogAnalyticsParametersProviderImpl get() {
        return new RateAppDialogAnalyticsParametersProviderImpl();
    }

    public static Factory<RateAppDialogAnalyticsParametersProviderImpl> create() {
        return INSTANCE;
    }
}
