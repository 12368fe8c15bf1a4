/*
 * Wraps the Amazon Insights client for A/B tests and event tracking. The constructor builds one
 * AmazonInsights instance, takes its A/B-test and event clients, and copies the app's user profile
 * properties onto the Insights user profile as string dimensions, so variation lookups can segment
 * on them. getTestVariant fetches a test's variation asynchronously and hands it to a listener as
 * a Bundle. trackTestEvent records events, and submitEvents sends what has been recorded.
 */
package com.pelnenix.abtest;

import android.content.Context;
import android.os.Bundle;

import com.amazon.insights.ABTestClient;
import com.amazon.insights.AmazonInsights;
import com.amazon.insights.Event;
import com.amazon.insights.EventClient;
import com.amazon.insights.InsightsCallback;
import com.amazon.insights.InsightsCredentials;
import com.amazon.insights.UserProfile;
import com.amazon.insights.Variation;
import com.amazon.insights.VariationSet;
import com.amazon.insights.error.InsightsError;
import com.pelnenix.sdk.inject.AppSingleton;

import java.util.Map;

import javax.inject.Inject;

@AppSingleton
public class AmazonABTestService {

    /**
     * Fallback variant name used when a variation has no variantName variable. PelnenixABTest
     * treats a server value equal to this as no assignment and keeps its current variant.
     */
    public static final String DEFAULT_VARIANT_NAME = "DEFAULT";
    public static final String VARIANT_NAME_KEY = "variantName";
    private static final String AMAZON_APPLICATION_KEY = "YOUR_AMAZON_APPLICATION_KEY";
    private static final String AMAZON_PRIVATE_KEY = "YOUR_AMAZON_PRIVATE_KEY";
    private InsightsCredentials credentials;
    private AmazonInsights amazonInsights;

    private ABTestClient abTestClient;
    private EventClient eventClient;

    @Inject
    public AmazonABTestService(Context context, PelnenixUserProfileProvider userProfileProvider) {
        credentials = AmazonInsights.newCredentials(AMAZON_APPLICATION_KEY, AMAZON_PRIVATE_KEY);
        amazonInsights = AmazonInsights.newInstance(credentials, context.getApplicationContext());
        abTestClient = amazonInsights.getABTestClient();
        eventClient = amazonInsights.getEventClient();
        // Dimensions are copied once here; the service never re-reads the provider afterwards.
        setUserProfile(userProfileProvider.getPelnenixUserProfile());
    }

    private void setUserProfile(PelnenixUserProfile pelnenixUserProfile) {
        UserProfile userProfile = amazonInsights.getUserProfile();
        Map<String, String> properties = pelnenixUserProfile.getUserProperties();
        for (String key : properties.keySet()) {
            userProfile.addDimensionAsString(key, properties.get(key));
        }
    }

    /**
     * Asks Insights for the variations of testID and, in the callback, converts the variation for
     * that same ID into a Bundle. The listener is called only when such a variation is present; on
     * error it is not called.
     */
    public void getTestVariant(final String testID, final String[] extraVariableKeys, final IABTestServiceListener listener) {
        abTestClient.getVariations(testID).setCallback(new InsightsCallback<VariationSet>() {
            @Override
            public void onComplete(VariationSet variations) {
                Variation abTestVariation = variations.getVariation(testID);
                if (abTestVariation != null) {
                    Bundle bundle = convertAmazonVariationToBundle(abTestVariation, extraVariableKeys);
                    listener.onComplete(bundle);
                }
            }

            /**
             Called when the variations could not be fetched
             @param error is the details of the error
             */
            @Override
            public void onError(InsightsError error) {
                super.onError(error);
            }
        });
    }

    /**
     * Always puts variantName, defaulting to "DEFAULT" when the variation lacks it. Each extra key
     * is copied only if the variation contains it, so absent keys are missing from the Bundle
     * rather than null. Null extraVariableKeys yields a Bundle with only variantName.
     */
    private Bundle convertAmazonVariationToBundle(Variation variation, String[] extraVariableKeys) {
        Bundle result = new Bundle();
        result.putString(VARIANT_NAME_KEY, variation.getVariableAsString(VARIANT_NAME_KEY, DEFAULT_VARIANT_NAME));

        if (extraVariableKeys != null) {
            for (String key : extraVariableKeys) {
                if (variation.containsVariable(key)) {
                    result.putString(key, variation.getVariableAsString(key, null));
                }
            }
        }

        return result;
    }

    /**
     * Events are only recorded here; they reach the service once submitEvents runs.
     */
    public void trackTestEvent(String eventName) {
        Event event = eventClient.createEvent(eventName);
        eventClient.recordEvent(event);
    }

    public void submitEvents() {
        eventClient.submitEvents();
    }
}
