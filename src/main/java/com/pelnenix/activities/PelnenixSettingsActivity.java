/*
 * Abstract activity that, when created, runs settings injection on itself and then fills its whole
 * content view with a settings fragment.
 */
package com.pelnenix.activities;

import android.os.Bundle;

import settings.SettingsInjector;

public abstract class PelnenixSettingsActivity extends BasePelnenixActivity {

    private void buildUI() {
        SettingsInjector.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before the fragment transaction is built, so it
        // acts on an already created activity.
        buildUI();

        // Puts the settings fragment into the activity's content view.
        getFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, new PelnenixSettingsFragment())
                .commit();
    }
}
