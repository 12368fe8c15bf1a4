package com.pelnenix.activities;

import com.pelnenix.sdk.rateappdialog.RateAppDialogController;

/**
 * Dependency-injection setter for BasePelnenixAppActivity's field (its
 * BasePelnenixAppActivity_MembersInjector is Dagger 2.0-style code for fields it doesn't have).
 */
public final class BasePelnenixAppActivityMembersInjector {
    public static void injectMRateAppDialogController(BasePelnenixAppActivity instance,
            RateAppDialogController rateAppDialogController) {
        instance.mRateAppDialogController = rateAppDialogController;
    }
}
