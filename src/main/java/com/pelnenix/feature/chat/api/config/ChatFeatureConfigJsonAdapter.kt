/*
 * Converts ChatFeatureConfig to and from a JSON object with Moshi, mapping each of the fourteen
 * properties to a key of the same name. Reading matches keys through a precomputed options table
 * and decodes values with one shared Boolean adapter and one shared Int adapter. It also records
 * in a bitmask which keys appeared. When every key is present the public constructor runs
 * directly. Otherwise a default-argument constructor, looked up once by reflection and cached,
 * fills the missing properties with their declared defaults. Writing always emits all fourteen
 * keys.
 */
package com.pelnenix.feature.chat.api.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChatFeatureConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatFeatureConfig>() {
    /**
     * Key order sets the index that selectName returns, and fromJson uses that index both as its
     * when branch and as the bit it clears in the mask. Reordering, adding or removing an entry
     * without updating those branches and the all-present constant assigns values to the wrong
     * properties.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "aaEnabled", "mtcEnabled", "forceMtc", "answerUkAntiCheatEnabled",
        "maxSimilarQuestions", "showAnswerPreview", "minimumToShowVotesInAnswer",
        "maxSimilarQuestionsCardLines", "loadMoreFlashcardsOnFullscreen",
        "loadingTimeoutMillis", "similarQABTestEnabled", "cameraFirstABTestEnabled",
        "enableEditRootQuestion")

    /**
     * One instance decodes and encodes all ten Boolean properties, not only enabled.
     */
    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")

    /**
     * Serves all four Int properties, not only maxSimilarQuestions.
     */
    @JvmField
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "maxSimilarQuestions")

    @Volatile
    @JvmField
    var cachedConstructor: Constructor<ChatFeatureConfig>? = null

    /**
     * The capacity of 39 equals the length of the fixed text built here, so the builder never has
     * to grow.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChatFeatureConfig").append(')') }

    /**
     * Reads one JSON object, ignores unknown keys and rejects explicit nulls. It returns a config
     * whose absent properties take the data class defaults rather than the placeholders below.
     */
    override fun fromJson(reader: JsonReader): ChatFeatureConfig {
        // These are placeholders only: a value that is never read keeps its mask bit set, so the
        // defaults constructor ignores it.
        var enabled: Boolean? = false
        var aaEnabled: Boolean? = false
        var mtcEnabled: Boolean? = false
        var forceMtc: Boolean? = false
        var answerUkAntiCheatEnabled: Boolean? = false
        var maxSimilarQuestions: Int? = 0
        var showAnswerPreview: Boolean? = false
        var minimumToShowVotesInAnswer: Int? = 0
        var maxSimilarQuestionsCardLines: Int? = 0
        var loadMoreFlashcardsOnFullscreen: Boolean? = false
        var loadingTimeoutMillis: Int? = 0
        var similarQABTestEnabled: Boolean? = false
        var cameraFirstABTestEnabled: Boolean? = false
        var enableEditRootQuestion: Boolean? = false
        // Starts with every bit set, and bit i is cleared when the key at options index i is read.
        // A set bit among the low fourteen therefore marks a property to default, while bits 14 to
        // 31 stay set throughout.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the next key in options, or -1 when the key matches none.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    // An explicit JSON null is an error, not a request for the default, because
                    // only an absent key leaves the mask bit set.
                    if (enabled == null) {
                        throw Util.unexpectedNull(
                            "enabled",
                            "enabled", reader)
                    }
                    // Clears bit 0. A repeated key overwrites the earlier value and clears the
                    // same bit again, so duplicates end with the last value.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    aaEnabled = booleanAdapter.fromJson(reader)
                    if (aaEnabled == null) {
                        throw Util.unexpectedNull(
                            "aaEnabled",
                            "aaEnabled", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    mtcEnabled = booleanAdapter.fromJson(reader)
                    if (mtcEnabled == null) {
                        throw Util.unexpectedNull(
                            "mtcEnabled",
                            "mtcEnabled", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    forceMtc = booleanAdapter.fromJson(reader)
                    if (forceMtc == null) {
                        throw Util.unexpectedNull("forceMtc",
                            "forceMtc", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    answerUkAntiCheatEnabled = booleanAdapter.fromJson(reader)
                    if (answerUkAntiCheatEnabled == null) {
                        throw Util.unexpectedNull(
                            "answerUkAntiCheatEnabled", "answerUkAntiCheatEnabled", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // Int values go through intAdapter under the same null rule, and this branch
                    // clears bit 5 (0x20).
                    maxSimilarQuestions = intAdapter.fromJson(reader)
                    if (maxSimilarQuestions == null) {
                        throw Util.unexpectedNull(
                            "maxSimilarQuestions", "maxSimilarQuestions", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    showAnswerPreview = booleanAdapter.fromJson(reader)
                    if (showAnswerPreview == null) {
                        throw Util.unexpectedNull("showAnswerPreview",
                            "showAnswerPreview", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    minimumToShowVotesInAnswer = intAdapter.fromJson(reader)
                    if (minimumToShowVotesInAnswer == null) {
                        throw Util.unexpectedNull("minimumToShowVotesInAnswer",
                            "minimumToShowVotesInAnswer", reader)
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    maxSimilarQuestionsCardLines = intAdapter.fromJson(reader)
                    if (maxSimilarQuestionsCardLines == null) {
                        throw Util.unexpectedNull("maxSimilarQuestionsCardLines",
                            "maxSimilarQuestionsCardLines", reader)
                    }
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    loadMoreFlashcardsOnFullscreen = booleanAdapter.fromJson(reader)
                    if (loadMoreFlashcardsOnFullscreen == null) {
                        throw Util.unexpectedNull("loadMoreFlashcardsOnFullscreen",
                            "loadMoreFlashcardsOnFullscreen", reader)
                    }
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    loadingTimeoutMillis = intAdapter.fromJson(reader)
                    if (loadingTimeoutMillis == null) {
                        throw Util.unexpectedNull("loadingTimeoutMillis",
                            "loadingTimeoutMillis", reader)
                    }
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    similarQABTestEnabled = booleanAdapter.fromJson(reader)
                    if (similarQABTestEnabled == null) {
                        throw Util.unexpectedNull("similarQABTestEnabled",
                            "similarQABTestEnabled", reader)
                    }
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    cameraFirstABTestEnabled = booleanAdapter.fromJson(reader)
                    if (cameraFirstABTestEnabled == null) {
                        throw Util.unexpectedNull("cameraFirstABTestEnabled",
                            "cameraFirstABTestEnabled", reader)
                    }
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    enableEditRootQuestion = booleanAdapter.fromJson(reader)
                    if (enableEditRootQuestion == null) {
                        throw Util.unexpectedNull("enableEditRootQuestion",
                            "enableEditRootQuestion", reader)
                    }
                    // Bit 13 is the highest bit cleared, so fourteen bits in all track presence.
                    mask = mask and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 is the mask with bits 0 to 13 all cleared, meaning every key appeared, so
        // every local is non-null and the !! assertions hold. A document missing only forceMtc
        // leaves bit 3 set, giving 0xffffc008, and takes the else branch.
        if (mask == 0xffffc000.toInt()) {
            return ChatFeatureConfig(
                enabled = enabled!!,
                aaEnabled = aaEnabled!!,
                mtcEnabled = mtcEnabled!!,
                forceMtc = forceMtc!!,
                answerUkAntiCheatEnabled = answerUkAntiCheatEnabled!!,
                maxSimilarQuestions = maxSimilarQuestions!!,
                showAnswerPreview = showAnswerPreview!!,
                minimumToShowVotesInAnswer = minimumToShowVotesInAnswer!!,
                maxSimilarQuestionsCardLines = maxSimilarQuestionsCardLines!!,
                loadMoreFlashcardsOnFullscreen = loadMoreFlashcardsOnFullscreen!!,
                loadingTimeoutMillis = loadingTimeoutMillis!!,
                similarQABTestEnabled = similarQABTestEnabled!!,
                cameraFirstABTestEnabled = cameraFirstABTestEnabled!!,
                enableEditRootQuestion = enableEditRootQuestion!!
            )
        } else {
            val localConstructor: Constructor<ChatFeatureConfig>? = this.cachedConstructor
            // Looks up the constructor that takes the fourteen property types in declaration
            // order, then an Int mask and the marker type Kotlin uses for default arguments. If
            // the order differs from the data class parameters, the lookup throws
            // NoSuchMethodException.
            val constructor: Constructor<ChatFeatureConfig> = localConstructor
                    ?: ChatFeatureConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.cachedConstructor = it
                    }
            // Passes every local, placeholders included, then the mask and null for the marker. If
            // only enabled and maxSimilarQuestions were present, the mask is 0xffffffde. Those two
            // then come from JSON, and the other twelve, such as loadingTimeoutMillis at 60000,
            // come from the defaults.
            return constructor.newInstance(enabled, aaEnabled, mtcEnabled, forceMtc,
                answerUkAntiCheatEnabled, maxSimilarQuestions, showAnswerPreview,
                minimumToShowVotesInAnswer, maxSimilarQuestionsCardLines,
                loadMoreFlashcardsOnFullscreen, loadingTimeoutMillis, similarQABTestEnabled,
                cameraFirstABTestEnabled, enableEditRootQuestion, mask,
                null)
        }
    }

    /**
     * Writes every property under its own key, so output read back by fromJson always takes the
     * direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value: ChatFeatureConfig?) {
        // A null config is rejected, and callers with nullable values must wrap the adapter with
        // nullSafe, as the message says.
        val tmpValue: ChatFeatureConfig = value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in declaration order, matching options, though fromJson does not depend
        // on key order.
        writer.name("enabled")
        booleanAdapter.toJson(writer, tmpValue.enabled)
        writer.name("aaEnabled")
        booleanAdapter.toJson(writer, tmpValue.aaEnabled)
        writer.name("mtcEnabled")
        booleanAdapter.toJson(writer, tmpValue.mtcEnabled)
        writer.name("forceMtc")
        booleanAdapter.toJson(writer, tmpValue.forceMtc)
        writer.name("answerUkAntiCheatEnabled")
        booleanAdapter.toJson(writer, tmpValue.answerUkAntiCheatEnabled)
        writer.name("maxSimilarQuestions")
        intAdapter.toJson(writer, tmpValue.maxSimilarQuestions)
        writer.name("showAnswerPreview")
        booleanAdapter.toJson(writer, tmpValue.showAnswerPreview)
        writer.name("minimumToShowVotesInAnswer")
        intAdapter.toJson(writer, tmpValue.minimumToShowVotesInAnswer)
        writer.name("maxSimilarQuestionsCardLines")
        intAdapter.toJson(writer, tmpValue.maxSimilarQuestionsCardLines)
        writer.name("loadMoreFlashcardsOnFullscreen")
        booleanAdapter.toJson(writer, tmpValue.loadMoreFlashcardsOnFullscreen)
        writer.name("loadingTimeoutMillis")
        intAdapter.toJson(writer, tmpValue.loadingTimeoutMillis)
        writer.name("similarQABTestEnabled")
        booleanAdapter.toJson(writer, tmpValue.similarQABTestEnabled)
        writer.name("cameraFirstABTestEnabled")
        booleanAdapter.toJson(writer, tmpValue.cameraFirstABTestEnabled)
        writer.name("enableEditRootQuestion")
        booleanAdapter.toJson(writer, tmpValue.enableEditRootQuestion)
        writer.endObject()
    }
}
