/*
 * Converts RioVideoMetadata to and from a JSON object one field at a time. The constructor asks
 * Moshi for one delegate adapter per property type. Reading sends each key through a fixed name
 * table to the matching delegate, and writing emits all fourteen keys in a set order. Both
 * directions rely on the name table, the when branches and the constructor argument order staying
 * aligned.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RioVideoMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioVideoMetadata>() {
    /**
     * Each name's index here is its branch number in fromJson, so adding, removing or reordering a
     * name means renumbering those branches, or values land in the wrong property.
     */
    private val options = JsonReader.Options.of("video_id", "video_name", "total_ratings", "percent_viewed_milestone", "percent_thumbs_up_rating", "video_length", "video_type", "player_type", "total_positive_ratings", "total_negative_ratings", "video_rating", "seconds_viewed_milestone", "video_tags", "created_by")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "videoId")

    /**
     * Int::class.javaObjectType resolves to the boxed Integer rather than the primitive, and this
     * one adapter is shared by all six Int? properties.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet<Annotation>(), "totalRatings")

    private val nullableRioVideoPercentViewedMilestoneAdapter = moshi.adapter<RioVideoPercentViewedMilestone>(RioVideoPercentViewedMilestone::class.java, emptySet<Annotation>(), "percentViewMilestone")

    private val nullableRioVideoTypeAdapter = moshi.adapter<RioVideoType>(RioVideoType::class.java, emptySet<Annotation>(), "videoType")

    private val nullableRioVideoRatingAdapter = moshi.adapter<RioVideoRating>(RioVideoRating::class.java, emptySet<Annotation>(), "videoRaring")
    /**
     * MutableList::class.java is java.util.List, so the requested type is List<RioVideoTag>, with
     * each element handled by whatever adapter Moshi has for RioVideoTag.
     */
    private val nullableVideoTagListAdapter: JsonAdapter<List<RioVideoTag>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RioVideoTag::class.java
            ),
            emptySet(),
            "videoTags"
        )

    override fun toString(): String = "GeneratedJsonAdapter(RioVideoMetadata)"

    override fun fromJson(reader: JsonReader): RioVideoMetadata {
        // Keys missing from the JSON keep the constructor's default values
        var videoId: String? = null
        var videoName: String? = null
        // Starts at 0 to match the constructor default, but whatever intAdapter reads for
        // total_ratings replaces it; the two counts below work the same way.
        var totalRatings: Int? = 0
        var percentViewMilestone: RioVideoPercentViewedMilestone? = null
        var percentThumbUpRating: Int? = null
        var videoLength: Int? = null
        var videoType: RioVideoType? = null
        var playerType: String? = null
        var totalPositiveRatings: Int? = 0
        var totalNegativeRatings: Int? = 0
        var videoRaring: RioVideoRating? = null
        var secondViewMilestone: Int? = null
        var videoTags: List<RioVideoTag>? = null
        var createdBy: String? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // just reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> videoId = stringAdapter.fromJson(reader)
                1 -> videoName = stringAdapter.fromJson(reader)
                2 -> totalRatings = intAdapter.fromJson(reader)
                3 -> percentViewMilestone = nullableRioVideoPercentViewedMilestoneAdapter.fromJson(reader)
                4 -> percentThumbUpRating = intAdapter.fromJson(reader)
                5 -> videoLength = intAdapter.fromJson(reader)
                6 -> videoType = nullableRioVideoTypeAdapter.fromJson(reader)
                7 -> playerType = stringAdapter.fromJson(reader)
                8 -> totalPositiveRatings = intAdapter.fromJson(reader)
                9 -> totalNegativeRatings = intAdapter.fromJson(reader)
                10 -> videoRaring = nullableRioVideoRatingAdapter.fromJson(reader)
                11 -> secondViewMilestone = intAdapter.fromJson(reader)
                12 -> videoTags = nullableVideoTagListAdapter.fromJson(reader)
                13 -> createdBy = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        // Arguments are positional and must follow the data class property order; neighbouring
        // properties share a type, so a swap would still compile and silently mix values.
        return RioVideoMetadata(
            videoId,
            videoName,
            totalRatings,
            percentViewMilestone,
            percentThumbUpRating,
            videoLength,
            videoType,
            playerType,
            totalPositiveRatings,
            totalNegativeRatings,
            videoRaring,
            secondViewMilestone,
            videoTags,
            createdBy
        )
    }

    override fun toJson(writer: JsonWriter, value: RioVideoMetadata?) {
        // A null top-level value throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including ones whose property is null or still at its default, in
        // the same order as the name table.
        writer.beginObject()
        writer.name("video_id")
        stringAdapter.toJson(writer, value.videoId)
        writer.name("video_name")
        stringAdapter.toJson(writer, value.videoName)
        writer.name("total_ratings")
        intAdapter.toJson(writer, value.totalRatings)
        writer.name("percent_viewed_milestone")
        nullableRioVideoPercentViewedMilestoneAdapter.toJson(writer, value.percentViewMilestone)
        writer.name("percent_thumbs_up_rating")
        intAdapter.toJson(writer, value.percentThumbUpRating)
        writer.name("video_length")
        intAdapter.toJson(writer, value.videoLength)
        writer.name("video_type")
        nullableRioVideoTypeAdapter.toJson(writer, value.videoType)
        writer.name("player_type")
        stringAdapter.toJson(writer, value.playerType)
        writer.name("total_positive_ratings")
        intAdapter.toJson(writer, value.totalPositiveRatings)
        writer.name("total_negative_ratings")
        intAdapter.toJson(writer, value.totalNegativeRatings)
        writer.name("video_rating")
        nullableRioVideoRatingAdapter.toJson(writer, value.videoRaring)
        writer.name("seconds_viewed_milestone")
        intAdapter.toJson(writer, value.secondViewMilestone)
        writer.name("video_tags")
        nullableVideoTagListAdapter.toJson(writer,value.videoTags)
        writer.name("created_by")
        stringAdapter.toJson(writer, value.createdBy)
        writer.endObject()
    }

}
