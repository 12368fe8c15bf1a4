package com.pelnenix.activities;

import com.pelnenix.sdk.rateappdialog.RateAppDialogController;

import org.greenrobot.eventbus.EventBus;

import auth.AuthStatusSource;

/**
 * The older study screens' base: BasePelnenixActivity with the event bus (a screen that enables it is registered
 * while started), the rate-app prompt and a hook for the user's sign-in.
 */
public abstract class BasePelnenixStudyActivity extends BasePelnenixActivity {

    protected final EventBus eventBus = EventBus.getDefault();

    protected RateAppDialogController mRateAppDialogController = new RateAppDialogController(this);

    private final AuthStatusSource.AuthStatusListener signInListener = new AuthStatusSource.AuthStatusListener() {
        @Override
        public void onAuthorized() {
            onUserSignedIn();
        }
    };

    /** Whether the screen hears the event bus (its @Subscribe methods) while it is started. */
    protected boolean isEventBusEnabled() {
        return false;
    }

    /** The user signed in while the screen was there. */
    protected void onUserSignedIn() {
    }

    @Override
    public void onStart() {
        super.onStart();
        authStateNotifier.addListener(signInListener);
        if (isEventBusEnabled() && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        authStateNotifier.removeListener(signInListener);
        super.onStop();
    }
}
