/*
 * Converts RioQNAMetadata to and from a JSON object with twenty-seven snake_case keys, using
 * Moshi. Delegate adapters for Boolean, Int, String, UserRating, QuestionStatus and two list types
 * are fetched once from the Moshi instance. Each delegate is shared by every key of its type.
 * fromJson collects the values and a presence mask, then calls either the primary constructor or a
 * defaults constructor that it finds reflectively and caches in constructorRef. toJson emits the
 * same keys in the same order that fromJson matches them.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.QuestionStatus
import models.UserRating

class RioQNAMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioQNAMetadata>() {

    /**
     * selectName returns indices 0 to 26, which drive the when branches in fromJson and select
     * bits 0 to 26 of the mask. This order, the branch numbers and the constructor parameter order
     * must therefore change together.
     */
    private val options: Options = Options.of(
        "is_answer_to_own_question", "blocked_by_honor_shield", "rating_by_user",
        "is_enhanced_content", "is_bookmarked_by_user", "positive_ratings",
        "negative_ratings", "total_ratings", "steps_in_answer", "has_answer_preview",
        "has_image", "has_transcribed_text", "question_status", "character_count",
        "photo_count", "has_draft", "photo_taken_first", "is_flagged_by_user",
        "number_of_comments", "solution_ids", "solution_source",
        "solution_uuids", "current_step", "percent_thumbs_up_rating", "solution_type",
        "question_created", "is_ghost_question"
    )

    /**
     * This Boolean adapter is shared by all eleven Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isAnswerToOwnQuestion"
    )

    /**
     * Serves the single rating_by_user key.
     */
    private val ratingAdapter: JsonAdapter<UserRating> = moshi.adapter(
        UserRating::class.java, emptySet(), "rating"
    )

    /**
     * This boxed Integer adapter is shared by all nine Int keys, from positive_ratings through
     * percent_thumbs_up_rating. Boxing keeps it consistent with the nullable Int locals and the
     * Integer constructor parameters.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "positiveRatings"
    )
    private val questionStatusAdapter: JsonAdapter<QuestionStatus> = moshi.adapter(
        QuestionStatus::class.java, emptySet(), "questionStatus"
    )
    /**
     * Types.newParameterizedType builds the List<Integer> type at runtime, because a class literal
     * alone cannot carry the element type. Moshi resolves this type to a collection adapter that
     * reads a JSON array of Integer elements.
     */
    private val solutionIdsAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "solutionIds"
    )
    /**
     * Shared by solution_source, solution_type and question_created.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "solutionSource"
    )
    /**
     * Built the same way as solutionIdsAdapter, but for a JSON array of strings under
     * solution_uuids.
     */
    private val solutionUuidsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "solutionUuids"
    )

    @Volatile
    private var constructorRef: Constructor<RioQNAMetadata>? = null

    /**
     * Key order in the input does not matter and unknown keys are skipped. A repeated key
     * overwrites the earlier value, and its bit is already cleared.
     */
    override fun fromJson(reader: JsonReader): RioQNAMetadata {
        var isAnswerToOwnQuestion: Boolean? = null
        var isBlockedByHonorShield: Boolean? = null
        var rating: UserRating? = null
        var isEnhancedContent: Boolean? = null
        var isBookmarked: Boolean? = null
        var positiveRatings: Int? = null
        var negativeRatings: Int? = null
        var totalRatings: Int? = null
        var stepsInAnswer: Int? = null
        var hasAnswerPreview: Boolean? = null
        var hasImage: Boolean? = null
        var hasTranscribedText: Boolean? = null
        var questionStatus: QuestionStatus? = null
        var characterCount: Int? = null
        var photoCount: Int? = null
        var hasDraft: Boolean? = null
        var isPhotoTakenFirst: Boolean? = null
        var isFlaggedByUser: Boolean? = null
        var numberOfComments: Int? = null
        var solutionIds: List<Int>? = null
        var solutionSource: String? = null
        var solutionUuids: List<String>? = null
        var currentStep: Int? = null
        var percentThumbsUpRating: Int? = null
        var solutionType: String? = null
        var questionCreated: String? = null
        var isGhostQuestion: Boolean? = null
        // Each property read clears its bit; set bits tell the defaults constructor which values to fill in.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // On a match against the prebuilt options, selectName consumes the name and returns
            // its index. With no match, it returns -1 and leaves the name unread.
            val selectName = reader.selectName(this.options)
            when (selectName) {
                -1 -> {
                    // skipName is needed because an unmatched name is still unread. skipValue then
                    // drops the value, including any nested structure.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isAnswerToOwnQuestion = booleanAdapter.fromJson(reader)
                    // Bit k is cleared with ~(1 shl k). Here -2 is ~1, which clears bit 0.
                    mask = mask and -2
                }

                1 -> {
                    isBlockedByHonorShield = booleanAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    rating = ratingAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    isEnhancedContent = booleanAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    isBookmarked = booleanAdapter.fromJson(reader)
                    mask = mask and -17
                }

                5 -> {
                    positiveRatings = intAdapter.fromJson(reader)
                    mask = mask and -33
                }

                6 -> {
                    negativeRatings = intAdapter.fromJson(reader)
                    mask = mask and -65
                }

                7 -> {
                    totalRatings = intAdapter.fromJson(reader)
                    mask = mask and -129
                }

                8 -> {
                    stepsInAnswer = intAdapter.fromJson(reader)
                    mask = mask and -257
                }

                9 -> {
                    hasAnswerPreview = booleanAdapter.fromJson(reader)
                    mask = mask and -513
                }

                10 -> {
                    hasImage = booleanAdapter.fromJson(reader)
                    mask = mask and -1025
                }

                11 -> {
                    hasTranscribedText = booleanAdapter.fromJson(reader)
                    mask = mask and -2049
                }

                12 -> {
                    // questionStatus and rating are read by whichever adapter the Moshi instance
                    // provides for those model types.
                    questionStatus = questionStatusAdapter.fromJson(reader)
                    mask = mask and -4097
                }

                13 -> {
                    characterCount = intAdapter.fromJson(reader)
                    mask = mask and -8193
                }

                14 -> {
                    photoCount = intAdapter.fromJson(reader)
                    // The same rule applies above bit 13: -16385 is ~16384, which is ~(1 shl 14),
                    // for photo_count.
                    mask = mask and -16385
                }

                15 -> {
                    hasDraft = booleanAdapter.fromJson(reader)
                    mask = mask and -32769
                }

                16 -> {
                    isPhotoTakenFirst = booleanAdapter.fromJson(reader)
                    mask = mask and -65537
                }

                17 -> {
                    isFlaggedByUser = booleanAdapter.fromJson(reader)
                    mask = mask and -131073
                }

                18 -> {
                    numberOfComments = intAdapter.fromJson(reader)
                    mask = mask and -262145
                }

                19 -> {
                    // The JSON array becomes a List<Int>. The constant -524289 is ~(1 shl 19),
                    // which clears bit 19.
                    solutionIds = solutionIdsAdapter.fromJson(reader)
                    mask = mask and -524289
                }

                20 -> {
                    solutionSource = stringAdapter.fromJson(reader)
                    mask = mask and -1048577
                }

                21 -> {
                    solutionUuids = solutionUuidsAdapter.fromJson(reader)
                    mask = mask and -2097153
                }

                22 -> {
                    currentStep = intAdapter.fromJson(reader)
                    mask = mask and -4194305
                }

                23 -> {
                    percentThumbsUpRating = intAdapter.fromJson(reader)
                    mask = mask and -8388609
                }

                24 -> {
                    solutionType = stringAdapter.fromJson(reader)
                    mask = mask and -16777217
                }

                25 -> {
                    questionCreated = stringAdapter.fromJson(reader)
                    mask = mask and -33554433
                }

                26 -> {
                    isGhostQuestion = booleanAdapter.fromJson(reader)
                    // The highest bit in use: -67108865 is ~67108864, which is ~(1 shl 26). A new
                    // property would take bit 27 and a new mask check value.
                    mask = mask and -67108865
                }

            }

        }
        reader.endObject()


        // Twenty-seven properties use bits 0 to 26, so when every key was present the mask is -1
        // with its low 27 bits cleared: -1 and ~(2^27 - 1) = -134217728. Only then is the primary
        // constructor called with every value from the JSON.
        if (mask == -134217728) {
            // The mask records only which keys appeared, not whether their values were null. This
            // path therefore passes each local exactly as its delegate returned it.
            return RioQNAMetadata(
                isAnswerToOwnQuestion, isBlockedByHonorShield, rating, isEnhancedContent,
                isBookmarked, positiveRatings, negativeRatings, totalRatings,
                stepsInAnswer, hasAnswerPreview, hasImage, hasTranscribedText, questionStatus,
                characterCount, photoCount, hasDraft, isPhotoTakenFirst, isFlaggedByUser,
                numberOfComments, solutionIds, solutionSource, solutionUuids, currentStep,
                percentThumbsUpRating, solutionType, questionCreated, isGhostQuestion
            )

        } else {
            // MutableList and List are both java.util.List at runtime, so MutableList::class.java
            // matches the List parameters of solutionIds and solutionUuids. After the 27 property
            // types come one primitive int mask, since 27 bits fit in one Int, and the marker. The
            // order must match the class's synthetic defaults constructor, or the lookup throws.
            val localConstructor = constructorRef ?: RioQNAMetadata::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, UserRating::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                QuestionStatus::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaObjectType,
                MutableList::class.java,
                String::class.java, MutableList::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Arguments follow the same order as the type list, and the mask's set bits select
            // defaults for the absent properties. For example, JSON holding only has_image and
            // has_draft clears bits 10 and 15. That gives mask = -1 - 1024 - 32768 = -33793, so
            // the other twenty-five properties get their defaults. The final null fills the marker
            // slot.
            return localConstructor.newInstance(
                isAnswerToOwnQuestion, isBlockedByHonorShield, rating, isEnhancedContent,
                isBookmarked, positiveRatings, negativeRatings, totalRatings, stepsInAnswer,
                hasAnswerPreview, hasImage, hasTranscribedText, questionStatus, characterCount,
                photoCount, hasDraft, isPhotoTakenFirst, isFlaggedByUser, numberOfComments,
                solutionIds, solutionSource, solutionUuids, currentStep, percentThumbsUpRating,
                solutionType, questionCreated, isGhostQuestion, mask, null
            )
        }
    }

    /**
     * Throws on null, so this adapter must be wrapped with nullSafe() wherever a RioQNAMetadata
     * may be absent.
     */
    override fun toJson(writer: JsonWriter, value: RioQNAMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 27 names are written in options order. Null properties appear only if the writer's
        // serializeNulls setting allows.
        writer.beginObject()
        writer.name("is_answer_to_own_question")
        booleanAdapter.toJson(writer, value.isAnswerToOwnQuestion)
        writer.name("blocked_by_honor_shield")
        booleanAdapter.toJson(writer, value.isBlockedByHonorShield)
        writer.name("rating_by_user")
        ratingAdapter.toJson(writer, value.rating)
        writer.name("is_enhanced_content")
        booleanAdapter.toJson(writer, value.isEC)
        writer.name("is_bookmarked_by_user")
        booleanAdapter.toJson(writer, value.isBookmarked)
        writer.name("positive_ratings")
        intAdapter.toJson(writer, value.positiveRatings)
        writer.name("negative_ratings")
        intAdapter.toJson(writer, value.negativeRatings)
        writer.name("total_ratings")
        intAdapter.toJson(writer, value.totalRatings)
        writer.name("steps_in_answer")
        intAdapter.toJson(writer, value.stepsInAnswer)
        writer.name("has_answer_preview")
        booleanAdapter.toJson(writer, value.hasAnswerPreview)
        writer.name("has_image")
        booleanAdapter.toJson(writer, value.hasImage)
        writer.name("has_transcribed_text")
        booleanAdapter.toJson(writer, value.hasTranscribedText)
        writer.name("question_status")
        questionStatusAdapter.toJson(writer, value.questionStatus)
        writer.name("character_count")
        intAdapter.toJson(writer, value.characterCount)
        writer.name("photo_count")
        intAdapter.toJson(writer, value.photoCount)
        writer.name("has_draft")
        booleanAdapter.toJson(writer, value.hasDraft)
        writer.name("photo_taken_first")
        booleanAdapter.toJson(writer, value.isPhotoTakenFirst)
        writer.name("is_flagged_by_user")
        booleanAdapter.toJson(writer, value.isFlaggedByUser)
        writer.name("number_of_comments")
        intAdapter.toJson(writer, value.numberOfComments)
        writer.name("solution_ids")
        // The list delegates write a JSON array, converting each element with the Integer or
        // String adapter they were built with.
        solutionIdsAdapter.toJson(writer, value.solutionIds)
        writer.name("solution_source")
        stringAdapter.toJson(writer, value.solutionSource)
        writer.name("solution_uuids")
        solutionUuidsAdapter.toJson(writer, value.solutionUuids)
        writer.name("current_step")
        intAdapter.toJson(writer, value.currentStep)
        writer.name("percent_thumbs_up_rating")
        intAdapter.toJson(writer, value.percentThumbsRating)
        writer.name("solution_type")
        stringAdapter.toJson(writer, value.solutionType)
        writer.name("question_created")
        stringAdapter.toJson(writer, value.questionCreated)
        writer.name("is_ghost_question")
        booleanAdapter.toJson(writer, value.isGhostQuestion)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 36 is the exact result length: 21 for the prefix, 14 for RioQNAMetadata and 1
        // for the parenthesis.
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(")
        sb.append("RioQNAMetadata")
        sb.append(')')
        return sb.toString()
    }

}
