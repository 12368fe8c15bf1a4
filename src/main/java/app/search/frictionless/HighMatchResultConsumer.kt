/*
 * Result hook for the high-match similar-questions search; discards every page.
 */
package app.search.frictionless

import search.result.SimilarContentPage

object HighMatchResultConsumer : (SimilarContentPage) -> Unit {
    override fun invoke(result: SimilarContentPage) {
        // No-op by default
    }
}
