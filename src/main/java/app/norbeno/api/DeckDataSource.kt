package app.norbeno.api

import api.FeatureApi
import app.mystuff.navigation.MyStuffIntentFactory

/**
 * Exposes the MyStuffIntentFactory that this feature offers as its data source.
 */
interface DeckDataSource : FeatureApi {
    fun getDataSource(): MyStuffIntentFactory
}
