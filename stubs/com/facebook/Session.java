package com.facebook;

import android.app.Activity;

/**
 * Stand-in for the Facebook SDK 3's login session (the SDK that the older free-trial share, FreeTrialService, was written
 * on; the served SDK, 16, has no sessions). Facebook's login is not rebuilt: no session opens, and an open request
 * reports a failed login to its callback.
 */
public class Session {
    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    private static Session activeSession;

    private SessionState state = SessionState.CREATED;

    public static Session getActiveSession() {
        return activeSession;
    }

    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        activeSession = new Session();
        activeSession.state = SessionState.CLOSED_LOGIN_FAILED;
        if (callback != null) {
            callback.call(activeSession, activeSession.state, new FacebookException("Facebook login is not available"));
        }
        return activeSession;
    }

    public boolean isOpened() {
        return state.isOpened();
    }
}
