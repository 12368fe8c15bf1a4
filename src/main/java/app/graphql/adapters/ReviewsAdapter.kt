package app.graphql.adapters

import app.graphql.mobile.GetReviewsQuery.AllReview
import app.graphql.mobile.GetReviewsQuery.GetReviewsData
import app.graphql.mobile.GetReviewsQuery.UserReview
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object ReviewsAdapter : Adapter<GetReviewsData> {
    val KEYS =
        listOf("allReviews", "userReview")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetReviewsData {
        // Both lists are required, but their entries may be null.
        var _allReviews:  List<AllReview?>? = null
        var _userReview:  List<UserReview?>? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                // The two lists use different adapters, ContentReviewAdapter and
                // ContentReviewAdapter2. Swapping them would decode entries into the wrong type.
                0 -> _allReviews = Adapters.list(Adapters.nullable(Adapters.obj(
                    ContentReviewAdapter, false))).fromJson(reader, customScalarAdapters)
                1 -> _userReview = Adapters.list(Adapters.nullable(Adapters.obj(
                    ContentReviewAdapter2, false))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key for either list throws NullPointerException. An empty array is non-null
        // and passes.
        return GetReviewsData(
            allReviews = _allReviews!!,
            userReview = _userReview!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetReviewsData
    ) {
        writer.name("allReviews")
        Adapters.list(Adapters.nullable(Adapters.obj(
            ContentReviewAdapter, false))).toJson(writer, customScalarAdapters, value.allReviews)

        writer.name("userReview")
        Adapters.list(Adapters.nullable(Adapters.obj(
            ContentReviewAdapter2, false))).toJson(writer, customScalarAdapters, value.userReview)

    }
}
