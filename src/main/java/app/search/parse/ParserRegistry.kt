/*
 * Singleton holding the injected set of search result parsers and the Context they parse with.
 */
package app.search.parse

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import search.result.SearchResult

@Singleton
class ParserRegistry @Inject constructor(
    val parsers: Set<@JvmSuppressWildcards ResultParser<SearchResult>>,
    val context: Context
)
