package com.pelnenix.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.rateappdialog.RateAppDialogController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the older generation's screens (search, the book scanner and others). Each subclass gets
 * its fields, with PelnenixActivity's, from the injector that its own code calls.
 */
public abstract class BasePelnenixAppActivity extends PelnenixActivity {

    protected RateAppDialogController mRateAppDialogController;

    /**
     * The activation params are read before the base's creation injects the screen; the older
     * screens read them with their injected members (the buyback's analytics and quotes), so they
     * are injected first.
     */
    @Override
    public void readActivationParams(Bundle savedInstanceState) {
        inject();
        super.readActivationParams(savedInstanceState);
    }

    /** Whether the screen takes the app's bus events (the screens that do say so); none by default. */
    protected boolean isEventBusEnabled() {
        return false;
    }

    /** A screen that enables the bus hears it while started; one with no @Subscribe method of its own (the e-reader) stays off it. */
    @Override
    public void onStart() {
        super.onStart();
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException noSubscriberMethods) {
                // Nothing to deliver to it.
            }
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /** The screen shows no action bar (the book scanner's camera fills it). */
    protected void hideActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /** Shows the action bar's up button, which these screens handle as back. */
    protected void setActionBarDefault() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /** Titles the action bar with a string resource; a step without a title (-1) leaves the title as it is. */
    protected void setActionBarTitle(int titleResId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && titleResId > 0) {
            actionBar.setTitle(titleResId);
        }
    }

    /** Titles the action bar with the given text. */
    protected void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
