/*
 * Converts RioQNAMetadata to and from a JSON object whose snake_case keys map onto its nullable
 * properties. Moshi supplies one delegate adapter per property type, once, at construction.
 * fromJson gathers each recognised key into a local variable and builds the object only after the
 * closing brace. toJson writes every property back under the same keys, in the same order as the
 * options table. Unknown keys are skipped, absent keys stay null, and writing a null root value
 * throws.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RioQNAMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RioQNAMetadata>() {

    /**
     * selectName returns a matched key's zero-based position here, so "is_answer_to_own_question"
     * gives 0 and "percent_thumbs_up_rating" gives 21. The when branches in fromJson are keyed by
     * these positions. Inserting, removing or reordering a name without renumbering the branches
     * sends values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_answer_to_own_question",
        "blocked_by_honor_shield",
        "rating_by_user",
        "is_enhanced_content",
        "is_bookmarked_by_user",
        "positive_ratings",
        "negative_ratings",
        "total_ratings",
        "steps_in_answer",
        "has_answer_preview",
        "has_image",
        "has_transcribed_text",
        "question_status",
        "character_count",
        "photo_count",
        "has_draft",
        "photo_taken_first",
        "is_flagged_by_user",
        "number_of_comments",
        "solution_ids",
        "current_step",
        "percent_thumbs_up_rating"
    )

    /**
     * Uses the boxed java.lang.Boolean rather than the primitive so that a JSON null can come back
     * as null. This one adapter serves all ten Boolean properties, even though the lookup is
     * labelled with the first property's name.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isAnswerToOwnQuestion"
    )

    private val ratingAdapter: JsonAdapter<Rating?> = moshi.adapter(
        Rating::class.java,
        emptySet(),
        "rating"
    )

    /**
     * Shared by all nine Int properties; the boxed Integer type keeps null representable.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "positiveRatings"
    )

    private val questionStatusAdapter: JsonAdapter<QuestionStatus?> = moshi.adapter(
        QuestionStatus::class.java,
        emptySet(),
        "questionStatus"
    )

    /**
     * Builds a parameterized List<Integer> type with Types so that Moshi resolves a collection
     * adapter whose elements go through the Integer adapter, rather than a raw List adapter.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "solutionIds"
    )

    override fun fromJson(reader: JsonReader): RioQNAMetadata? {
        // Each of the 22 variables starts as null and changes only if its key appears, so an empty
        // object {} yields a RioQNAMetadata with every property null.
        var isAnswerToOwnQuestion: Boolean? = null
        var isBlockedByHonorShield: Boolean? = null
        var rating: Rating? = null
        var isEnhancedContent: Boolean? = null
        var isBookmarkedByUser: Boolean? = null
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
        var currentStep: Int? = null
        var percentThumbsRating: Int? = null
        // beginObject throws if the next token is not an object, including a JSON null, so this
        // method does not return null despite its nullable return type.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value. For example,
            // {"has_image":true,"has_image":false} ends with hasImage false.
            when (reader.selectName(options)) {
                0 -> isAnswerToOwnQuestion = booleanAdapter.fromJson(reader)
                1 -> isBlockedByHonorShield = booleanAdapter.fromJson(reader)
                2 -> rating = ratingAdapter.fromJson(reader)
                3 -> isEnhancedContent = booleanAdapter.fromJson(reader)
                4 -> isBookmarkedByUser = booleanAdapter.fromJson(reader)
                5 -> positiveRatings = intAdapter.fromJson(reader)
                6 -> negativeRatings = intAdapter.fromJson(reader)
                7 -> totalRatings = intAdapter.fromJson(reader)
                8 -> stepsInAnswer = intAdapter.fromJson(reader)
                9 -> hasAnswerPreview = booleanAdapter.fromJson(reader)
                10 -> hasImage = booleanAdapter.fromJson(reader)
                11 -> hasTranscribedText = booleanAdapter.fromJson(reader)
                12 -> questionStatus = questionStatusAdapter.fromJson(reader)
                13 -> characterCount = intAdapter.fromJson(reader)
                14 -> photoCount = intAdapter.fromJson(reader)
                15 -> hasDraft = booleanAdapter.fromJson(reader)
                16 -> isPhotoTakenFirst = booleanAdapter.fromJson(reader)
                17 -> isFlaggedByUser = booleanAdapter.fromJson(reader)
                18 -> numberOfComments = intAdapter.fromJson(reader)
                19 -> solutionIds = listOfIntAdapter.fromJson(reader)
                20 -> currentStep = intAdapter.fromJson(reader)
                21 -> percentThumbsRating = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep this call independent of the constructor's parameter order. Several
        // keys map to differently named properties, such as is_enhanced_content to isEC and
        // percent_thumbs_up_rating to percentThumbsRating.
        return RioQNAMetadata(
            isAnswerToOwnQuestion = isAnswerToOwnQuestion,
            isBlockedByHonorShield = isBlockedByHonorShield,
            rating = rating,
            isEC = isEnhancedContent,
            isBookmarked = isBookmarkedByUser,
            positiveRatings = positiveRatings,
            negativeRatings = negativeRatings,
            totalRatings = totalRatings,
            stepsInAnswer = stepsInAnswer,
            hasAnswerPreview = hasAnswerPreview,
            hasImage = hasImage,
            hasTranscribedText = hasTranscribedText,
            questionStatus = questionStatus,
            characterCount = characterCount,
            photoCount = photoCount,
            hasDraft = hasDraft,
            isPhotoTakenFirst = isPhotoTakenFirst,
            isFlaggedByUser = isFlaggedByUser,
            numberOfComments = numberOfComments,
            solutionIds = solutionIds,
            currentStep = currentStep,
            percentThumbsRating = percentThumbsRating
        )
    }

    override fun toJson(writer: JsonWriter, value: RioQNAMetadata?) {
        if (value == null) {
            // A null root value is handled only by the nullSafe() wrapper; calling this adapter
            // directly with null fails before anything is written.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All 22 names are written in options order, even for null properties. The boxed Boolean
        // and Int adapters emit a JSON null for those, and the writer's serializeNulls setting
        // decides whether such entries appear in the output.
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
        listOfIntAdapter.toJson(writer, value.solutionIds)
        writer.name("current_step")
        intAdapter.toJson(writer, value.currentStep)
        writer.name("percent_thumbs_up_rating")
        intAdapter.toJson(writer, value.percentThumbsRating)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, visible when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RioQNAMetadata)"
    }
}
