/*
 * Result hook for the similar-questions search; discards every page it receives.
 */
package app.search.frictionless

import search.result.SimilarContentPage

object SimilarResultConsumer : (SimilarContentPage) -> Unit {
    override fun invoke(result: SimilarContentPage) {
        // No-op by default
    }
}
