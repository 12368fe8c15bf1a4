/*
 * Carries the InputMode sent as optional extra data with searchWithHtml.
 */
package app.search.remote

import search.result.InputMode

data class SearchStudyWithHtmlRioData(
    val inputType: InputMode,
)
