/*
 * Reports onboarding and tooltip interactions to the analytics tracker that the base class keeps
 * as analyticsService. Each public method builds a new string map of parameters and sends it with
 * a fixed event name in one trackEvent call. The two tooltip methods share one event name and
 * differ only in the feature parameter. The three onboarding tap methods share
 * putOnBoardingButtonValue, so each of those events carries the same Text label, which is derived
 * from the free-trial length.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OnboardingAnalytics extends BaseAnalyticsTracker {

    public static final String SOLUTION = "SOLUTION";
    public static final String ANSWER = "ANSWER";
    public static final String VIDEO_ON_TBS = "Videos on TBS";
    /**
     * Also used as the feature value in trackExpertAnswerTooltipViewed.
     */
    public static final String EC_TOOLTIP_VIEWED = "ec";
    public static final String CONTENT_REVIEW = "content_review";
    public static final String POSTED_QUESTION = "POSTED_QUESTION";
    private static final String EVT_ONBOARDING_BUTTON_TAP = "Onboarding.Button.Tap";
    private static final String EVT_ONBOARDING_ALREADY_MEMBER_TAP = "Onboarding.Alreadyamember.Tap";
    private static final String EVT_ONBOARDING_DISMISS_TAP = "Onboarding.Dismiss.Tap";
    /**
     * Both tooltip methods send this event name; the feature parameter tells them apart.
     */
    private static final String EVT_CONTENT_REVIEW_TOOLTIP = "fnd.Tool tip > viewed";
    private static final String PARAM_FEATURE = "feature";
    private static final String PARAM_REVIEW_SOURCE = "review_source";
    private static final String PARAM_TEXT = "Text";
    private static final String VALUE_GET_STARTED = "Get Started";
    private static final String VALUE_GET_ONE_WEEK_FREE = "Get 1 week free";
    private static final String VALUE_GET_N_WEEKS_FREE = "Get %d weeks free";

    @Inject
    public OnboardingAnalytics(AnalyticsTracker analyticsService) {
        super(analyticsService);
    }

    /**
     * Sends both the feature and review_source keys; HashMap accepts null values, so a null
     * argument is put into the map as is.
     */
    public void trackTooltipViewed(String reviewSource, String feature) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_FEATURE, feature);
        params.put(PARAM_REVIEW_SOURCE, reviewSource);
        analyticsService.trackEvent(EVT_CONTENT_REVIEW_TOOLTIP, params);
    }

    /**
     * Same event as trackTooltipViewed, but feature is fixed to EC_TOOLTIP_VIEWED and the
     * review_source key is left out.
     */
    public void trackExpertAnswerTooltipViewed() {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_FEATURE, EC_TOOLTIP_VIEWED);
        analyticsService.trackEvent(EVT_CONTENT_REVIEW_TOOLTIP, params);
    }

    /**
     * All three tap methods differ only in event name; each map holds the single Text key that the
     * helper below fills in.
     */
    public void trackOnboardingButtonTap(int freeTrialPeriod) {
        HashMap<String, String> params = new HashMap<>();
        putOnBoardingButtonValue(freeTrialPeriod, params);
        analyticsService.trackEvent(EVT_ONBOARDING_BUTTON_TAP, params);
    }

    public void trackOnboardingAlreadyMemberTap(int freeTrialPeriod) {
        HashMap<String, String> params = new HashMap<>();
        putOnBoardingButtonValue(freeTrialPeriod, params);
        analyticsService.trackEvent(EVT_ONBOARDING_ALREADY_MEMBER_TAP, params);
    }

    public void trackOnboardingDismissTap(int freeTrialPeriod) {
        HashMap<String, String> params = new HashMap<>();
        putOnBoardingButtonValue(freeTrialPeriod, params);
        analyticsService.trackEvent(EVT_ONBOARDING_DISMISS_TAP, params);
    }

    /**
     * Picks the label from the trial length: 0 gives "Get Started", 1 gives "Get 1 week free", and
     * any other value is formatted into the plural pattern, so 3 gives "Get 3 weeks free".
     */
    private void putOnBoardingButtonValue(int freeTrialPeriod, Map<String, String> params) {
        switch (freeTrialPeriod) {
            case 0:
                params.put(PARAM_TEXT, VALUE_GET_STARTED);
                break;
            case 1:
                params.put(PARAM_TEXT, VALUE_GET_ONE_WEEK_FREE);
                break;
            default:
                // Formatting uses the device's default locale, so %d is rendered with that
                // locale's digits.
                params.put(PARAM_TEXT, String.format(Locale.getDefault(), VALUE_GET_N_WEEKS_FREE, freeTrialPeriod));
                break;
        }
    }


}
