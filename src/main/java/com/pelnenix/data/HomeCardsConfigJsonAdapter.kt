/*
 * Converts HomeCardsConfig to and from JSON with Moshi, using an adapter for each field that is
 * looked up once in the constructor. fromJson collects the three fields into nullable locals while
 * walking the object, then builds the config only if all three are present, so a null value and a
 * missing key both fail. toJson writes the same three names in a fixed order and refuses a null
 * value.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeCardsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeCardsConfig>() {
    /**
     * selectName returns positions in this list, so cases 0, 1 and 2 in fromJson must keep this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardsFetchingTimeout",
            "cardsToShow", "cardsOptions")

    private val fetchingTimeoutAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "cardsFetchingTimeout")

    private val cardsToShowAdapter: JsonAdapter<List<CardsToShow>> =
            moshi.adapter<List<CardsToShow>>(Types.newParameterizedType(List::class.java,
            CardsToShow::class.java), emptySet(), "cardsToShow")

    private val cardsOptionsAdapter: JsonAdapter<CardsOptions> = moshi.adapter<CardsOptions>(CardsOptions::class.java, emptySet(), "cardsOptions")

    override fun fromJson(reader: JsonReader): HomeCardsConfig {
        var cardsFetchingTimeout: Int? = null
        var cardsToShow: List<CardsToShow>? = null
        var cardsOptions: CardsOptions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here rather than treated as absent, and the
                // error names the field and the reader path.
                0 -> cardsFetchingTimeout = fetchingTimeoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardsFetchingTimeout",
                        "cardsFetchingTimeout", reader)
            1 -> cardsToShow = cardsToShowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardsToShow",
                    "cardsToShow", reader)
            2 -> cardsOptions = cardsOptionsAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("cardsOptions",
                    "cardsOptions", reader)

                -1 -> {
                    // selectName gives -1 for unknown keys, so both the name and the value are
                    // skipped and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so an object holding only cardsToShow
        // fails here on cardsFetchingTimeout, the first check.
        return HomeCardsConfig(cardsFetchingTimeout ?: throw Util.missingProperty("cardsFetchingTimeout",
                "cardsFetchingTimeout", reader),
                cardsToShow ?: throw Util.missingProperty("cardsToShow", "cardsToShow", reader),
                cardsOptions ?: throw Util.missingProperty("cardsOptions", "cardsOptions", reader))
    }

    override fun toJson(writer: JsonWriter, value: HomeCardsConfig?) {
        if (value == null) {
            // The parameter is nullable to match JsonAdapter, but null is refused here, and
            // nullSafe() is the way to write it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardsFetchingTimeout")
        fetchingTimeoutAdapter.toJson(writer, value.cardsFetchingTimeout)
        writer.name("cardsToShow")
        cardsToShowAdapter.toJson(writer, value.cardsToShow)
        writer.name("cardsOptions")
        cardsOptionsAdapter.toJson(writer, value.cardsOptions)
        writer.endObject()
    }

    /**
     * Capacity 37 is 21 for the prefix plus 15 for the class name plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("HomeCardsConfig")
        append(')')
    }
}
