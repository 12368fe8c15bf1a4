/*
 * Reads and writes RioSearchResult as a JSON object keyed by snake_case names, handing each value
 * to an adapter obtained from the supplied Moshi instance. fromJson matches key names against a
 * fixed Options table and fills one nullable local per property. A bit mask records whether the
 * algorithm score, the only property with a default, was seen. After the object ends, it calls
 * either the ordinary constructor or a reflected defaults-aware constructor cached in
 * constructorRef, depending on that mask. toJson writes all nine keys in the same order the table
 * lists them.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import models.ContentFilter
import models.ContentTab

@Suppress("unused")
class RioSearchResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RioSearchResult>() {
    /**
     * The position of each name here is what selectName returns and what the when in fromJson
     * branches on. Reordering or inserting a name means renumbering those branches. A key not in
     * this table yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "search_result_id",
            "search_result_type",
            "search_result_rank",
            "search_result_module_name",
            "search_result_module_rank",
            "search_result_rank_in_module",
            "is_search_result_cached",
            "search_result_category_exists",
            "search_result_algo_score",
        )

    /**
     * The empty set means no qualifier annotations. The trailing string is only the property name
     * Moshi may use when reporting errors.
     */
    private val resultIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "resultId",
    )

    private val resultTypeAdapter: JsonAdapter<ContentFilter> = moshi.adapter(
        ContentFilter::class.java,
        emptySet(),
        "resultType",
    )

    /**
     * One Int adapter serves resultRank, moduleRank and resultRankInModule, and the name passed is
     * only the first of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "resultRank",
    )

    private val moduleNameAdapter: JsonAdapter<ContentTab> = moshi.adapter(
        ContentTab::class.java,
        emptySet(),
        "moduleName",
    )

    /**
     * Shared by isResultCached and categoryExists, in both fromJson and toJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isResultCached",
    )

    /**
     * Requested with the boxed Double type, so a JSON null comes back as Kotlin null instead of
     * failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "resultAlgoScore",
    )

    @Volatile
    private var constructorRef: Constructor<RioSearchResult>? = null

    override fun fromJson(reader: JsonReader): RioSearchResult {
        // Each set bit asks the defaults constructor to use that parameter's default. Starting at
        // -1, with all bits set, assumes every default is needed until its key is read.
        var mask = -1
        var resultId: String? = null
        var resultType: ContentFilter? = null
        var resultRank: Int? = null
        var moduleName: ContentTab? = null
        var moduleRank: Int? = null
        var resultRankInModule: Int? = null
        var isResultCached: Boolean? = null
        var categoryExists: Boolean? = null
        var resultAlgoScore: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated, the later value simply overwrites the local.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped whole, including any nested object or array that
                    // forms their value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but holds JSON null for a non-null property fails here at
                // once, naming both the property and the JSON key. An absent key is caught only
                // after the object ends.
                0 -> resultId = resultIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "resultId",
                    "search_result_id",
                    reader,
                )
                1 -> resultType = resultTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "resultType",
                    "search_result_type",
                    reader,
                )
                2 -> resultRank = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "resultRank",
                    "search_result_rank",
                    reader,
                )
                3 -> moduleName = moduleNameAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "moduleName",
                    "search_result_module_name",
                    reader,
                )
                4 -> moduleRank = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "moduleRank",
                    "search_result_module_rank",
                    reader,
                )
                5 -> resultRankInModule = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "resultRankInModule",
                    "search_result_rank_in_module",
                    reader,
                )
                6 -> isResultCached = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isResultCached",
                    "is_search_result_cached",
                    reader,
                )
                7 -> categoryExists = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "categoryExists",
                    "search_result_category_exists",
                    reader,
                )
                8 -> {
                    resultAlgoScore = nullableDoubleAdapter.fromJson(reader)
                    // Clears bit 8, the score's position among the constructor parameters: -1 and
                    // not 256 gives -257. A JSON null still clears the bit, so an explicit null
                    // and a missing key both end with a null score, but through different
                    // constructors.
                    mask = mask and (1 shl 8).inv()
                }
            }
        }
        // Required properties are checked only after the whole object has been consumed, so a
        // missing key is reported with the reader already past the object.
        reader.endObject()
        // Every parameter with a default value was present in the JSON
        if (mask == -257) {
            // Reached only when the score key was read. Every argument is then known, and no
            // reflection is needed.
            return RioSearchResult(
                resultId = resultId ?: throw missingProperty("resultId", "search_result_id", reader),
                resultType = resultType ?: throw missingProperty(
                    "resultType",
                    "search_result_type",
                    reader,
                ),
                resultRank = resultRank ?: throw missingProperty(
                    "resultRank",
                    "search_result_rank",
                    reader,
                ),
                moduleName = moduleName ?: throw missingProperty(
                    "moduleName",
                    "search_result_module_name",
                    reader,
                ),
                moduleRank = moduleRank ?: throw missingProperty(
                    "moduleRank",
                    "search_result_module_rank",
                    reader,
                ),
                resultRankInModule = resultRankInModule ?: throw missingProperty(
                    "resultRankInModule",
                    "search_result_rank_in_module",
                    reader,
                ),
                isResultCached = isResultCached ?: throw missingProperty(
                    "isResultCached",
                    "is_search_result_cached",
                    reader,
                ),
                categoryExists = categoryExists ?: throw missingProperty(
                    "categoryExists",
                    "search_result_category_exists",
                    reader,
                ),
                resultAlgoScore = resultAlgoScore,
            )
        } else {
            // Call the synthetic defaults constructor so missing values take their defaults
            val localConstructor: Constructor<RioSearchResult> =
                this.constructorRef ?: RioSearchResult::class.java.getDeclaredConstructor(
                    String::class.java,
                    ContentFilter::class.java,
                    Int::class.javaPrimitiveType,
                    ContentTab::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the primary constructor order: the nine properties, then the mask,
            // then a null marker. This must match the reflected signature above exactly. With the
            // score key absent the mask is still -1, so bit 8 is set and resultAlgoScore takes its
            // default of null. Set bits for properties without defaults have no effect.
            return localConstructor.newInstance(
                resultId ?: throw missingProperty("resultId", "search_result_id", reader),
                resultType ?: throw missingProperty(
                    "resultType",
                    "search_result_type",
                    reader,
                ),
                resultRank ?: throw missingProperty(
                    "resultRank",
                    "search_result_rank",
                    reader,
                ),
                moduleName ?: throw missingProperty(
                    "moduleName",
                    "search_result_module_name",
                    reader,
                ),
                moduleRank ?: throw missingProperty(
                    "moduleRank",
                    "search_result_module_rank",
                    reader,
                ),
                resultRankInModule ?: throw missingProperty(
                    "resultRankInModule",
                    "search_result_rank_in_module",
                    reader,
                ),
                isResultCached ?: throw missingProperty(
                    "isResultCached",
                    "is_search_result_cached",
                    reader,
                ),
                categoryExists ?: throw missingProperty(
                    "categoryExists",
                    "search_result_category_exists",
                    reader,
                ),
                resultAlgoScore,
                mask,
                null,
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null. Callers that need null output must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RioSearchResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, required or not, in options-table order, reusing the same shared
        // adapters as fromJson.
        writer.beginObject()
        writer.name("search_result_id")
        this.resultIdAdapter.toJson(writer, value.resultId)
        writer.name("search_result_type")
        this.resultTypeAdapter.toJson(writer, value.resultType)
        writer.name("search_result_rank")
        this.intAdapter.toJson(writer, value.resultRank)
        writer.name("search_result_module_name")
        this.moduleNameAdapter.toJson(writer, value.moduleName)
        writer.name("search_result_module_rank")
        this.intAdapter.toJson(writer, value.moduleRank)
        writer.name("search_result_rank_in_module")
        this.intAdapter.toJson(writer, value.resultRankInModule)
        writer.name("is_search_result_cached")
        this.booleanAdapter.toJson(writer, value.isResultCached)
        writer.name("search_result_category_exists")
        this.booleanAdapter.toJson(writer, value.categoryExists)
        // The score key is always named. How a null score is then emitted is left to the nullable
        // adapter and the writer's null handling.
        writer.name("search_result_algo_score")
        this.nullableDoubleAdapter.toJson(writer, value.resultAlgoScore)
        writer.endObject()
    }

    /**
     * Gives a readable label when the adapter instance is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RioSearchResult)"
}
