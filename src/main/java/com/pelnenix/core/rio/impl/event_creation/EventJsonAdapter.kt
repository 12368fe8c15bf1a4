/*
 * Converts Event to and from a JSON object, delegating strings, Extensions and EventData to
 * adapters taken from the supplied Moshi instance. Reading makes one pass over the keys and tracks
 * in a bit mask which of the two defaulted fields appeared. It then builds the Event either
 * directly or through a cached reflective constructor that applies the defaults. Writing always
 * emits all seven keys in a fixed order.
 */
package com.pelnenix.core.rio.impl.event_creation

import app.rio.events.EventData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventJsonAdapter(moshi: Moshi): JsonAdapter<Event>() {
	/**
	 * Key order must match the when branches in fromJson: selectName returns the matched key's
	 * index, or -1 for any other name.
	 */
	val options: JsonReader.Options = JsonReader.Options.of("event_time", "event_type",
			"event_type_version", "extensions", "data", "source", "cloud_events_version")
	/**
	 * One String adapter is shared by all five string properties.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "eventTime")
	private val extensionsAdapter: JsonAdapter<Extensions> =
			moshi.adapter(Extensions::class.java, emptySet(), "extensions")
	private val dataAdapter: JsonAdapter<EventData> = moshi.adapter(EventData::class.java,
			emptySet(), "data")

	override fun toString(): String = buildString(27) {
		append("GeneratedJsonAdapter(").append("Event").append(')')
	}

	@Volatile
	var constructorRef: Constructor<Event>? = null

	override fun fromJson(reader: JsonReader): Event {
		var eventTime: String? = null
		var eventType: String? = null
		var eventTypeVersion: String? = null
		var extensions: Extensions? = null
		var data: EventData? = null
		var source :String?= null
		var cloudEventVersion : String?= null
		// All bits start set; clearing 0x20 records that source was read and 0x40 that
		// cloudEventVersion was read, and any bit still set tells the synthetic constructor to use
		// that default.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					eventTime = stringAdapter.fromJson(reader)
					// An explicit JSON null throws here at once, whereas an absent key is caught
					// by missingProperty only after endObject; a repeated key keeps its last
					// value.
					if (eventTime == null) {
						throw Util.unexpectedNull("eventTime", "event_time", reader)
					}
				}
				1 -> {
					eventType = stringAdapter.fromJson(reader)
					if (eventType == null) {
						throw Util.unexpectedNull("eventType", "event_type", reader)
					}
				}
				2 -> {
					eventTypeVersion = stringAdapter.fromJson(reader)
					if (eventTypeVersion == null) {
						throw Util.unexpectedNull("eventTypeVersion", "event_type_version",
								reader)
					}
				}
				3 -> {
					extensions = extensionsAdapter.fromJson(reader)
					if (extensions == null) {
						throw Util.unexpectedNull("extensions", "extensions", reader)
					}
				}
				4 -> {
					data = dataAdapter.fromJson(reader)
					if (data == null) {
						throw Util.unexpectedNull("data_", "data", reader)
					}
				}
				5 -> {
					source = stringAdapter.fromJson(reader)
					if (source == null) {
						throw Util.unexpectedNull("source", "source", reader)
					}
					mask0 = mask0 and 0x20.inv()
				}
				6 -> {
					cloudEventVersion = stringAdapter.fromJson(reader)
					if (cloudEventVersion == null) {
						throw Util.unexpectedNull("cloudEventVersion", "cloud_events_version", reader)
					}
					mask0 = mask0 and 0x40.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Both defaulted parameters were read, so the primary constructor can be used.
		if (mask0 == -97) {
			return Event(
					eventTime = eventTime ?: throw Util.missingProperty("eventTime", "event_time",
							reader),
					eventType = eventType ?: throw Util.missingProperty("eventType", "event_type",
							reader),
					eventTypeVersion = eventTypeVersion ?:
							throw Util.missingProperty("eventTypeVersion", "event_type_version",
									reader),
					extensions = extensions ?: throw Util.missingProperty("extensions", "extensions",
							reader),
					data = data ?: throw Util.missingProperty("data_", "data", reader),
					source = source as String,
					cloudEventVersion = cloudEventVersion as String
			)
		} else {
			// The signature lists the seven properties, then the mask and a marker parameter,
			// matching Kotlin's synthetic constructor for default arguments.
			@Suppress("UNCHECKED_CAST") val constructorRef: Constructor<Event> =
					this.constructorRef ?: Event::class.java.getDeclaredConstructor(String::class.java,
							String::class.java, String::class.java, Extensions::class.java,
							EventData::class.java, String::class.java, String::class.java, Int::class.java,
							Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// source and cloudEventVersion may be null here; their set mask bits make the
			// constructor ignore those slots.
			return constructorRef.newInstance(
					eventTime ?: throw Util.missingProperty("eventTime", "event_time", reader),
					eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
					eventTypeVersion ?: throw Util.missingProperty("eventTypeVersion",
							"event_type_version", reader),
					extensions ?: throw Util.missingProperty("extensions", "extensions", reader),
					data ?: throw Util.missingProperty("data_", "data", reader),
					source,
					cloudEventVersion,
					mask0,
					null
			)
		}
	}

	/**
	 * Defaulted values are written too, so the output always carries source and
	 * cloud_events_version; a null Event throws instead of producing JSON null.
	 */
	override fun toJson(writer: JsonWriter, value: Event?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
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
}
