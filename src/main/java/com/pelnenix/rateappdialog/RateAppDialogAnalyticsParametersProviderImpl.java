/*
 * Builds the extra analytics parameters for the rate-app dialog: one user_type entry whose value
 * comes from the app-wide subscription manager. The class holds no state, so each getParams call
 * reads subscription status afresh.
 */
package com.pelnenix.rateappdialog;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.sdk.rateappdialog.RateAppDialogAnalyticsParametersProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@AppSingleton
public class RateAppDialogAnalyticsParametersProviderImpl implements RateAppDialogAnalyticsParametersProvider {

    private static final String PARAM_KEY_USER_TYPE = "user_type";
    private static final String PARAM_VALUE_USER_TYPE_SUBSCRIBER = "subscriber";
    private static final String PARAM_VALUE_USER_TYPE_NON_SUBSCRIBER = "non-subscriber";

    @Inject
    public RateAppDialogAnalyticsParametersProviderImpl() {
    }

    private String getUserType(boolean isSubscriber) {
        return isSubscriber ?
                PARAM_VALUE_USER_TYPE_SUBSCRIBER : PARAM_VALUE_USER_TYPE_NON_SUBSCRIBER;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // The result is {user_type=subscriber} for a subscriber and {user_type=non-subscriber}
        // otherwise, in a new map on every call.
        params.put(PARAM_KEY_USER_TYPE, getUserType(
                PelnenixStudyApp.getAppInjector().getSubscriptionManager().isSubscriber()));
        return params;
    }
}
