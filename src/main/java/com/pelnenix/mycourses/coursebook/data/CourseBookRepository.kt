package com.pelnenix.mycourses.coursebook.data

import app.alvarex.AlvaRexClientConfig
import app.alvarex.postAlvaRexOperation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * A course's books on the GraphQL API (MobileAndroidAddCourseBook, on the app's AlvaRex address through its signed-in client):
 * adding a book, by its EAN, to one of the user's courses, tagged with the course's classification variant when the user is in one.
 */
class CourseBookRepository @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val config: AlvaRexClientConfig,
) {
    suspend fun addBook(courseId: String, ean: String, ccvName: String?): CourseBook = withContext(Dispatchers.IO) {
        val variables = JSONObject().put("courseId", courseId).put("ean", ean).put("ccvName", ccvName ?: JSONObject.NULL)
        val book = okHttpClient.postAlvaRexOperation(config, OPERATION, "mutation $OPERATION(\$courseId: String!, " +
            "\$ean: String!, \$ccvName: String) { addCourseBook(courseId: \$courseId, ean: \$ean, ccvName: \$ccvName) " +
            "{ ean courseId tagUUID name imgUrl hasTbs } }", variables).getJSONObject("addCourseBook")
        fun text(name: String) = if (book.isNull(name)) null else book.getString(name)
        CourseBook(book.getString("ean"), book.getString("courseId"), book.getString("tagUUID"), text("name"), text("imgUrl"),
            book.getBoolean("hasTbs"))
    }

    private companion object {
        const val OPERATION = "MobileAndroidAddCourseBook"
    }
}
