/*
 * Converts QnaFeatureConfig to and from JSON with Moshi. fromJson matches each object key against
 * a fixed name table and passes the value to a delegate adapter for its type. It holds the results
 * in nullable locals and, once the object ends, checks that every key except
 * forceSearchMatchPercentage was present before building the config. toJson writes all ten keys in
 * the same order as the table. The delegate adapters are created once from the constructor's Moshi
 * instance and used by both directions, with the Int and String adapters each serving several
 * keys.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QnaFeatureConfigJsonAdapter(moshi: Moshi) : JsonAdapter<QnaFeatureConfig>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on, so "questionsLimit" is branch 7; inserting or reordering a
     * name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "numOfQnaInferredCourse",
        "answerUkAntiCheatEnabled",
        "paqConfig",
        "shareQna",
        "sqnaPlayerUrl",
        "unlimitedQuestionEndDate",
        "forceSearchMatchPercentage",
        "questionsLimit",
        "myQuestionsQueryLimit",
        "questionsLimitBannerDisplay"
    )

    /**
     * Although it is built with the first key's name, this non-null Int adapter also reads and
     * writes questionsLimit, myQuestionsQueryLimit and questionsLimitBannerDisplay.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "numOfQnaInferredCourse"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "answerUkAntiCheatEnabled"
    )

    private val paqConfigAdapter: JsonAdapter<PaqConfig> = moshi.adapter(
        PaqConfig::class.java,
        emptySet(),
        "paqConfig"
    )

    private val shareQnaAdapter: JsonAdapter<ShareQna> = moshi.adapter(
        ShareQna::class.java,
        emptySet(),
        "shareQna"
    )

    /**
     * Serves both sqnaPlayerUrl and unlimitedQuestionEndDate, and both of those keys are required
     * and non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sqnaPlayerUrl"
    )

    /**
     * Built from the boxed Integer class rather than the primitive one, and used only for
     * forceSearchMatchPercentage, the one key that fromJson accepts as null or absent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "forceSearchMatchPercentage"
    )

    override fun toString(): String {
        // 38 is exactly the length of the appended text, so the builder never has to grow.
        return buildString(38) { append("GeneratedJsonAdapter(QnaFeatureConfig)") }
    }

    /**
     * Throws the error built by Util.unexpectedNull when a required key holds JSON null, and the
     * one built by Util.missingProperty when a required key never appears.
     */
    override fun fromJson(reader: JsonReader): QnaFeatureConfig {
        reader.beginObject()

        // Null means "not seen yet". If a key appears twice, its later value overwrites the
        // earlier one.
        var numOfQnaInferredCourse: Int? = null
        var answerUkAntiCheatEnabled: Boolean? = null
        var paqConfig: PaqConfig? = null
        var shareQna: ShareQna? = null
        var sqnaPlayerUrl: String? = null
        var unlimitedQuestionEndDate: String? = null
        var forceSearchMatchPercentage: Int? = null
        var questionsLimit: Int? = null
        var myQuestionsQueryLimit: Int? = null
        var questionsLimitBannerDisplay: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    numOfQnaInferredCourse = intAdapter.fromJson(reader)
                    // An explicit JSON null fails here, at the reader's current path. An absent
                    // key is only caught after endObject.
                    if (numOfQnaInferredCourse == null) {
                        throw Util.unexpectedNull("numOfQnaInferredCourse", "numOfQnaInferredCourse", reader)
                    }
                }
                1 -> {
                    answerUkAntiCheatEnabled = booleanAdapter.fromJson(reader)
                    if (answerUkAntiCheatEnabled == null) {
                        throw Util.unexpectedNull(
                            "answerUkAntiCheatEnabled",
                            "answerUkAntiCheatEnabled",
                            reader
                        )
                    }
                }
                2 -> {
                    paqConfig = paqConfigAdapter.fromJson(reader)
                    if (paqConfig == null) {
                        throw Util.unexpectedNull("paqConfig", "paqConfig", reader)
                    }
                }
                3 -> {
                    shareQna = shareQnaAdapter.fromJson(reader)
                    if (shareQna == null) {
                        throw Util.unexpectedNull("shareQna", "shareQna", reader)
                    }
                }
                4 -> {
                    sqnaPlayerUrl = stringAdapter.fromJson(reader)
                    if (sqnaPlayerUrl == null) {
                        throw Util.unexpectedNull("sqnaPlayerUrl", "sqnaPlayerUrl", reader)
                    }
                }
                5 -> {
                    // Reuses the same String adapter as sqnaPlayerUrl, with the same null rule.
                    unlimitedQuestionEndDate = stringAdapter.fromJson(reader)
                    if (unlimitedQuestionEndDate == null) {
                        throw Util.unexpectedNull(
                            "unlimitedQuestionEndDate",
                            "unlimitedQuestionEndDate",
                            reader
                        )
                    }
                }
                6 -> {
                    // There is no null check here or after the loop, so an explicit null and a
                    // missing key both leave this null in the result.
                    forceSearchMatchPercentage = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    questionsLimit = intAdapter.fromJson(reader)
                    if (questionsLimit == null) {
                        throw Util.unexpectedNull("questionsLimit", "questionsLimit", reader)
                    }
                }
                8 -> {
                    myQuestionsQueryLimit = intAdapter.fromJson(reader)
                    if (myQuestionsQueryLimit == null) {
                        throw Util.unexpectedNull(
                            "myQuestionsQueryLimit",
                            "myQuestionsQueryLimit",
                            reader
                        )
                    }
                }
                9 -> {
                    questionsLimitBannerDisplay = intAdapter.fromJson(reader)
                    if (questionsLimitBannerDisplay == null) {
                        throw Util.unexpectedNull(
                            "questionsLimitBannerDisplay",
                            "questionsLimitBannerDisplay",
                            reader
                        )
                    }
                }
            }
        }

        // Consumes the closing brace so the caller's reader sits just after this object. The
        // presence checks below run only once every key has been read.
        reader.endObject()

        // The checks run in table order, so the first missing key is reported. For example,
        // {"numOfQnaInferredCourse": 3} gets through the loop and then fails at
        // answerUkAntiCheatEnabled.
        if (numOfQnaInferredCourse == null) {
            throw Util.missingProperty(
                "numOfQnaInferredCourse",
                "numOfQnaInferredCourse",
                reader
            )
        }
        if (answerUkAntiCheatEnabled == null) {
            throw Util.missingProperty(
                "answerUkAntiCheatEnabled",
                "answerUkAntiCheatEnabled",
                reader
            )
        }
        if (paqConfig == null) {
            throw Util.missingProperty("paqConfig", "paqConfig", reader)
        }
        if (shareQna == null) {
            throw Util.missingProperty("shareQna", "shareQna", reader)
        }
        if (sqnaPlayerUrl == null) {
            throw Util.missingProperty("sqnaPlayerUrl", "sqnaPlayerUrl", reader)
        }
        if (unlimitedQuestionEndDate == null) {
            throw Util.missingProperty(
                "unlimitedQuestionEndDate",
                "unlimitedQuestionEndDate",
                reader
            )
        }
        if (questionsLimit == null) {
            throw Util.missingProperty(
                "questionsLimit",
                "questionsLimit",
                reader
            )
        }
        if (myQuestionsQueryLimit == null) {
            throw Util.missingProperty(
                "myQuestionsQueryLimit",
                "myQuestionsQueryLimit",
                reader
            )
        }
        if (questionsLimitBannerDisplay == null) {
            throw Util.missingProperty(
                "questionsLimitBannerDisplay",
                "questionsLimitBannerDisplay",
                reader
            )
        }

        // Each required local has passed its null check above, so Kotlin smart-casts it to
        // non-null for the constructor.
        return QnaFeatureConfig(
            numOfQnaInferredCourse = numOfQnaInferredCourse,
            answerUkAntiCheatEnabled = answerUkAntiCheatEnabled,
            paqConfig = paqConfig,
            shareQna = shareQna,
            sqnaPlayerUrl = sqnaPlayerUrl,
            unlimitedQuestionEndDate = unlimitedQuestionEndDate,
            forceSearchMatchPercentage = forceSearchMatchPercentage,
            questionsLimit = questionsLimit,
            myQuestionsQueryLimit = myQuestionsQueryLimit,
            questionsLimitBannerDisplay = questionsLimitBannerDisplay
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need null support must use
     * the nullSafe wrapper. Every key is written on each call, including
     * forceSearchMatchPercentage when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: QnaFeatureConfig?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Names are written in the same order as the options table, so output produced here and
        // read back by fromJson follows branches 0 to 9 in turn.
        writer.name("numOfQnaInferredCourse")
        intAdapter.toJson(writer, value_.numOfQnaInferredCourse)
        writer.name("answerUkAntiCheatEnabled")
        booleanAdapter.toJson(writer, value_.answerUkAntiCheatEnabled)
        writer.name("paqConfig")
        paqConfigAdapter.toJson(writer, value_.paqConfig)
        writer.name("shareQna")
        shareQnaAdapter.toJson(writer, value_.shareQna)
        writer.name("sqnaPlayerUrl")
        stringAdapter.toJson(writer, value_.sqnaPlayerUrl)
        writer.name("unlimitedQuestionEndDate")
        stringAdapter.toJson(writer, value_.unlimitedQuestionEndDate)
        writer.name("forceSearchMatchPercentage")
        // The nullable adapter is passed the value as is, so a null field reaches the writer as a
        // null value rather than failing.
        nullableIntAdapter.toJson(writer, value_.forceSearchMatchPercentage)
        writer.name("questionsLimit")
        intAdapter.toJson(writer, value_.questionsLimit)
        writer.name("myQuestionsQueryLimit")
        intAdapter.toJson(writer, value_.myQuestionsQueryLimit)
        writer.name("questionsLimitBannerDisplay")
        intAdapter.toJson(writer, value_.questionsLimitBannerDisplay)
        writer.endObject()
    }
}
