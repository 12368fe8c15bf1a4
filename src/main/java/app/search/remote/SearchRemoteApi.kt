package app.search.remote

interface SearchRemoteApi {

    /**
     * Fetches search results for [query] limited by [contentTypeLimits].
     * Use [searchStudyWithHtml] in order to fetch study results with their
     * html content.
     */
    suspend fun search(
        query: String,
        page: Int,
        contentTypeLimits: List<BEContentTypeLimit>,
        skipIntent: Boolean,
        viewName: String,
        shouldSendAnalytics: Boolean,
    ): SearchResponse

    /**
     * Unlike search, this takes no content type limits or skipIntent flag, and may return any
     * SearchResult subtype.
     */
    suspend fun searchWithHtml(
        query: String,
        limit: Int,
        viewName: String,
        rioData: SearchStudyWithHtmlRioData?,
    ): SearchResponse
}
