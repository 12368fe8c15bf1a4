package app.search.navigation

import android.content.Context
import android.content.Intent
import com.pelnenix.feature.search.api.BESearchTab

interface SearchIntentFactory {

    /**
     * Only context and withCamera are required; query, OCR query, tab and source link may be null.
     */
    fun createIntent(
        context: Context,
        withCamera: Boolean,
        initialQuery: String?,
        ocrQuery: String?,
        tab: BESearchTab?,
        sourceLink: String?
    ): Intent
}
