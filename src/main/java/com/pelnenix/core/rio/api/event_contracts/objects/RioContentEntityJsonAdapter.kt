package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.ContentFormat
import models.ContentIdLabel

/**
 * Moshi adapter for RioContentEntity. Every property is nullable and no branch checks for null, so
 * a JSON null for any key is stored as it is.
 */
class RioContentEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RioContentEntity>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson must keep
   * the same order. The key "metadata" fills contentMetadata.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_label",
      "content_id", "content_value", "content_format", "content_location", "metadata", "taxonomy",
      "subject")

  private val contentLabelAdapter: JsonAdapter<ContentIdLabel?> = moshi.adapter(ContentIdLabel::class.java,
      emptySet(), "contentIdLabel")

  /**
   * This one String adapter reads and writes content_id, content_value and subject.
   */
  private val contentIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  private val contentFormatAdapter: JsonAdapter<ContentFormat?> =
      moshi.adapter(ContentFormat::class.java, emptySet(), "contentFormat")

  private val contentLocationAdapter: JsonAdapter<RioContentLocation?> =
      moshi.adapter(RioContentLocation::class.java, emptySet(), "contentLocation")

  private val contentMetadataAdapter: JsonAdapter<RioContentMetadata?> =
      moshi.adapter(RioContentMetadata::class.java, emptySet(), "contentMetadata")

  private val taxonomyAdapter: JsonAdapter<RioTaxonomy?> = moshi.adapter(RioTaxonomy::class.java,
      emptySet(), "taxonomy")

  /**
   * Cached after the first reflective lookup. Two threads racing may each look it up and store the
   * same constructor, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<RioContentEntity>? = null

  override fun fromJson(reader: JsonReader): RioContentEntity {
    var result: RioContentEntity? = null
    var contentIdLabel: ContentIdLabel? = null
    var contentId: String? = null
    var contentValue: String? = null
    var contentFormat: ContentFormat? = null
    var contentLocation: RioContentLocation? = null
    var contentMetadata: RioContentMetadata? = null
    var taxonomy: RioTaxonomy? = null
    var subject: String? = null
    reader.beginObject()
    // Starts with all 32 bits set. Each key read clears its own bit, from bit 0 for content_label
    // to bit 7 for subject. A bit still set later tells the default-argument constructor to use
    // that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contentIdLabel = contentLabelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contentId = contentIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          contentValue = contentIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          contentFormat = contentFormatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          contentLocation = contentLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          contentMetadata = contentMetadataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          taxonomy = taxonomyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          subject = contentIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so the name is skipped before
          // its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all eight keys present, only the low eight bits are cleared, leaving 0xffffff00. A
    // repeated key clears the same bit again and keeps the last value, so duplicates don't change
    // this test.
    result = if (mask0 == 0xffffff00.toInt()) {
      // All fields were read, use the primary constructor
      RioContentEntity(
          contentIdLabel = contentIdLabel,
          contentId = contentId,
          contentValue = contentValue,
          contentFormat = contentFormat,
          contentLocation = contentLocation,
          contentMetadata = contentMetadata,
          taxonomy = taxonomy,
          subject = subject
      )
    } else {
      // Reflectively invoke constructor if arguments are absent (i.e. missing fields or ones with default values)
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val constructor = this.constructorRef ?: RioContentEntity::class.java.getDeclaredConstructor(
          ContentIdLabel::class.java,
          String::class.java,
          String::class.java,
          ContentFormat::class.java,
          RioContentLocation::class.java,
          RioContentMetadata::class.java,
          RioTaxonomy::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { 
        this.constructorRef = it
      }
      // The mask and the trailing null marker fill the extra parameters of Kotlin's
      // default-argument constructor. For example, only content_id present gives 0xfffffffd, so
      // the other seven parameters take their defaults.
      constructor.newInstance(
          contentIdLabel,
          contentId,
          contentValue,
          contentFormat,
          contentLocation,
          contentMetadata,
          taxonomy,
          subject,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: RioContentEntity?) {
    // Null values are rejected here. Callers that may hold null wrap this adapter in nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_label")
    contentLabelAdapter.toJson(writer, value.contentIdLabel)
    writer.name("content_id")
    contentIdAdapter.toJson(writer, value.contentId)
    writer.name("content_value")
    contentIdAdapter.toJson(writer, value.contentValue)
    writer.name("content_format")
    contentFormatAdapter.toJson(writer, value.contentFormat)
    writer.name("content_location")
    contentLocationAdapter.toJson(writer, value.contentLocation)
    writer.name("metadata")
    contentMetadataAdapter.toJson(writer, value.contentMetadata)
    writer.name("taxonomy")
    taxonomyAdapter.toJson(writer, value.taxonomy)
    writer.name("subject")
    contentIdAdapter.toJson(writer, value.subject)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(38) {
      append("GeneratedJsonAdapter(").append("RioContentEntity").append(')')
    }
  }
}
