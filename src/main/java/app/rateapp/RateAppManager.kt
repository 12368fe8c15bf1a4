/*
 * Builds a new InAppReviewManager on each request from the application context. The counter store
 * and the manager share one CounterPreferences.
 */
package app.rateapp

import rating.condition.DefaultConditionChecker
import rating.counter.CounterPreferences
import rating.counter.PreferenceCounterStore

class RateAppManager(
    private val contextProvider: ContextProvider,
) : RateAppFeatureApi {
    override fun getRateAppManager(): InAppReviewManager {
        val context = contextProvider.getContext().applicationContext
        val preferences = CounterPreferences(context.applicationContext)
        val conditionChecker = DefaultConditionChecker()

        // Each call constructs another manager, and its init raises the sessions counter again.
        return InAppReviewManager(
            context = context.applicationContext.applicationContext,
            storage = PreferenceCounterStore(preferences),
            conditionChecker = conditionChecker,
            preferences = preferences,
        )
    }
}
