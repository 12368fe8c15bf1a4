package com.pelnenix.accountsharing;

import android.content.Context;
import android.content.Intent;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;
import com.pelnenix.auth.impl.AuthenticateActivity;

import java.util.Collections;
import java.util.Set;

import access.state.Restriction;
import access.state.SharingController;

/**
 * The older screens' account-sharing checks, on the program's fraud detector (its access state from the server):
 * a flagged account is held up, a suspicious one warned of its high usage.
 */
public class FraudDetectorController {
    private final Context context;
    private final SharingController sharingController;
    private final Analytics analytics;

    public FraudDetectorController(Context context, SharingController sharingController, AnalyticsTracker analyticsTracker) {
        this.context = context;
        this.sharingController = sharingController;
        this.analytics = new Analytics(analyticsTracker);
    }

    /** The signed-in account's level, as the last access state says. */
    public FraudLevel isUserBlocked() {
        Set<Restriction> fraud = sharingController.getStateFlow().getValue().getFraud();
        for (Restriction restriction : fraud) {
            if (restriction instanceof Restriction.Flagged) {
                return FraudLevel.HOLD_UP;
            }
        }
        return fraud.contains(Restriction.Suspicious.INSTANCE) ? FraudLevel.HIGH_USAGE : FraudLevel.OK;
    }

    /** Shows the screen the warning its account's level calls for, if any. */
    public void verifyUsage(AccountSharingSession.AccountSharingView view) {
        switch (isUserBlocked()) {
            case HOLD_UP:
                view.showFraudHoldUpDialog();
                break;
            case HIGH_USAGE:
                view.showFraudHighUsageBanner();
                break;
            default:
                break;
        }
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    /** A new account of the user's own: the sign-up screen. */
    public void startCreateAccount() {
        context.startActivity(new Intent(context, AuthenticateActivity.class)
                .putExtra("signin_activity_start_state", AuthenticateActivity.AuthMode.SIGNUP.name())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Asks for the password-reset e-mail, whose link brings the user back to this screen's deep link. */
    public void setReturnDeeplink(String deepLink) {
        sharingController.sendResetPasswordRequest(deepLink);
    }

    /** The warnings' events, each with the screen that showed them. */
    public static class Analytics extends BaseAnalyticsTracker {
        Analytics(AnalyticsTracker analyticsTracker) {
            super(analyticsTracker);
        }

        private void track(String event, String source) {
            analyticsService.trackEvent(event, Collections.singletonMap("source", source));
        }

        public void trackHighUsageBannerShown(String source) {
            track("fraud.high usage banner shown", source);
        }

        public void trackHighUsageBannerClosed(String source) {
            track("fraud.high usage banner closed", source);
        }

        public void trackHighUsageBannerResetClicked(String source) {
            track("fraud.high usage banner reset tapped", source);
        }

        public void trackHighUsageBannerCreateClicked(String source) {
            track("fraud.high usage banner create tapped", source);
        }

        public void trackHoldUpDialogShown(String source) {
            track("fraud.hold up shown", source);
        }

        public void trackHoldUpDialogResetClicked(String source) {
            track("fraud.hold up reset tapped", source);
        }

        public void trackHoldUpDialogCreateClicked(String source) {
            track("fraud.hold up create tapped", source);
        }
    }
}
