package com.pelnenix.accountsharing;

/** The account-sharing side of a screen. */
public interface AccountSharingSession {

    /** A screen that shows the account-sharing warnings that FraudDetectorController.verifyUsage finds. */
    interface AccountSharingView {
        void showFraudHighUsageBanner();

        void showFraudHoldUpDialog();
    }
}
