/*
 * Converts RioViewBase to and from a JSON object whose four keys each go through a per-type
 * adapter taken from the Moshi instance at construction. Reading records in a bit mask which keys
 * appeared. If all four did, the constructor is called directly; otherwise a reflected constructor
 * that fills in defaults is looked up once and cached. Writing emits all four names in a fixed
 * order.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RioViewBaseJsonAdapter(moshi: Moshi) : JsonAdapter<RioViewBase>() {
    /**
     * Name order sets the index that selectName returns, and the when branches and the mask bit
     * positions depend on that index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("content_entity", "subjects", "list_item", "element")
    private val contentEntityAdapter: JsonAdapter<RioContentEntity?> = moshi.adapter(RioContentEntity::class.java,
        emptySet(), "contentEntity")
    private val subjectsAdapter: JsonAdapter<RioSubjects?> =
        moshi.adapter(RioSubjects::class.java, emptySet(), "subjects")
    private val listItemAdapter: JsonAdapter<RioListItem?> = moshi.adapter(RioListItem::class.java, emptySet(),
        "listItem")
    private val elementAdapter: JsonAdapter<RioElement?> =
        moshi.adapter(RioElement::class.java, emptySet(), "element")

    /**
     * Reflected defaults constructor, looked up on first need; concurrent first reads may each
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RioViewBase>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RioViewBase)"
    override fun fromJson(reader: JsonReader): RioViewBase {
        var contentEntity: RioContentEntity? = null
        var subjects: RioSubjects? = null
        var listItem: RioListItem? = null
        var element: RioElement? = null
        // Each cleared bit marks a parameter read from the JSON; set bits take their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a JSON null is kept as null while
            // still clearing that key's bit.
            when (reader.selectName(options)) {
                0 -> {
                    contentEntity = contentEntityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    subjects = subjectsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    listItem = listItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    element = elementAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // selectName returns -1 for names outside options, so the name and its whole
                    // value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, meaning all four keys were present; for example, an
        // input holding only subjects leaves mask0 at -3 and takes the else branch.
        if (mask0 == -16) {
            return RioViewBase(
                contentEntity = contentEntity,
                subjects = subjects,
                listItem = listItem,
                element = element
            )
        } else {
            // Some parameters are missing, so go through the constructor that fills in defaults
            val localConstructor: Constructor<RioViewBase> = this.constructorRef
                ?: RioViewBase::class.java.getDeclaredConstructor(RioContentEntity::class.java,
                    RioSubjects::class.java, RioListItem::class.java, RioElement::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which parameters get defaults, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(contentEntity, subjects, listItem, element, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RioViewBase?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written even for null values; whether null pairs reach the output depends on
        // the writer's null setting.
        writer.name("content_entity")
        contentEntityAdapter.toJson(writer, value_.contentEntity)
        writer.name("subjects")
        subjectsAdapter.toJson(writer, value_.subjects)
        writer.name("list_item")
        listItemAdapter.toJson(writer, value_.listItem)
        writer.name("element")
        elementAdapter.toJson(writer, value_.element)
        writer.endObject()
    }
}
