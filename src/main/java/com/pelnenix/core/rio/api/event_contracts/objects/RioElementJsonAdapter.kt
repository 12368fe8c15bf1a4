/*
 * Converts RioElement to and from JSON objects with Moshi. fromJson matches keys against one
 * options table, keeps the values in locals, and records in a bit mask which of the seven optional
 * keys appeared. It checks name and type only after the object is closed, then builds the instance
 * either directly or through a cached reflected defaults constructor. toJson uses the same key
 * names, so region round-trips through region_name.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.ElementType

/**
 * name and type are required: a missing key throws missingProperty and an explicit null throws
 * unexpectedNull. The other seven keys are optional.
 */
public class RioElementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RioElement>() {
    /**
     * Positions in this list are the branch numbers in fromJson and, for indexes 2 to 8, the mask
     * bits; keep them in step when editing keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "id",
        "index", "region_name", "text", "value", "text_element_subtype", "group")

    /**
     * Declared non-null and used only for name; a null it still returns is turned into
     * unexpectedNull at the call.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val typeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
        emptySet(), "type")

    /**
     * Shared by the seven optional string keys, each of which accepts an explicit null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Boxed Integer type, so index can hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "index")

    /**
     * Looked up by reflection on the first read that lacks an optional key and reused after that;
     * volatile publishes it to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<RioElement>? = null

    /**
     * Unknown keys are skipped with their values, and a repeated key keeps the last value read.
     */
    public override fun fromJson(reader: JsonReader): RioElement {
        var name: String? = null
        var type: ElementType? = null
        var id: String? = null
        var index: Int? = null
        var region: String? = null
        var text: String? = null
        var `value`: String? = null
        var textElementSubtype: String? = null
        var group: String? = null
        // Bit n is cleared once the n-th optional property has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            // name and type leave the mask untouched; their absence is detected only after
            // endObject, from the locals still being null.
            0 -> name =
                this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
            1 -> type =
                this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
            2 -> {
                id = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x4.inv()
            }
            3 -> {
                index = this.nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 0x8.inv()
            }
            4 -> {
                region = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x10.inv()
            }
            5 -> {
                text = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x20.inv()
            }
            6 -> {
                `value` = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x40.inv()
            }
            7 -> {
                textElementSubtype = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x80.inv()
            }
            8 -> {
                group = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0x100.inv()
            }
            }
        }
        reader.endObject()
        // Only bits 2 to 8 are ever cleared, so a full read leaves ~0x1FC, which is -509. Bits 0
        // and 1 stay set because name and type have no defaults to take.
        if (mask0 == -509) {
            // Every optional property was read, so no defaults are needed.
            return RioElement(name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader), id = id, index =
                    index, region = region, text = text, value = value,
                textElementSubtype = textElementSubtype, group = group)
        } else {
            // Missing properties take their defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<RioElement> = this.constructorRef
                ?: RioElement::class.java.getDeclaredConstructor(String::class.java,
                    ElementType::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // A missing name or type throws missingProperty before construction. Example: an
            // object holding name, type and index only gives mask0 = -1 and ~0x8 = -9, so id,
            // region, text, value, textElementSubtype and group take their null defaults while
            // index keeps the value read.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                id, index, region, text, `value`, textElementSubtype, group, mask0, null)
        }
    }

    /**
     * A null object throws. Otherwise all nine keys are written, with region going out under
     * "region_name".
     */
    public override fun toJson(writer: JsonWriter, `value`: RioElement?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, `value`.name)
        writer.name("type")
        this.typeAdapter.toJson(writer, `value`.type)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, `value`.id)
        writer.name("index")
        this.nullableIntAdapter.toJson(writer, `value`.index)
        writer.name("region_name")
        this.nullableStringAdapter.toJson(writer, `value`.region)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, `value`.text)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, `value`.`value`)
        writer.name("text_element_subtype")
        this.nullableStringAdapter.toJson(writer, `value`.textElementSubtype)
        writer.name("group")
        this.nullableStringAdapter.toJson(writer, `value`.group)
        writer.endObject()
    }

    /**
     * The capacity of 32 fits the label exactly: 21 characters of prefix, 10 for RioElement and
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RioElement").append(')') }
}
