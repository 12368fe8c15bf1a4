/*
 * Writes a RioViewBase as a JSON object with four snake_case keys in a fixed order, handing each
 * nullable part to its own Moshi adapter; parsing always throws.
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
internal class RioViewBaseJsonAdapter(moshi: Moshi) : JsonAdapter<RioViewBase>()
{
	private val options: JsonReader.Options = JsonReader.Options.of(
		"content_entity",
		"subjects",
		"list_item",
		"element")

	/**
	 * Each part's adapter is resolved once from Moshi at construction and reused by every toJson
	 * call.
	 */
	private val contentEntityAdapter: JsonAdapter<RioContentEntity?> = moshi.adapter(RioContentEntity::class.java,
		emptySet(), "contentEntity")

	private val subjectsAdapter: JsonAdapter<RioSubjects?> = moshi.adapter(RioSubjects::class.java,
		emptySet(), "subjects")

	private val listItemAdapter: JsonAdapter<RioListItem?> = moshi.adapter(RioListItem::class.java,
		emptySet(), "listItem")

	private val elementAdapter: JsonAdapter<RioElement?> = moshi.adapter(RioElement::class.java,
		emptySet(), "element")


	/**
	 * Parsing is unsupported, so this adapter can only serialize.
	 */
	override fun fromJson(reader: JsonReader): RioViewBase? =
		throw UnsupportedOperationException()

	override fun toJson(writer: JsonWriter, value: RioViewBase?)
	{
		// A null value throws NullPointerException before any output; wrapping the adapter with
		// nullSafe writes JSON null instead.
		Objects.requireNonNull<RioViewBase>(value, "value was null! Wrap in .nullSafe() to write nullable values.").run {
			writer.beginObject()
			// Each key name is written even when its part is null, and the null itself goes to
			// that part's adapter.
			writer.name("content_entity")
			contentEntityAdapter.toJson(writer, contentEntity)
			writer.name("subjects")
			subjectsAdapter.toJson(writer, subjects)
			writer.name("list_item")
			listItemAdapter.toJson(writer, listItem)
			writer.name("element")
			elementAdapter.toJson(writer, element)

			writer.endObject()
		}
	}


	override fun toString(): String =
		"GeneratedJsonAdapter(" + "RioViewBase" + ")"
}
