package search

import android.content.Context
import android.content.Intent
import app.search.navigation.SearchIntentFactory
import com.pelnenix.feature.search.api.BESearchTab
import javax.inject.Inject

/** The search feature as the older screens reach it: its navigator opens the program's search screen. */
class SearchAPI @Inject constructor(private val searchIntentFactory: SearchIntentFactory) {

    fun searchNavigator(): SearchNavigator = SearchNavigator(searchIntentFactory)

    class SearchNavigator(private val searchIntentFactory: SearchIntentFactory) {
        /** The search screen's intent, as [SearchIntentFactory.createIntent] makes it. */
        fun getSearchIntent(context: Context, withCamera: Boolean, initialQuery: String?, ocrQuery: String?,
                            tab: BESearchTab?, sourceLink: String?): Intent =
            searchIntentFactory.createIntent(context, withCamera, initialQuery, ocrQuery, tab, sourceLink)
    }
}
