/*
 * Converts SignInStartData to and from a JSON object whose only known member is "content"; other
 * members are skipped on read. fromJson keeps the last content value seen and a bit mask of the
 * defaulted parameters left unread. It uses the primary constructor when content appeared, and
 * otherwise Kotlin's defaults constructor, found by reflection and cached. toJson writes the
 * "content" name for every non-null value.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignInStartDataJsonAdapter(moshi: Moshi) : JsonAdapter<SignInStartData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")
    private val contentEntityAdapter: JsonAdapter<RioContentEntity> = moshi.adapter(RioContentEntity::class.java, kotlin.collections.emptySet(), "contentEntity")

    @Volatile
    private var constructorRef: Constructor<SignInStartData>? = null
    
    override fun fromJson(reader: JsonReader): SignInStartData {
        reader.beginObject()
        var contentEntity: RioContentEntity? = null
        // One bit per defaulted parameter, cleared once its value has been read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentEntity = this.contentEntityAdapter.fromJson(reader)
                    // Clears bit 0, contentEntity's bit: -1 and not 1 gives -2, even when the JSON
                    // value is null.
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return SignInStartData(
                    contentEntity = contentEntity
                    )
        }
        // Missing values are filled in by the defaults constructor
        val constructor = this.constructorRef ?: SignInStartData::class.java.getDeclaredConstructor(
                RioContentEntity::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Reached only when content was absent; mask -1 tells the defaults constructor to use
        // null, and the trailing null fills the marker parameter.
        return constructor.newInstance(contentEntity, mask, null)
    }
    
    override fun toJson(writer: JsonWriter, value: SignInStartData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        this.contentEntityAdapter.toJson(writer, value.contentEntity)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(SignInStartData)"
}
