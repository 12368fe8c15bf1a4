/*
 * Groups a result's filter, tab, rank, id label and content type into one immutable value with
 * data-class equality.
 */
package app.search.analytics

import app.search.remote.ContentType
import models.ContentFilter
import models.ContentIdLabel
import models.ContentTab

data class RioResultParams(
    val rioResultType: ContentFilter,
    val moduleName: ContentTab,
    val moduleRank: Int,
    val contentIdLabel: ContentIdLabel,
    val contentType: ContentType,
)
