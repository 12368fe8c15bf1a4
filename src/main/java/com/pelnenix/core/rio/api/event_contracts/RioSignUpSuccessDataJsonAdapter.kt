/*
 * Converts RioSignUpSuccessData to and from a JSON object with a required "sign_up" member and an
 * optional "content" member, handing each value to the adapter Moshi supplies for its type.
 * fromJson reads the object once, ignores unknown names, keeps the last value seen per name and
 * tracks in a bit mask which defaulted parameters arrived. The result comes from the primary
 * constructor when content was read, or from Kotlin's defaults constructor, found by reflection
 * and cached, when it was not. toJson writes "sign_up" then "content".
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioSignUpData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RioSignUpSuccessDataJsonAdapter(moshi: Moshi) : JsonAdapter<RioSignUpSuccessData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sign_up", "content")
    private val signUpDataAdapter: JsonAdapter<RioSignUpData> = moshi.adapter(RioSignUpData::class.java, kotlin.collections.emptySet(), "signUpData")
    
    private val contentEntityAdapter: JsonAdapter<RioContentEntity> = moshi.adapter(RioContentEntity::class.java, kotlin.collections.emptySet(), "contentEntity")

    @Volatile
    private var constructorRef: Constructor<RioSignUpSuccessData>? = null
    
    override fun fromJson(reader: JsonReader): RioSignUpSuccessData {
        reader.beginObject()
        var signUpData: RioSignUpData? = null
        var contentEntity: RioContentEntity? = null
        // One bit per defaulted parameter, cleared once its value has been read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here fails at once, while a missing sign_up fails only after the
                // whole object has been read.
                0 -> {
                    signUpData = this.signUpDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signUpData",
                            "sign_up", reader)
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
        // required signUpData and is never cleared.
        if (mask == -3) {
            return RioSignUpSuccessData(
                    signUpData = signUpData ?: throw Util.missingProperty("signUpData", "sign_up", reader),
                    contentEntity = contentEntity
                    )
        }
        // Missing values are filled in by the defaults constructor
        val constructor = this.constructorRef ?: RioSignUpSuccessData::class.java.getDeclaredConstructor(
                RioSignUpData::class.java, RioContentEntity::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With content absent, mask stays -1, so bit 1 tells the defaults constructor to use null
        // for contentEntity; the trailing null fills the marker parameter.
        return constructor.newInstance(
                signUpData ?: throw Util.missingProperty("signUpData", "sign_up", reader),
                contentEntity,
                mask,
                null
                )
    }
    
    override fun toJson(writer: JsonWriter, value: RioSignUpSuccessData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sign_up")
        this.signUpDataAdapter.toJson(writer, value.signUpData)
        writer.name("content")
        this.contentEntityAdapter.toJson(writer, value.contentEntity)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(RioSignUpSuccessData)"
}
