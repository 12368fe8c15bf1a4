/*
 * Converts RioSignInData to and from a JSON object with the keys auth_service and
 * previous_view_name, using adapters taken from the given Moshi. fromJson requires auth_service
 * and treats previous_view_name as optional, tracking in a mask whether its key appeared. It then
 * calls either the plain constructor or a cached reflective defaults constructor. toJson always
 * writes both keys.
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
import models.AuthProviderType

@Suppress("unused")
class RioSignInDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RioSignInData>() {
    /**
     * selectName returns 0 or 1 by position here, matching the when branches, and -1 for any other
     * key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("auth_service", "previous_view_name")

    private val rioAuthServiceAdapter: JsonAdapter<AuthProviderType> = moshi.adapter(
        AuthProviderType::class.java,
        emptySet(),
        "rioAuthService",
    )

    /**
     * Because this String adapter is nullable, a JSON null view name is accepted rather than
     * rejected.
     */
    private val previousViewNameAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "previousViewName",
    )

    /**
     * Cached by the first call whose JSON lacks previous_view_name, so later calls skip the
     * reflective look-up.
     */
    @Volatile
    private var constructorRef: Constructor<RioSignInData>? = null

    override fun fromJson(reader: JsonReader): RioSignInData {
        var rioAuthService: AuthProviderType? = null
        var previousViewName: String? = null
        // Bit 1 stands for previousViewName, the second parameter. While it stays set, the
        // defaults constructor substitutes null for the view name.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> rioAuthService = rioAuthServiceAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "rioAuthService",
                    "auth_service",
                    reader,
                )
                1 -> {
                    previousViewName = previousViewNameAdapter.fromJson(reader)
                    // -1 and not 2 gives -3, the value the check after the loop looks for. An
                    // explicit JSON null still counts as present.
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default value was present in the JSON
        if (mask == -3) {
            return RioSignInData(
                rioAuthService = rioAuthService ?: throw missingProperty(
                    "rioAuthService",
                    "auth_service",
                    reader,
                ),
                previousViewName = previousViewName,
            )
        } else {
            // Call the synthetic defaults constructor so missing values take their defaults
            val localConstructor: Constructor<RioSignInData> =
                this.constructorRef ?: RioSignInData::class.java.getDeclaredConstructor(
                    AuthProviderType::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments are the auth service, the view name (replaced by its default because bit 1
            // is set), the mask of -1, and a null marker. A missing auth_service still throws
            // before anything is constructed.
            return localConstructor.newInstance(
                rioAuthService ?: throw missingProperty(
                    "rioAuthService",
                    "auth_service",
                    reader,
                ),
                previousViewName,
                mask,
                null,
            )
        }
    }

    /**
     * A null input throws rather than producing JSON null. Otherwise auth_service is written
     * first, then previous_view_name, even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: RioSignInData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_service")
        this.rioAuthServiceAdapter.toJson(writer, value.rioAuthService)
        writer.name("previous_view_name")
        this.previousViewNameAdapter.toJson(writer, value.previousViewName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RioSignInData)"
}
