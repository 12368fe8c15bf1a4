/*
 * Converts RioContentEntity to and from a JSON object, handing each property to a Moshi adapter
 * for its type that is looked up once when the adapter is built. fromJson gathers values into
 * local variables, using the position of each name in the options table to pick the variable, and
 * then builds the entity. toJson writes all seven names in a fixed order and passes every
 * property, null or not, to its adapter.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RioContentEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RioContentEntity>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so reordering
   * this list means reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_label", "content_id",
      "content_value", "content_format", "content_location", "metadata", "taxonomy")

  private val contentIdLabelAdapter: JsonAdapter<ContentLabel?> =
      moshi.adapter(ContentLabel::class.java, emptySet(), "contentIdLabel")

  /**
   * One String adapter is shared by both contentId and contentValue.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  private val contentFormatAdapter: JsonAdapter<ContentFormat?> =
      moshi.adapter(ContentFormat::class.java, emptySet(), "contentFormat")

  private val contentLocationAdapter: JsonAdapter<RioContentLocation?> =
      moshi.adapter(RioContentLocation::class.java, emptySet(), "contentLocation")

  private val contentMetadataAdapter: JsonAdapter<RioContentMetadata?> =
      moshi.adapter(RioContentMetadata::class.java, emptySet(), "contentMetadata")

  private val taxonomyAdapter: JsonAdapter<RioTaxonomy?> =
      moshi.adapter(RioTaxonomy::class.java, emptySet(), "taxonomy")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("RioContentEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): RioContentEntity {
    // Each local starts as null, so a key missing from the JSON leaves that property null, which
    // matches the constructor default. A key that appears twice keeps the last value read.
    var contentIdLabel: ContentLabel? = null
    var contentId: String? = null
    var contentValue: String? = null
    var contentFormat: ContentFormat? = null
    var contentLocation: RioContentLocation? = null
    var contentMetadata: RioContentMetadata? = null
    var taxonomy: RioTaxonomy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> contentIdLabel = contentIdLabelAdapter.fromJson(reader)
        1 -> contentId = stringAdapter.fromJson(reader)
        2 -> contentValue = stringAdapter.fromJson(reader)
        3 -> contentFormat = contentFormatAdapter.fromJson(reader)
        4 -> contentLocation = contentLocationAdapter.fromJson(reader)
        5 -> contentMetadata = contentMetadataAdapter.fromJson(reader)
        6 -> taxonomy = taxonomyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is nullable, so no key is required and nothing is checked before
    // construction.
    return RioContentEntity(
        contentIdLabel = contentIdLabel,
        contentId = contentId,
        contentValue = contentValue,
        contentFormat = contentFormat,
        contentLocation = contentLocation,
        contentMetadata = contentMetadata,
        taxonomy = taxonomy
    )
  }

  override fun toJson(writer: JsonWriter, value: RioContentEntity?) {
    // Only the whole entity is rejected when null; null fields inside it are still passed on to
    // their adapters.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key for contentMetadata is "metadata", not "content_metadata", which matches its @Json
    // name.
    writer.beginObject()
    writer.name("content_label")
    contentIdLabelAdapter.toJson(writer, value.contentIdLabel)
    writer.name("content_id")
    stringAdapter.toJson(writer, value.contentId)
    writer.name("content_value")
    stringAdapter.toJson(writer, value.contentValue)
    writer.name("content_format")
    contentFormatAdapter.toJson(writer, value.contentFormat)
    writer.name("content_location")
    contentLocationAdapter.toJson(writer, value.contentLocation)
    writer.name("metadata")
    contentMetadataAdapter.toJson(writer, value.contentMetadata)
    writer.name("taxonomy")
    taxonomyAdapter.toJson(writer, value.taxonomy)
    writer.endObject()
  }
}
