/*
 * Injects LicensesActivity once, when the context becomes available, through a listener registered
 * in the constructor so it is in place first. The cast allows only LicensesActivity as a subclass.
 */
package com.pelnenix.activities;

import android.content.Context;

public abstract class HiltLicensesActivity extends BasePelnenixActivity{
    public boolean injected = false;

    public HiltLicensesActivity() {
        super();
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final void inject() {
        // Later inject() calls return without injecting again.
        if (!injected) {
            injected = true;
            ((LicensesActivityInjector) generatedComponent()).injectLicensesActivity((LicensesActivity) this);
        }
    }
}
