/*
 * Abstract base that injects DeckActivity's members once the context is available, through a
 * listener registered in the constructor that calls inject().
 */
package com.pelnenix.feature.prep.impl.feature.deck;

import android.content.Context;

import com.pelnenix.sdk.foundations.PelnenixActivityV2;

import deckdi.DeckActivityInjector;

public abstract class Hilt_DeckActivity extends PelnenixActivityV2 {
    public boolean injected = false;

    public Hilt_DeckActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_DeckActivity.this.inject();
            }
        });
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set first so repeated calls return early. generatedComponent() must return a
        // DeckActivityInjector and this must be a DeckActivity, or the casts throw.
        this.injected = true;
        ((DeckActivityInjector) generatedComponent()).injectDeckActivity((DeckActivity) this);
    }
}
