/*
 * Writes a RioView as a JSON object with experience, view_name, feature and property in that
 * order, each through an adapter resolved from Moshi at construction; parsing always throws.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/**
 * ATTENTION!
 * This file is auto-generated.
 */
internal class RioViewJsonAdapter(moshi: Moshi) : JsonAdapter<RioView>()
{
	private val options: JsonReader.Options = JsonReader.Options.of(
		"experience",
		"view_name",
		"feature",
		"property")

	private val experienceAdapter: JsonAdapter<RioClientInfo> = moshi.adapter(RioClientInfo::class.java,
		emptySet(), "experience")

	/**
	 * Both String fields, viewName and property, use this one adapter, even though it is resolved
	 * under the viewName label.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
		emptySet(), "viewName")

	private val featureAdapter: JsonAdapter<RioFeature?> = moshi.adapter(RioFeature::class.java,
		emptySet(), "feature")


	override fun fromJson(reader: JsonReader): RioView? =
		throw UnsupportedOperationException()

	override fun toJson(writer: JsonWriter, value: RioView?)
	{
		// A null RioView throws NullPointerException here, before beginObject, so no partial
		// object is written.
		Objects.requireNonNull<RioView>(value, "value was null! Wrap in .nullSafe() to write nullable values.").run {
			writer.beginObject()
			writer.name("experience")
			experienceAdapter.toJson(writer, this.experience)
			writer.name("view_name")
			stringAdapter.toJson(writer, this.viewName)
			writer.name("feature")
			// feature may be null and is passed to its adapter as is, while property is never null
			// and defaults to pelnenix when omitted.
			featureAdapter.toJson(writer, this.feature)
			writer.name("property")
			stringAdapter.toJson(writer, this.property)

			writer.endObject()
		}
	}


	override fun toString(): String =
		"GeneratedJsonAdapter(" + "RioView" + ")"
}
