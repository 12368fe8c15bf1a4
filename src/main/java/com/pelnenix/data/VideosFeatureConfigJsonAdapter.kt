/*
 * Converts VideosFeatureConfig to and from a JSON object with the keys videosFeatureEnabled and
 * maxCarouselVideosSize. It uses a Boolean adapter and an Int adapter, both from the Moshi passed
 * in. fromJson walks the object's keys in any order, keeps the matched values in nullable locals,
 * and skips unknown keys. It builds the config only when both values were seen and non-null.
 * toJson writes the two keys in a fixed order and rejects a null config.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException

public class VideosFeatureConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideosFeatureConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("videosFeatureEnabled", "maxCarouselVideosSize")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "videosFeatureEnabled")

  /**
   * Int::class.java is the primitive int class, so the value must be a JSON number that this
   * adapter accepts as an int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxCarouselVideosSize")

  public override fun fromJson(reader: JsonReader): VideosFeatureConfig {
    var videosFeatureEnabled: Boolean? = null
    var maxCarouselVideosSize: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> videosFeatureEnabled = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("videosFeatureEnabled", "videosFeatureEnabled", reader)
        // An explicit JSON null for either key throws unexpectedNull during the loop rather than
        // counting as absent.
        1 -> maxCarouselVideosSize = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("maxCarouselVideosSize", "maxCarouselVideosSize", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"maxCarouselVideosSize":5,"videosFeatureEnabled":true,"extra":1} yields
    // VideosFeatureConfig(true, 5), while dropping maxCarouselVideosSize throws missingProperty.
    return VideosFeatureConfig(
        videosFeatureEnabled = videosFeatureEnabled ?: throw Util.missingProperty("videosFeatureEnabled",
            "videosFeatureEnabled", reader),
        maxCarouselVideosSize = maxCarouselVideosSize ?: throw
            Util.missingProperty("maxCarouselVideosSize", "maxCarouselVideosSize", reader)
    )
  }

  /**
   * A null value throws, so writing JSON null needs this adapter wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: VideosFeatureConfig?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videosFeatureEnabled")
    booleanAdapter.toJson(writer, value_.videosFeatureEnabled)
    writer.name("maxCarouselVideosSize")
    intAdapter.toJson(writer, value_.maxCarouselVideosSize)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(VideosFeatureConfig)"
}
