/*
 * Bundles the injected Android context and analytics provider that every analytics event class
 * here reads from.
 */
package chat.analytics

import android.content.Context
import app.analytics.AnalyticsProvider
import javax.inject.Inject

class AnalyticsDependencies @Inject constructor(
    val context: Context,
    val paramsFactory: AnalyticsProvider,
)
