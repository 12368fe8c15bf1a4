/*
 * Reads and writes RioElement as a JSON object with keys name, type, id, index, region_name, text
 * and value. fromJson stores each matched key in a local and builds the element only once the
 * object closes, so keys may arrive in any order. toJson writes all seven keys in one fixed order.
 * The four nested adapters come from the Moshi instance passed in at construction.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RioElementJsonAdapter(moshi: Moshi) : JsonAdapter<RioElement>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson match on
     * those numbers, so any reordering or insertion here must be mirrored there.
     */
    private val options = JsonReader.Options.of("name", "type", "id", "index", "region_name", "text", "value")

    private val nameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val typeAdapter = moshi.adapter<RioElementType>(RioElementType::class.java, emptySet(), "type")

    /**
     * This String adapter also serves region_name, text and value, since all four fields are
     * nullable strings.
     */
    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which matches the nullable
     * Int? field.
     */
    private val indexAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "index")

    /**
     * Example: an object holding name, type and an unknown key size sends size to the skip branch
     * and yields an element whose five optional fields are null; a key repeated in the input
     * overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): RioElement {
        var name: String? = null
        var type: RioElementType? = null
        var id: String? = null
        var index: Int? = null
        var region: String? = null
        var text: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nameAdapter.fromJson(reader)
                    // Only the two required fields reject an explicit JSON null at this point,
                    // while an absent key is caught after the loop, so the two cases fail with
                    // different messages.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // Optional fields accept a JSON null as given, leaving the property null, so an
                // absent key and a null one end the same.
                2 -> id = idAdapter.fromJson(reader)
                3 -> index = indexAdapter.fromJson(reader)
                4 -> region = idAdapter.fromJson(reader)
                5 -> text = idAdapter.fromJson(reader)
                6 -> value = idAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options come back as -1; both the name and its whole value, even
                    // a nested object, are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails with a JsonDataException naming the property and the key.
        return RioElement(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id,
            index = index,
            region = region,
            text = text,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: RioElement?) {
        // A null root throws instead of producing JSON null; wrapping this adapter with nullSafe()
        // handles that case before this point.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("index")
        indexAdapter.toJson(writer, value.index)
        writer.name("region_name")
        idAdapter.toJson(writer, value.region)
        writer.name("text")
        idAdapter.toJson(writer, value.text)
        writer.name("value")
        idAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * The capacity 32 is exactly the length of GeneratedJsonAdapter(RioElement): 21 characters of
     * prefix, 10 of name and the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("RioElement").append(')').toString()
    }
}
