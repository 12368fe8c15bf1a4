/*
 * Converts RioTBSMetadata to and from a JSON object of eighteen snake_case keys holding booleans,
 * integers and integer lists. fromJson matches each key by its index in options, reads it with the
 * adapter for its type into a local, and builds the object after the closing brace. toJson writes
 * every key back in the same order. Four adapters, built once in the constructor, serve all
 * eighteen fields, and no field is required, so an empty object yields one with every value null.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RioTBSMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RioTBSMetadata>() {

    /**
     * The when branches in fromJson use positions 0 to 17 of this list, so inserting a name in the
     * middle shifts every later branch onto the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_rated_by_user",
        "is_bookmarked_by_user", "positive_ratings", "negative_ratings", "total_ratings",
        "steps_in_solution", "has_solution_preview", "has_video", "is_free_solution", "chapter_id",
        "solution_ids", "isbn13", "number_of_comments", "current_step", "is_flagged_by_user",
        "percent_thumbs_up_rating", "is_licensed", "is_answered")

    /**
     * Shared by the eight boolean fields; because it is built for the boxed Boolean type, it reads
     * a JSON null as null rather than false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isRatedByUser")

    /**
     * Shared by the eight integer fields; values must fit in a 32-bit Int, so a count such as
     * 3000000000 fails to parse instead of wrapping.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "positiveRatings")

    /**
     * Reads solution_ids as a JSON array of 32-bit integers, and the same adapter writes the list
     * back.
     */
    private val integerListAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "solutionIds")

    /**
     * Thirteen-digit ISBNs exceed the 32-bit range, so they are read as Long.
     */
    private val longListAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "isbn13")

    /**
     * Unlike the required level1 of RioSubjects, nothing here is checked for absence: a missing
     * key or a JSON null leaves the local null, and an unknown key is skipped, while a value of
     * the wrong JSON type still makes a delegate adapter throw.
     */
    override fun fromJson(reader: JsonReader): RioTBSMetadata {
        var isRatedByUser: Boolean? = null
        var isBookmarked: Boolean? = null
        var positiveRatings: Int? = null
        var negativeRatings: Int? = null
        var totalRatings: Int? = null
        var stepsInSolution: Int? = null
        var hasSolutionPreview: Boolean? = null
        var hasVideo: Boolean? = null
        var isFreeSolution: Boolean? = null
        var chapterId: Int? = null
        var solutionIds: List<Int>? = null
        var isbn13: List<Long>? = null
        var numberOfComments: Int? = null
        var currentStep: Int? = null
        var isFlaggedByUser: Boolean? = null
        var percentThumbsRating: Int? = null
        var isLicensed: Boolean? = null
        var isAnswered: Boolean? = null
        reader.beginObject()
        // Example: {"has_video":true,"extra":1} sets hasVideo through branch 7, skips extra
        // through branch -1, and leaves the other seventeen locals null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isRatedByUser = booleanAdapter.fromJson(reader)
                1 -> isBookmarked = booleanAdapter.fromJson(reader)
                2 -> positiveRatings = integerAdapter.fromJson(reader)
                3 -> negativeRatings = integerAdapter.fromJson(reader)
                4 -> totalRatings = integerAdapter.fromJson(reader)
                5 -> stepsInSolution = integerAdapter.fromJson(reader)
                6 -> hasSolutionPreview = booleanAdapter.fromJson(reader)
                7 -> hasVideo = booleanAdapter.fromJson(reader)
                8 -> isFreeSolution = booleanAdapter.fromJson(reader)
                9 -> chapterId = integerAdapter.fromJson(reader)
                10 -> solutionIds = integerListAdapter.fromJson(reader)
                11 -> isbn13 = longListAdapter.fromJson(reader)
                12 -> numberOfComments = integerAdapter.fromJson(reader)
                13 -> currentStep = integerAdapter.fromJson(reader)
                14 -> isFlaggedByUser = booleanAdapter.fromJson(reader)
                15 -> percentThumbsRating = integerAdapter.fromJson(reader)
                16 -> isLicensed = booleanAdapter.fromJson(reader)
                17 -> isAnswered = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes nested arrays or objects under an unknown key, so
                    // the loop resumes at the next sibling name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Property names differ from JSON keys in places; for example, isBookmarked comes from
        // is_bookmarked_by_user and percentThumbsRating comes from percent_thumbs_up_rating.
        return RioTBSMetadata(
            isRatedByUser = isRatedByUser,
            isBookmarked = isBookmarked,
            positiveRatings = positiveRatings,
            negativeRatings = negativeRatings,
            totalRatings = totalRatings,
            stepsInSolution = stepsInSolution,
            hasSolutionPreview = hasSolutionPreview,
            hasVideo = hasVideo,
            isFreeSolution = isFreeSolution,
            chapterId = chapterId,
            solutionIds = solutionIds,
            isbn13 = isbn13,
            numberOfComments = numberOfComments,
            currentStep = currentStep,
            isFlaggedByUser = isFlaggedByUser,
            percentThumbsRating = percentThumbsRating,
            isLicensed = isLicensed,
            isAnswered = isAnswered
        )
    }

    /**
     * Writes all eighteen keys in options order. Each null field is either written as null or has
     * its name dropped, as the writer's serializeNulls setting decides, so a round trip keeps
     * every non-null value.
     */
    override fun toJson(writer: JsonWriter, value: RioTBSMetadata?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_rated_by_user")
        booleanAdapter.toJson(writer, value.isRatedByUser)
        writer.name("is_bookmarked_by_user")
        booleanAdapter.toJson(writer, value.isBookmarked)
        writer.name("positive_ratings")
        integerAdapter.toJson(writer, value.positiveRatings)
        writer.name("negative_ratings")
        integerAdapter.toJson(writer, value.negativeRatings)
        writer.name("total_ratings")
        integerAdapter.toJson(writer, value.totalRatings)
        writer.name("steps_in_solution")
        integerAdapter.toJson(writer, value.stepsInSolution)
        writer.name("has_solution_preview")
        booleanAdapter.toJson(writer, value.hasSolutionPreview)
        writer.name("has_video")
        booleanAdapter.toJson(writer, value.hasVideo)
        writer.name("is_free_solution")
        booleanAdapter.toJson(writer, value.isFreeSolution)
        writer.name("chapter_id")
        integerAdapter.toJson(writer, value.chapterId)
        writer.name("solution_ids")
        integerListAdapter.toJson(writer, value.solutionIds)
        writer.name("isbn13")
        longListAdapter.toJson(writer, value.isbn13)
        writer.name("number_of_comments")
        integerAdapter.toJson(writer, value.numberOfComments)
        writer.name("current_step")
        integerAdapter.toJson(writer, value.currentStep)
        writer.name("is_flagged_by_user")
        booleanAdapter.toJson(writer, value.isFlaggedByUser)
        writer.name("percent_thumbs_up_rating")
        integerAdapter.toJson(writer, value.percentThumbsRating)
        writer.name("is_licensed")
        booleanAdapter.toJson(writer, value.isLicensed)
        writer.name("is_answered")
        booleanAdapter.toJson(writer, value.isAnswered)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RioTBSMetadata)"
}
