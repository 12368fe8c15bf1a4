package app.search.remote

import com.pelnenix.feature.search.api.data.models.SimilarContent

/**
 * Storage of SimilarContent for a query.
 */
interface SimilarContentStore {
    /**
     * Returns the stored list of SimilarContent for the query; a null query gives the list stored last.
     */
    fun getSimilarContent(query: String?): List<SimilarContent>

    /**
     * Stores the SimilarContent list along-with the query key
     */
    fun store(query: String, similarContent: ArrayList<SimilarContent>)

    /**
     * Clears the store
     */
    fun clear()
}
