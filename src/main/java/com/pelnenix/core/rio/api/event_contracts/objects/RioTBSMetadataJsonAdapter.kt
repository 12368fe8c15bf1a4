/*
 * Converts RioTBSMetadata to and from a JSON object whose eighteen snake_case keys map one-to-one
 * onto its properties. fromJson walks the object and hands each recognised value to one of four
 * delegate adapters, each shared by every property of that type. It also records in a bit mask
 * which properties were present. toJson writes every property back in a fixed key order. Reading
 * uses the plain constructor when every key appeared, and otherwise a reflective defaults
 * constructor that is looked up once and kept in constructorRef.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RioTBSMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioTBSMetadata>() {
    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson and the bit each one clears depend on this order; inserting a key in the middle
     * shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_rated_by_user",
        "is_bookmarked_by_user", "positive_ratings", "negative_ratings", "total_ratings",
        "steps_in_solution", "has_solution_preview", "has_video", "is_free_solution",
        "chapter_id", "solution_ids", "isbn13", "number_of_comments", "current_step",
        "is_flagged_by_user", "percent_thumbs_up_rating", "is_licensed", "is_answered")

    /**
     * One nullable Boolean adapter serves all eight boolean properties, so a JSON null yields a
     * null property rather than an error; the trailing name only labels the lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isRatedByUser")

    /**
     * Shared by all eight Int properties, with the same null handling as booleanAdapter.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "positiveRatings")

    /**
     * The list type is built with Types because a Kotlin class literal cannot carry the Int type
     * argument.
     */
    private val solutionIdsAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "solutionIds")

    /**
     * Same pattern as solutionIdsAdapter, but with Long elements.
     */
    private val isbn13Adapter: JsonAdapter<List<Long>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "isbn13")

    @Volatile
    private var constructorRef: Constructor<RioTBSMetadata>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(RioTBSMetadata)"
    }

    /**
     * Every local starts null and stays null for an absent key, so presence is tracked only by the
     * mask; a key given as JSON null sets its local to null and still clears its bit, so the
     * explicit null reaches the object instead of the default.
     */
    override fun fromJson(reader: JsonReader): RioTBSMetadata {
        var isRatedByUser: Boolean? = null
        var isBookmarkedByUser: Boolean? = null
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
        var percentThumbsUpRating: Int? = null
        var isLicensed: Boolean? = null
        var isAnswered: Boolean? = null
        // Each property read clears its bit; set bits tell the defaults constructor what to fill in.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means an unrecognised key, which is skipped together with its value; a key
            // repeated in the input is read again, its last value wins, and the same bit is
            // cleared twice.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isRatedByUser = booleanAdapter.fromJson(reader)
                    // Branch n ANDs the mask with the complement of 1 shl n, so here 0xFFFFFFFE
                    // drops only bit 0.
                    mask = mask and 0xFFFFFFFE.toInt()

                }
                1 -> {
                    isBookmarkedByUser = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()

                }
                2 -> {
                    positiveRatings = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()

                }
                3 -> {
                    negativeRatings = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()

                }
                4 -> {
                    totalRatings = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()

                }
                5 -> {
                    stepsInSolution = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()

                }
                6 -> {
                    hasSolutionPreview = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()

                }
                7 -> {
                    hasVideo = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()

                }
                8 -> {
                    isFreeSolution = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()

                }
                9 -> {
                    chapterId = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()

                }
                10 -> {
                    solutionIds = solutionIdsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()

                }
                11 -> {
                    isbn13 = isbn13Adapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()

                }
                12 -> {
                    numberOfComments = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()

                }
                13 -> {
                    currentStep = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()

                }
                14 -> {
                    isFlaggedByUser = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()

                }
                15 -> {
                    percentThumbsUpRating = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()

                }
                16 -> {
                    isLicensed = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()

                }
                17 -> {
                    isAnswered = booleanAdapter.fromJson(reader)
                    // The last key clears bit 17 (0xFFFDFFFF); bits 18 to 31 are never touched
                    // because no property uses them.
                    mask = mask and 0xFFFDFFFF.toInt()

                }
            }
        }
        reader.endObject()
        // 0xFFFC0000 is the mask with bits 0 to 17 all cleared, reached only when each of the 18
        // keys appeared at least once. Example: input holding only has_video leaves mask at
        // 0xFFFFFF7F, which differs, so the else branch runs.
        if (mask == 0xFFFC0000.toInt()) {
            return RioTBSMetadata(isRatedByUser, isBookmarkedByUser, positiveRatings,
                negativeRatings, totalRatings, stepsInSolution, hasSolutionPreview, hasVideo,
                isFreeSolution, chapterId, solutionIds, isbn13, numberOfComments, currentStep,
                isFlaggedByUser, percentThumbsUpRating, isLicensed, isAnswered)
        } else {
            // The defaults constructor takes the 18 properties, then the Int mask, then a marker
            // parameter; this list must match RioTBSMetadata's properties in type and order, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = this.constructorRef ?: RioTBSMetadata::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@RioTBSMetadataJsonAdapter.constructorRef = this }

            // Set bits in mask tell the constructor which properties to replace with their
            // declared defaults, and cleared bits say to take the passed argument; the trailing
            // null fills the marker slot.
            return localConstructor.newInstance(isRatedByUser, isBookmarkedByUser,
                    positiveRatings, negativeRatings, totalRatings, stepsInSolution,
                    hasSolutionPreview, hasVideo, isFreeSolution, chapterId, solutionIds,
                    isbn13, numberOfComments, currentStep, isFlaggedByUser,
                    percentThumbsUpRating, isLicensed, isAnswered, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RioTBSMetadata?) {
        // Null input is refused rather than written as JSON null; callers that need nullable
        // output wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All 18 keys are written on every call in options order; a null property is passed to its
        // delegate as null, and whether its name then appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("is_rated_by_user")
        booleanAdapter.toJson(writer, value_.isRatedByUser)
        writer.name("is_bookmarked_by_user")
        booleanAdapter.toJson(writer, value_.isBookmarkedByUser)
        writer.name("positive_ratings")
        integerAdapter.toJson(writer, value_.positiveRatings)
        writer.name("negative_ratings")
        integerAdapter.toJson(writer, value_.negativeRatings)
        writer.name("total_ratings")
        integerAdapter.toJson(writer, value_.totalRatings)
        writer.name("steps_in_solution")
        integerAdapter.toJson(writer, value_.stepsInSolution)
        writer.name("has_solution_preview")
        booleanAdapter.toJson(writer, value_.hasSolutionPreview)
        writer.name("has_video")
        booleanAdapter.toJson(writer, value_.hasVideo)
        writer.name("is_free_solution")
        booleanAdapter.toJson(writer, value_.isFreeSolution)
        writer.name("chapter_id")
        integerAdapter.toJson(writer, value_.chapterId)
        writer.name("solution_ids")
        solutionIdsAdapter.toJson(writer, value_.solutionIds)
        writer.name("isbn13")
        isbn13Adapter.toJson(writer, value_.isbn13)
        writer.name("number_of_comments")
        integerAdapter.toJson(writer, value_.numberOfComments)
        writer.name("current_step")
        integerAdapter.toJson(writer, value_.currentStep)
        writer.name("is_flagged_by_user")
        booleanAdapter.toJson(writer, value_.isFlaggedByUser)
        writer.name("percent_thumbs_up_rating")
        integerAdapter.toJson(writer, value_.percentThumbsUpRating)
        writer.name("is_licensed")
        booleanAdapter.toJson(writer, value_.isLicensed)
        writer.name("is_answered")
        booleanAdapter.toJson(writer, value_.isAnswered)
        writer.endObject()
    }
}
