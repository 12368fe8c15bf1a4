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
        exactMatch: Boolean,
        sessionId: String,
        isFirstPage: Boolean,
    ): SearchResponse

    /**
     * Unlike search, this takes no content type limits or exactMatch flag, and may return any
     * SearchResult subtype.
     */
    suspend fun searchWithHtml(
        query: String,
        page: Int,
        sessionId: String,
        rioData: SearchStudyWithHtmlRioData?,
    ): SearchResponse
}
