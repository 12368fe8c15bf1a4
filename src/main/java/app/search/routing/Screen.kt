/*
 * Closed set of destinations: three objects with no data and three data classes carrying an id,
 * url or ean.
 */
package app.search.routing

sealed class Screen {
    object ExitScreen : Screen()

    object HomeScreen : Screen()

    object CloseScreen : Screen()

    data class QuestionScreen(
        val questionId: String,
        val source: String?,
        val searchScore: Double? = null,
    ) : Screen()

    data class BookScreen(
        val url: String,
    ) : Screen()

    /**
     * problemId and chapterName may be null, and navigateToItem builds this screen with only ean
     * and source.
     */
    data class ProblemScreen(
        val problemId: String?,
        val chapterName: String?,
        val ean: String,
        val source: String?,
        val searchScore: Double? = null,
    ) : Screen()
}
