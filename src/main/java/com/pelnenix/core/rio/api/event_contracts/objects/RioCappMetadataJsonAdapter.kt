/*
 * Converts RioCappMetadata to and from a JSON object whose snake_case keys map one-to-one onto its
 * fifteen properties. Reading walks the object once. It matches each key to a slot in the options
 * table by index, decodes the value with the delegate adapter for that property's type, and
 * records in a bitmask which properties arrived. When all fifteen arrived, the plain constructor
 * is called. Otherwise a reflected constructor is looked up once, cached, and handed the mask so
 * that missing properties take their declared defaults. Writing always emits every key, in the
 * same order as the options table.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.AnswerSelectionMode
import models.QuestionType
import models.QuestionViewMode
import models.ThumbsRating
import models.VoteDirection

/**
 * Delegate adapters are built once from the supplied Moshi instance when this adapter is
 * constructed, then reused by every read and write.
 */
class RioCappMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioCappMetadata>() {

    /**
     * The position of each key is the index that selectName returns, so the when branches and mask
     * bits in fromJson depend on this exact order. Inserting a key in the middle would shift every
     * later branch and bit.
     */
    private val options = JsonReader.Options.of(
        "questions_answered_correctly",
        "questions_answered_incorrectly",
        "questions_unattempted",
        "num_questions",
        "num_topics",
        "study_guide_type",
        "question_ids",
        "question_rating_by_user",
        "solution_rating_by_user",
        "question_view_type",
        "num_total_free_solutions",
        "num_free_solutions_left",
        "is_solution_correct",
        "question_type",
        "renewal_date",
    )
    /**
     * This single Int? adapter serves all seven integer properties, both for reading and for
     * writing.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),"questionsAnsweredCorrectly")
    private val studyGuideTypeAdapter: JsonAdapter<AnswerSelectionMode?> = moshi.adapter(AnswerSelectionMode::class.java, emptySet(),"studyGuideType")
    /**
     * The adapter is requested for the parameterized type List<String>, so each element of the
     * JSON array is decoded through Moshi's String handling.
     */
    private val questionIdsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),emptySet(),"questionIds")
    private val questionRatingByUserAdapter: JsonAdapter<ThumbsRating?> = moshi.adapter(ThumbsRating::class.java, emptySet(),"questionRatingByUser")
    private val solutionRatingByUserAdapter: JsonAdapter<VoteDirection?> = moshi.adapter(VoteDirection::class.java, emptySet(),"solutionRatingByUser")
    private val questionViewTypeAdapter: JsonAdapter<QuestionViewMode?> = moshi.adapter(QuestionViewMode::class.java, emptySet(),"questionViewType")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),"isSolutionCorrect")
    private val questionTypeAdapter: JsonAdapter<QuestionType?> = moshi.adapter(QuestionType::class.java, emptySet(),"questionType")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),"renewalDate")

    /**
     * This field stays null until the first read that lacks at least one key. It is volatile so
     * other threads see the stored constructor. If two threads race, both perform the lookup and
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorCache: Constructor<RioCappMetadata>? = null

    /**
     * Keys may appear in any order. A repeated key overwrites the earlier value. Input that is not
     * a JSON object fails at beginObject before any field is read.
     */
    override fun fromJson(reader: JsonReader): RioCappMetadata {
        reader.beginObject()
        var questionsAnsweredCorrectly: Int? = null
        var questionsAnsweredIncorrectly: Int? = null
        var questionsUnattempted: Int? = null
        var numQuestions: Int? = null
        var numTopics: Int? = null
        var studyGuideType: AnswerSelectionMode? = null
        var questionIds: List<String>? = null
        var questionRatingByUser: ThumbsRating? = null
        var solutionRatingByUser: VoteDirection? = null
        var questionViewType: QuestionViewMode? = null
        var numTotalFreeSolutions: Int? = null
        var numFreeSolutionsLeft: Int? = null
        var isSolutionCorrect: Boolean? = null
        var questionType: QuestionType? = null
        var renewalDate: String? = null
        // Each field read clears its bit; any bit still set means that field takes its default value
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null still clears its bit. The adapter's
                    // result, null included, is then used instead of the property's default.
                    questionsAnsweredCorrectly = intAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    questionsAnsweredIncorrectly = intAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    questionsUnattempted = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    numQuestions = intAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    numTopics = intAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    studyGuideType = studyGuideTypeAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    questionIds = questionIdsAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    questionRatingByUser = questionRatingByUserAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    solutionRatingByUser = solutionRatingByUserAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    questionViewType = questionViewTypeAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    numTotalFreeSolutions = intAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    numFreeSolutionsLeft = intAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    isSolutionCorrect = booleanAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    questionType = questionTypeAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    renewalDate = stringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                -1 -> {
                    // Keys outside the options table are consumed, both name and value, so the
                    // loop can move on. Extra fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace so that a reader shared with an enclosing structure is
        // left positioned after this object.
        reader.endObject()
        // Clearing bits 0 through 14 of -1 leaves 0xFFFF8000, which is -32768, so this holds only
        // when all fifteen keys were seen. If only num_topics is missing, bit 0x10 stays set, mask
        // becomes -32752, and the else branch runs instead.
        return if (mask == -32768) {
            RioCappMetadata(
                questionsAnsweredCorrectly = questionsAnsweredCorrectly,
                questionsAnsweredIncorrectly = questionsAnsweredIncorrectly,
                questionsUnattempted = questionsUnattempted,
                numQuestions = numQuestions,
                numTopics = numTopics,
                studyGuideType = studyGuideType,
                questionIds = questionIds,
                questionRatingByUser = questionRatingByUser,
                solutionRatingByUser = solutionRatingByUser,
                questionViewType = questionViewType,
                numTotalFreeSolutions = numTotalFreeSolutions,
                numFreeSolutionsLeft = numFreeSolutionsLeft,
                isSolutionCorrect = isSolutionCorrect,
                questionType = questionType,
                renewalDate = renewalDate
            )
        } else {
            // The parameter list must match the constructor Kotlin provides for default arguments:
            // the fifteen property types in declaration order, then a primitive int mask, then the
            // marker class. If the property list changes, this list, the options table and the
            // mask bits must all change together.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<RioCappMetadata> = this.constructorCache
                ?: RioCappMetadata::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    AnswerSelectionMode::class.java,
                    List::class.java,
                    ThumbsRating::class.java,
                    VoteDirection::class.java,
                    QuestionViewMode::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    QuestionType::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // The mask tells that constructor which parameters to replace with their declared
            // defaults: each set bit among the low fifteen selects the parameter at that position.
            // Bits above 14 remain set from the initial -1. The marker argument is passed as null.
            localConstructor.newInstance(
                questionsAnsweredCorrectly,
                questionsAnsweredIncorrectly,
                questionsUnattempted,
                numQuestions,
                numTopics,
                studyGuideType,
                questionIds,
                questionRatingByUser,
                solutionRatingByUser,
                questionViewType,
                numTotalFreeSolutions,
                numFreeSolutionsLeft,
                isSolutionCorrect,
                questionType,
                renewalDate,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null. A caller that must write null wraps this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RioCappMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is handed to its delegate under its key, in options order, whether or not
        // the property is null. Whether a null property leaves a key in the output is decided by
        // the writer and the delegate, not here.
        writer.beginObject()
        writer.name("questions_answered_correctly")
        intAdapter.toJson(writer, value_.questionsAnsweredCorrectly)
        writer.name("questions_answered_incorrectly")
        intAdapter.toJson(writer, value_.questionsAnsweredIncorrectly)
        writer.name("questions_unattempted")
        intAdapter.toJson(writer, value_.questionsUnattempted)
        writer.name("num_questions")
        intAdapter.toJson(writer, value_.numQuestions)
        writer.name("num_topics")
        intAdapter.toJson(writer, value_.numTopics)
        writer.name("study_guide_type")
        studyGuideTypeAdapter.toJson(writer, value_.studyGuideType)
        writer.name("question_ids")
        questionIdsAdapter.toJson(writer, value_.questionIds)
        writer.name("question_rating_by_user")
        questionRatingByUserAdapter.toJson(writer, value_.questionRatingByUser)
        writer.name("solution_rating_by_user")
        solutionRatingByUserAdapter.toJson(writer, value_.solutionRatingByUser)
        writer.name("question_view_type")
        questionViewTypeAdapter.toJson(writer, value_.questionViewType)
        writer.name("num_total_free_solutions")
        intAdapter.toJson(writer, value_.numTotalFreeSolutions)
        writer.name("num_free_solutions_left")
        intAdapter.toJson(writer, value_.numFreeSolutionsLeft)
        writer.name("is_solution_correct")
        booleanAdapter.toJson(writer, value_.isSolutionCorrect)
        writer.name("question_type")
        questionTypeAdapter.toJson(writer, value_.questionType)
        writer.name("renewal_date")
        stringAdapter.toJson(writer, value_.renewalDate)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type and reads no state.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RioCappMetadata)"
    }
}
