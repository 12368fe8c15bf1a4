/*
 * Converts SearchFeatureConfig to and from a JSON object with Moshi. Nested objects go to adapters
 * looked up from the same Moshi instance, so their own rules apply inside, such as required fields
 * and the experimentEnabled default. fromJson accepts keys in any order, skips unknown ones and
 * checks all four fields once the object ends. toJson writes them in a fixed order.
 */
package com.pelnenix.feature.search.impl.config

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchFeatureConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchFeatureConfig>() {
    /**
     * selectName returns 0 to 3 by position in this list, and -1 for any other key.
     */
    private val options: Options =
        Options.of("tabs", "paqBannerConfig", "frictionlessAskingFlowConfig", "showSqna")
    /**
     * The parameterized List<String> type makes Moshi return a list adapter that reads each
     * element as a string.
     */
    private val tabsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "tabs",
        )
    /**
     * Moshi resolves these adapters by class, which for these annotated classes yields their
     * generated adapters.
     */
    private val paqBannerConfigAdapter: JsonAdapter<PaqBannerConfig> =
        moshi.adapter(
            PaqBannerConfig::class.java,
            emptySet(),
            "paqBannerConfig",
        )
    private val frictionlessAskingFlowConfigAdapter: JsonAdapter<FrictionlessAskingFlowConfig> =
        moshi.adapter(
            FrictionlessAskingFlowConfig::class.java,
            emptySet(),
            "frictionlessAskingFlowConfig",
        )

    private val showSqnaAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "showSqna",
        )

    override fun fromJson(reader: JsonReader): SearchFeatureConfig {
        var tabs: List<String>? = null
        var paqBannerConfig: PaqBannerConfig? = null
        var frictionlessAskingFlowConfig: FrictionlessAskingFlowConfig? = null
        var showSqna: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val reader = reader
                    // An empty array is accepted as an empty list; only a null or a missing key
                    // fails.
                    tabs =
                        tabsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabs", "tabs", reader)
                }

                1 -> {
                    val reader = reader
                    paqBannerConfig =
                        paqBannerConfigAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paqBannerConfig", "paqBannerConfig", reader)
                }

                2 -> {
                    val reader = reader
                    // Errors inside the nested object, such as a missing minimumMatchScore,
                    // propagate out of this call and abort the whole parse.
                    frictionlessAskingFlowConfig =
                        frictionlessAskingFlowConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "frictionlessAskingFlowConfig",
                            "frictionlessAskingFlowConfig",
                            reader,
                        )
                }

                3 -> {
                    val reader = reader
                    showSqna =
                        showSqnaAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("showSqna", "showSqna", reader)
                }

                -1 -> {
                    // Skipping consumes the full value of an unknown key, so the loop resumes at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an object holding only "tabs":["all"] passes this check. It then throws at
        // paqBannerConfig, the first absent field in this order.
        val local0: List<String> = tabs ?: throw Util.missingProperty("tabs", "tabs", reader)
        val local1: PaqBannerConfig =
            paqBannerConfig
                ?: throw Util.missingProperty("paqBannerConfig", "paqBannerConfig", reader)
        val local2: FrictionlessAskingFlowConfig =
            frictionlessAskingFlowConfig
                ?: throw Util.missingProperty("frictionlessAskingFlowConfig", "frictionlessAskingFlowConfig", reader)

        val local3: Boolean = showSqna ?: throw Util.missingProperty("showSqna", "showSqna", reader)

        return SearchFeatureConfig(local0, local1, local2, local3)
    }

    override fun toJson(writer: JsonWriter, value_: SearchFeatureConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nested configs are written through their own adapters, so every field is emitted,
        // including experimentEnabled.
        writer.beginObject()
        writer.name("tabs")
        tabsAdapter.toJson(writer, value_.tabs)

        writer.name("paqBannerConfig")
        paqBannerConfigAdapter.toJson(writer, value_.paqBannerConfig)

        writer.name("frictionlessAskingFlowConfig")
        frictionlessAskingFlowConfigAdapter.toJson(writer, value_.frictionlessAskingFlowConfig)

        writer.name("showSqna")
        showSqnaAdapter.toJson(writer, value_.showSqna)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchFeatureConfig)"
}
