/*
 * Opens Play Store subscription pages through ACTION_VIEW intents: either the page for one product
 * id in this app's package, or the general list. Any exception from startActivity, such as no app
 * to handle the link, is caught and logged at debug level, so the caller never sees a failure.
 */
package com.pelnenix.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelnenix.analytics.api.AnalyticsLogger;

public class PlayStoreUtils {

	public static void openPlayStoreSubscriptionPage(Context context, String productId) {
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", productId, context.getPackageName()))));
			
		} catch (Exception e) {
			AnalyticsLogger.debug("Error opening Play Store subscription page " + e);
		}
	}
	
	public static void openPlayStoreSubscriptionsPage(Context context) {
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")));
			
		} catch (Exception e) {
			AnalyticsLogger.debug("Error opening Play Store subscriptions page " + e);
		}
	}
}
