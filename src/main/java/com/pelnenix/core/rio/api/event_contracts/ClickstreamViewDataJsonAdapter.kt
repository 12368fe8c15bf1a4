/*
 * Converts between JSON objects and ClickstreamViewData with Moshi. fromJson matches each key
 * through options and decodes its value with a delegate adapter built once per adapter instance.
 * It also clears one mask bit for each key it sees. After the object closes, the mask picks either
 * the primary constructor or a cached reflective defaults constructor. toJson writes all five keys
 * in a fixed order through the same delegates.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioTransaction
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClickstreamViewDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClickstreamViewData>() {
    /**
     * A key's index in this list is its branch number in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("view_base", "content",
            "components_available", "transaction", "eventname")


    private val viewBaseAdapter: JsonAdapter<RioViewBase?> =
            moshi.adapter(RioViewBase::class.java, emptySet(), "viewBase")


    private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
            moshi.adapter(RioContentEntity::class.java, emptySet(), "contentEntity")


    /**
     * components_available is a JSON array of strings, so the delegate is requested for the
     * parameterized List<String> type rather than the raw List.
     */
    private val componentsAvailableAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "componentsAvailable")


    private val transactionAdapter: JsonAdapter<RioTransaction?> =
            moshi.adapter(RioTransaction::class.java, emptySet(), "transaction")


    private val eventnameAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "eventname")


    /**
     * Filled on the first use of the defaults path and reused afterwards. The lookup names List as
     * the raw class because the constructor signature erases its type argument.
     */
    @Volatile
    private var constructorRef: Constructor<ClickstreamViewData>? = null

    override fun fromJson(reader: JsonReader): ClickstreamViewData {
        reader.beginObject()
        // A set bit marks a parameter that was absent and keeps its default value
        var mask = -1
        var viewBase: RioViewBase? = null
        var contentEntity: RioContentEntity? = null
        var componentsAvailable: List<String>? = null
        var transaction: RioTransaction? = null
        var eventname: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped together with their whole value, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    viewBase = viewBaseAdapter.fromJson(reader)
                    // Every property here is optional, so bit 0 belongs to view_base and each
                    // key's branch clears its own bit, whether the value read is null or not.
                    mask = mask and 1.inv()
                }
                1 -> {
                    contentEntity = contentEntityAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    componentsAvailable = componentsAvailableAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    transaction = transactionAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    eventname = eventnameAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // All parameters present: call the primary constructor directly
        return if (mask == -32) {
            // Example: when all five keys are present, bits 0 to 4 are cleared from -1, which
            // gives -32, so no reflection is needed.
            ClickstreamViewData(
                viewBase = viewBase,
                contentEntity = contentEntity,
                componentsAvailable = componentsAvailable,
                transaction = transaction,
                eventname = eventname)
        } else {
            // Use the synthetic defaults constructor so absent parameters take their default values
            val localConstructor: Constructor<ClickstreamViewData> =
                    this.constructorRef ?: ClickstreamViewData::class.java.getDeclaredConstructor(
                    RioViewBase::class.java,
                    RioContentEntity::class.java,
                    List::class.java,
                    RioTransaction::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: a body with only content clears bit 1 and leaves mask at -3, so the other
            // four parameters take their null defaults. The final null fills the marker parameter.
            localConstructor.newInstance(
                viewBase,
                contentEntity,
                componentsAvailable,
                transaction,
                eventname,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ClickstreamViewData?) {
        // A null value is refused; callers who want a JSON null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties still go to their delegates, so whether they appear in the output
        // follows the writer's serializeNulls setting.
        writer.name("view_base")
        viewBaseAdapter.toJson(writer, value.viewBase)
        writer.name("content")
        contentEntityAdapter.toJson(writer, value.contentEntity)
        writer.name("components_available")
        componentsAvailableAdapter.toJson(writer, value.componentsAvailable)
        writer.name("transaction")
        transactionAdapter.toJson(writer, value.transaction)
        writer.name("eventname")
        eventnameAdapter.toJson(writer, value.eventname)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length of GeneratedJsonAdapter(ClickstreamViewData): 20 + 1 + 19 + 1
        // characters.
        return buildString(41) {
            append("GeneratedJsonAdapter").append('(').append("ClickstreamViewData").append(')')
        }
    }
}
