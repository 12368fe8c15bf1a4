package app.search.navigation

import android.content.Context
import android.content.Intent
import com.pelnenix.feature.search.api.BESearchTab

interface SearchIntentFactory {

    /**
     * Every argument is non-null. Callers must always supply a source link, query, tab and origin.
     */
    fun createIntent(
        context: Context,
        isSlideIn: Boolean,
        sourceLink: String,
        query: String,
        tab: BESearchTab,
        origin: String
    ): Intent
}
