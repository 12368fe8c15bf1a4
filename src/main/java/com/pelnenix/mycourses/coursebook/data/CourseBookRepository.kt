package com.pelnenix.mycourses.coursebook.data

import app.alvarex.AlvaRexClientConfig
import com.pelnenix.network.headers.IS_AUTHENTICATED_HEADER
import com.pelnenix.network.headers.IS_PELNENIX_API_REQUEST_HEADER
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
        val body = JSONObject().put("operationName", OPERATION).put("query", "mutation $OPERATION(\$courseId: String!, " +
            "\$ean: String!, \$ccvName: String) { addCourseBook(courseId: \$courseId, ean: \$ean, ccvName: \$ccvName) " +
            "{ ean courseId tagUUID name imgUrl hasTbs } }").put("variables", variables).toString()
        // Marked for the app's API interceptor, which adds the signed-in session's tokens.
        val request = Request.Builder().url(config.baseUrl).header(IS_PELNENIX_API_REQUEST_HEADER, "true")
            .header(IS_AUTHENTICATED_HEADER, "true").post(body.toRequestBody("application/json".toMediaType())).build()
        val answer = okHttpClient.newCall(request).execute().use { JSONObject(it.body?.string() ?: throw IOException("No answer")) }
        answer.optJSONArray("errors")?.let { throw IOException(it.getJSONObject(0).optString("message")) }
        val book = answer.getJSONObject("data").getJSONObject("addCourseBook")
        fun text(name: String) = if (book.isNull(name)) null else book.getString(name)
        CourseBook(book.getString("ean"), book.getString("courseId"), book.getString("tagUUID"), text("name"), text("imgUrl"),
            book.getBoolean("hasTbs"))
    }

    private companion object {
        const val OPERATION = "MobileAndroidAddCourseBook"
    }
}
