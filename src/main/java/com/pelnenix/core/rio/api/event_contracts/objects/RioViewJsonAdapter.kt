/*
 * Reads and writes RioView as a JSON object with five keys. experience and view_name are required:
 * a JSON null for either throws at once, and a missing key throws after the object ends. feature,
 * property and view_version have defaults, so a bit mask records which of them were read. The mask
 * then chooses between a direct constructor call and a cached reflected constructor that fills in
 * defaults.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.PageType
import models.ViewExperience

class RioViewJsonAdapter(moshi: Moshi) : JsonAdapter<RioView>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "experience", "view_name", "feature", "property",
            "view_version")

    private val experienceAdapter: JsonAdapter<ViewExperience> =
        moshi.adapter(ViewExperience::class.java, emptySet(), "experience")

    /**
     * Shared by view_name and property, both non-null strings; the callers turn its null result
     * into an unexpected-null error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "viewName")

    private val featureAdapter: JsonAdapter<PageType?> = moshi.adapter(PageType::class.java, emptySet(),
            "feature")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "viewVersion")

    @Volatile
    private var constructorRef: Constructor<RioView>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RioView)"
    override fun fromJson(reader: JsonReader): RioView {
        var experience: ViewExperience? = null
        var viewName: String? = null
        var feature: PageType? = null
        var property_: String? = null
        var viewVersion: String? = null
        // Each cleared bit marks a defaulted parameter read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys clear no mask bit, since they have no default; their presence is
                // checked after the loop instead.
                0 -> experience = experienceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("experience", "experience", reader)

                1 -> viewName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("viewName", "view_name", reader)

                2 -> {
                    // A JSON null is accepted here and leaves feature null, yet it still clears
                    // bit 2.
                    feature = featureAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // Unlike feature, a JSON null for property throws rather than falling back to
                    // the default.
                    property_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("property_", "property", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    viewVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -29 is -1 with bits 2, 3 and 4 cleared, so all three defaulted keys were read; an input
        // missing property leaves mask0 at -21 and goes to the else branch.
        if (mask0 == -29) {
            // The cast of property_ holds because bit 3 is cleared only after a non-null value was
            // stored.
            return RioView(
                experience = experience ?: throw Util.missingProperty("experience", "experience", reader),
                viewName = viewName ?: throw Util.missingProperty("viewName", "view_name", reader),
                feature = feature,
                property = property_ as String,
                    viewVersion = viewVersion
            )
        } else {
            // Some parameters are missing, so go through the constructor that fills in defaults
            val localConstructor: Constructor<RioView> = this.constructorRef
                ?: RioView::class.java.getDeclaredConstructor(ViewExperience::class.java, String::class.java,
                    PageType::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A missing experience or view_name still throws before the constructor runs, and bits
            // 2 to 4 that remain set make it use defaults, such as the fixed property string.
            return localConstructor.newInstance(
                experience ?: throw Util.missingProperty("experience", "experience", reader),
                viewName ?: throw Util.missingProperty("viewName", "view_name", reader),
                feature,
                property_,
                viewVersion,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RioView?) {
        // Null is rejected; wrap this adapter with nullSafe for nullable values.
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("experience")
        experienceAdapter.toJson(writer, value_.experience)
        writer.name("view_name")
        stringAdapter.toJson(writer, value_.viewName)
        writer.name("feature")
        featureAdapter.toJson(writer, value_.feature)
        writer.name("property")
        stringAdapter.toJson(writer, value_.property)
        writer.name("view_version")
        nullableStringAdapter.toJson(writer, value_.viewVersion)
        writer.endObject()
    }
}
