/*
 * Holds a search term with an optional trigger source, and each instance equals only itself.
 */
package app.search

import app.search.analytics.SearchSource

class QueryParams(
    val trigger: SearchSource?,
    val term: String
) {
    // Equality is by reference only.
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        // A null trigger counts as 0, so the hash is then term.hashCode().
        return (trigger?.hashCode() ?: 0) * 31 + term.hashCode()
    }

    override fun toString(): String {
        return "QueryParams(term=$term, trigger=$trigger)"
    }
}
