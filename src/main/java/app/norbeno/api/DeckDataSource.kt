/*
 * Feature API contract that exposes a MyStuffIntentFactory to its callers.
 */
package app.norbeno.api

import feature.FeatureApi
import app.mystuff.navigation.MyStuffIntentFactory

interface DeckDataSource : FeatureApi {
    fun getDataSource(): MyStuffIntentFactory
}
