/*
 * Reads and writes Extensions as a JSON object with the single key client_common, delegating its
 * value to the RioClientCommon adapter from the supplied Moshi instance; unknown keys are skipped
 * while reading.
 */
package com.pelnenix.core.rio.impl.event_creation

import com.pelnenix.core.rio.api.event_contracts.objects.RioClientCommon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtensionsJsonAdapter(moshi: Moshi): JsonAdapter<Extensions>() {
	private val options: JsonReader.Options = JsonReader.Options.of("client_common")

	private val clientCommonAdapter: JsonAdapter<RioClientCommon> =
			moshi.adapter(RioClientCommon::class.java, emptySet(), "clientCommon")

	override fun toString(): String = buildString(32) {
		append("GeneratedJsonAdapter(").append("Extensions").append(')')
	}

	override fun fromJson(reader: JsonReader): Extensions {
		var clientCommon: RioClientCommon? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// client_common is required: an explicit null throws here, an absent key
					// throws when Extensions is built below, and a repeated key keeps the last
					// value.
					clientCommon = clientCommonAdapter.fromJson(reader)
					if (clientCommon == null) {
						throw Util.unexpectedNull("clientCommon", "client_common", reader)
					}
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return Extensions(
				clientCommon = clientCommon ?: throw Util.missingProperty("clientCommon",
						"client_common", reader)
		)
	}

	/**
	 * A null Extensions throws rather than being written as JSON null.
	 */
	override fun toJson(writer: JsonWriter, value: Extensions?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("client_common")
		clientCommonAdapter.toJson(writer, value.clientCommon)
		writer.endObject()
	}
}
