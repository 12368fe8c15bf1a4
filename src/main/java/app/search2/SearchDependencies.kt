package app.search2

import core.BaseDependencies
import search.history.QuestionHistoryStore

/**
 * Search code gets the question history store here, under the name searchApi; the home's
 * pick-back-up card gets the feature's fragment factory.
 */
interface SearchDependencies : BaseDependencies {
    val searchApi: QuestionHistoryStore

    fun norbeNoFragmentFactory(): FafVariant
}
