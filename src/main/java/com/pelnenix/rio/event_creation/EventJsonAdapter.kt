/*
 * Converts Event objects to and from JSON by hand with Moshi's streaming reader and writer.
 * fromJson scans the object's keys once and matches each one against a fixed option table by
 * index. It hands each value to a per-type delegate adapter and checks for the five required
 * fields only after the closing brace. toJson writes all seven keys in a fixed order with the same
 * delegates, which are built once from the constructor's Moshi instance and shared by both
 * directions.
 */
package com.pelnenix.rio.event_creation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.rio.events.EventData as RioEventPayload

internal class EventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Event>() {
    /**
     * The index order here is the contract for the when branches in fromJson, from 0 for
     * event_time to 6 for cloud_events_version; reordering these names without renumbering the
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_time",
            "event_type",
            "event_type_version",
            "extensions",
            "data",
            "source",
            "cloud_events_version")
    /**
     * One String adapter serves all five string fields; the last argument only names the field for
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "eventTime")

    private val extensionsAdapter: JsonAdapter<Extensions> = moshi.adapter(Extensions::class.java,
            kotlin.collections.emptySet(), "extensions")

    /**
     * data goes through whatever adapter Moshi holds for the aliased payload type, so its JSON
     * form is decided outside this class.
     */
    private val dataAdapter: JsonAdapter<RioEventPayload> = moshi.adapter(RioEventPayload::class.java,
            kotlin.collections.emptySet(), "data")

    /**
     * Every field starts as null, so a null after the loop means the key never appeared; a key
     * that appears with a JSON null value fails at once instead.
     */
    override fun fromJson(reader: JsonReader): Event {
        var eventTime: String? = null
        var eventType: String? = null
        var eventTypeVersion: String? = null
        var extensions: Extensions? = null
        var data: RioEventPayload? = null
        var source: String? = null
        var cloudEventVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index for a known key, or -1 for any other key without
            // consuming it, which is why the -1 branch skips the name and then its value, so extra
            // keys are tolerated.
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence in the
                // object wins.
                0 -> eventTime = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'eventTime' (JSON name 'event_time') was null at ${reader.path}")
                1 -> eventType = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'eventType' (JSON name 'event_type') was null at ${reader.path}")
                2 -> eventTypeVersion = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'eventTypeVersion' (JSON name 'event_type_version') was null at ${reader.path}")
                3 -> extensions = extensionsAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'extensions' (JSON name 'extensions') was null at ${reader.path}")
                4 -> data = dataAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'data' (JSON name 'data') was null at ${reader.path}")
                5 -> source = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'source' (JSON name 'source') was null at ${reader.path}")
                6 -> cloudEventVersion = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'cloudEventVersion' (JSON name 'cloud_events_version') was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in constructor order, so when several are missing the error
        // names the first; for example, an object holding only event_time reports event_type. An
        // absent source or cloud_events_version takes "/android/." or "0.1", the same values as
        // the data class defaults.
        return Event(
                eventTime = eventTime
                        ?: throw JsonDataException("Required value 'eventTime' (JSON name 'event_time') missing at ${reader.path}"),
                eventType = eventType
                        ?: throw JsonDataException("Required value 'eventType' (JSON name 'event_type') missing at ${reader.path}"),
                eventTypeVersion = eventTypeVersion
                        ?: throw JsonDataException("Required value 'eventTypeVersion' (JSON name 'event_type_version') missing at ${reader.path}"),
                extensions = extensions
                        ?: throw JsonDataException("Required value 'extensions' (JSON name 'extensions') missing at ${reader.path}"),
                data = data
                        ?: throw JsonDataException("Required value 'data' (JSON name 'data') missing at ${reader.path}"),
                source = source ?: "/android/.",
                cloudEventVersion = cloudEventVersion ?: "0.1"
        )
    }

    override fun toJson(writer: JsonWriter, value: Event?) {
        // A null Event is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields that hold their defaults are still written, so the output always has seven keys
        // and fromJson reads it back unchanged.
        writer.beginObject()
        writer.name("event_time")
        stringAdapter.toJson(writer, value.eventTime)
        writer.name("event_type")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("event_type_version")
        stringAdapter.toJson(writer, value.eventTypeVersion)
        writer.name("extensions")
        extensionsAdapter.toJson(writer, value.extensions)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("cloud_events_version")
        stringAdapter.toJson(writer, value.cloudEventVersion)
        writer.endObject()
    }

    /**
     * The capacity of 27 is the exact length of the result, GeneratedJsonAdapter(Event).
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Event").append(')')
    }
}
