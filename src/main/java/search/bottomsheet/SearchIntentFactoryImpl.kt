/*
 * Builds the Intent that opens SearchHostWrapperActivity. It carries the camera flag plus, as
 * extras, any query, OCR text, tab and source link that are not null.
 */
package search.bottomsheet

import android.content.Context
import android.content.Intent
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity

class SearchIntentFactoryImpl : app.search.navigation.SearchIntentFactory {
    override fun createIntent(
        context: Context,
        withCamera: Boolean,
        initialQuery: String?,
        ocrQuery: String?,
        tab: BESearchTab?,
        sourceLink: String?
    ): Intent {
        return Intent(context, SearchHostWrapperActivity::class.java).apply {
            putExtra("search_with_camera", withCamera)
            // A null argument adds no extra at all, so the receiver sees the key as absent rather
            // than null.
            initialQuery?.let { putExtra("search_initial_query", it) }
            ocrQuery?.let { putExtra("ocr_query", it) }
            tab?.let { putExtra("search_type", it) }
            sourceLink?.let { putExtra("source_link", it) }
            // Assigning flags replaces any earlier flags. FLAG_ACTIVITY_NEW_TASK lets the activity
            // start from a Context that is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
