/*
 * Converts RioSignInSuccessData to and from a JSON object with a required "sign_in" member and an
 * optional "content" member, passing each value to the adapter Moshi supplies for its type.
 * fromJson reads the object once and keeps the last value seen for each name. It records in a bit
 * mask which defaulted parameters arrived. It then builds the result through the primary
 * constructor or, when content was absent, through Kotlin's defaults constructor, which is looked
 * up by reflection and cached. toJson writes both names in that order.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioSignInData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RioSignInSuccessDataJsonAdapter(moshi: Moshi) : JsonAdapter<RioSignInSuccessData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sign_in", "content")
    private val signInDataAdapter: JsonAdapter<RioSignInData> = moshi.adapter(RioSignInData::class.java, kotlin.collections.emptySet(), "signInData")
    
    private val contentEntityAdapter: JsonAdapter<RioContentEntity> = moshi.adapter(RioContentEntity::class.java, kotlin.collections.emptySet(), "contentEntity")

    @Volatile
    private var constructorRef: Constructor<RioSignInSuccessData>? = null
    
    override fun fromJson(reader: JsonReader): RioSignInSuccessData {
        reader.beginObject()
        var signInData: RioSignInData? = null
        var contentEntity: RioContentEntity? = null
        // One bit per defaulted parameter, cleared once its value has been read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here fails at once, while a missing sign_in fails only after the
                // whole object has been read.
                0 -> {
                    signInData = this.signInDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signInData",
                            "sign_in", reader)
                }
                1 -> {
                    contentEntity = this.contentEntityAdapter.fromJson(reader)
                    // Clears bit 1, contentEntity's bit: -1 and not 2 gives -3, even when the JSON
                    // value is null.
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -3 means content was present, so no defaults are needed; bit 0 would belong to the
        // required signInData and is never cleared.
        if (mask == -3) {
            return RioSignInSuccessData(
                    signInData = signInData ?: throw Util.missingProperty("signInData", "sign_in", reader),
                    contentEntity = contentEntity
                    )
        }
        // Missing values are filled in by the defaults constructor
        val constructor = this.constructorRef ?: RioSignInSuccessData::class.java.getDeclaredConstructor(
                RioSignInData::class.java, RioContentEntity::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With content absent, mask stays -1, so bit 1 tells the defaults constructor to use
        // contentEntity's declared default; the trailing null fills the marker parameter.
        return constructor.newInstance(
                signInData ?: throw Util.missingProperty("signInData", "sign_in", reader),
                contentEntity,
                mask,
                null
                )
    }
    
    override fun toJson(writer: JsonWriter, value: RioSignInSuccessData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sign_in")
        this.signInDataAdapter.toJson(writer, value.signInData)
        writer.name("content")
        this.contentEntityAdapter.toJson(writer, value.contentEntity)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(RioSignInSuccessData)"
}
