/*
 * Converts the reviews query data, which has two required lists, allReviews and userReview. Each
 * list is an array of nullable objects, handled by ContentReviewAdapter and ContentReviewAdapter2
 * respectively, in the same way when reading and writing.
 */
package app.graphql.adapters

import app.graphql.mobile.GetReviewsQuery.AllReview
import app.graphql.mobile.GetReviewsQuery
import app.graphql.mobile.GetReviewsQuery.UserReview
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReviewsAdapter : Adapter<GetReviewsQuery.Data> {
    val KEYS =
        listOf("allReviews", "userReview")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetReviewsQuery.Data {
        // Both holders must be set by the end of the loop. Either key may come first, since each
        // branch assigns only its own variable.
        var _allReviews:  List<AllReview?>? = null
        var _userReview:  List<UserReview?>? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                // Branches 0 and 1 follow KEYS. Swapping the entries in KEYS without swapping
                // these branches would send allReviews data through the userReview adapter.
                0 -> _allReviews = ContentReviewAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                1 -> _userReview = ContentReviewAdapter2.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"allReviews": [null], "userReview": []} gives allReviews = [null] and an
        // empty userReview. Dropping "userReview" from that JSON makes the second !! throw
        // NullPointerException.
        return GetReviewsQuery.Data(
            allReviews = _allReviews!!,
            userReview = _userReview!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetReviewsQuery.Data
    ) {
        writer.name("allReviews")
        // Each null entry in the list is written as a JSON null inside the array.
        ContentReviewAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.allReviews)

        writer.name("userReview")
        ContentReviewAdapter2.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.userReview)

    }
}
