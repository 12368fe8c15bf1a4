/*
 * Singleton that holds the injected Context and the search feature config, and declares no members
 * of its own.
 */
package search.tabs

import android.content.Context
import com.pelnenix.feature.search.impl.config.SearchFeatureConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchTabsProvider @Inject constructor(
    val context: Context,
    val searchConfig: SearchFeatureConfig,
) {
}
