/*
 * Reports views of the signed-out page and its sign-in, sign-up and forgot-password screens. Each
 * method logs one fixed event name through the inherited analyticsService with logEvent and no
 * parameters, so calls are independent and the class keeps no state of its own.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsAgent;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.inject.AppSingleton;

import javax.inject.Inject;

@AppSingleton
public class SignedOutAnalytics extends AnalyticsAgent {

    @Inject
    public SignedOutAnalytics(AnalyticsService analytics) {
        // The methods below reach the service through the inherited analyticsService field.
        super(analytics);
    }

    private static final String EVT_SIGNOUT_OPENED = "so.page opened";
    private static final String EVT_SIGNIN_ANIMATION = "so.sign in screen";
    private static final String EVT_SIGNUP_ANIMATION = "so.sign up screen";
    private static final String EVT_FORGOT_PASSWORD_ANIMATION = "so.forgot password";


    public void trackSignoutPageOpened(){
        analyticsService.logEvent(EVT_SIGNOUT_OPENED);
    }

    public void trackSigninAnimation(){
        analyticsService.logEvent(EVT_SIGNIN_ANIMATION);
    }

    public void trackSignupAnimation(){
        analyticsService.logEvent(EVT_SIGNUP_ANIMATION);
    }

    public void trackForgotPswAnimation(){
        analyticsService.logEvent(EVT_FORGOT_PASSWORD_ANIMATION);
    }

}
