/*
 * Component type that HiltLicensesActivity casts to, to inject LicensesActivity.
 */
package com.pelnenix.activities;

public interface LicensesActivityInjector {
    void injectLicensesActivity(LicensesActivity licensesActivity);
}
