package server

import com.google.gson.JsonObject

/**
 * The older text search's BFF operations (searchv2's SearchApi, on the Foundation config's baseOdinUrl + the configuration's
 * bffEndpoint, `/odin/graphql/`), answered under `studySearch` from what [StudyServer] holds: `searchApiTbsAndStudy` finds the
 * textbooks with solutions (`tbsBook`) and the questions (`study`), `searchApiOnlyBooks` the textbooks (`books`). An entry
 * matches when its texts hold each word of the `query`; all it finds is one page, with its count (no next page).
 */
class StudySearch(private val server: StudyServer) {
    fun serve(operation: String, variables: JsonObject): Any {
        val words = variables.get("query")?.takeUnless { it.isJsonNull }?.asString.orEmpty().lowercase().split(" ").filter { it.isNotBlank() }
        fun matches(vararg texts: String) = words.isNotEmpty() && words.all { word -> texts.any { word in it.lowercase() } }
        fun page(docs: List<Map<String, Any?>>) = mapOf("docs" to docs, "numFound" to docs.size, "nextPage" to null, "start" to 0, "end" to docs.size)
        fun book(it: StudyServer.Textbook) = mapOf("id" to it.ean, "title" to it.title, "isbn13" to it.ean, "url" to it.url,
            "authors" to it.authors, "edition" to it.edition)
        val books = server.textbooks.filter { matches(it.title, *it.authors.toTypedArray()) }
        val result = when (operation) {
            "searchApiOnlyBooks" -> mapOf("books" to page(books.map(::book)))
            else -> mapOf(
                "tbsBook" to page(books.filter { server.solutions.books.containsKey(it.ean) }.map(::book)),
                "study" to page(server.questions.filter { matches(it.title, it.question) }.map {
                    mapOf("id" to it.uuid, "uuid" to it.uuid, "title" to it.title, "url" to null,
                        "questionHighlight" to it.question, "answerDisplay" to it.answer)
                }))
        }
        return mapOf("studySearch" to result)
    }

    companion object {
        val OPERATIONS = setOf("searchApiTbsAndStudy", "searchApiOnlyBooks")
    }
}
