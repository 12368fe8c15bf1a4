package app.search2

import core.BaseDependencies
import search.history.QuestionHistoryStore

/**
 * Search code gets the question history store here, under the name searchApi.
 */
interface SearchDependencies : BaseDependencies {
    val searchApi: QuestionHistoryStore
}
