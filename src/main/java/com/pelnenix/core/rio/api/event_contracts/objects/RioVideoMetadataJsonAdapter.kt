/*
 * Converts RioVideoMetadata to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed options table and hands the value to an adapter for that property's type. It
 * also records which keys appeared in a bitmask, and uses that mask to choose between calling the
 * constructor directly and calling Kotlin's synthetic defaults constructor by reflection. toJson
 * writes all fourteen keys in a fixed order. The reflected constructor is cached in constructorRef
 * and reused by later reads.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.ChatCallbacks
import models.EditorStateListener
import models.VideoRating
import models.VideoTag

class RioVideoMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RioVideoMetadata>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson depend on it. Reordering this list without changing those branches would put values
   * into the wrong properties.
   */
  val options: JsonReader.Options = JsonReader.Options.of("video_id", "video_name",
      "total_ratings", "percent_viewed_milestone", "percent_thumbs_up_rating", "video_length",
      "video_type", "player_type", "total_positive_ratings", "total_negative_ratings",
      "video_rating", "seconds_viewed_milestone", "video_tags", "created_by")

  /**
   * One String adapter serves videoId, videoName, playerType and createdBy. The third argument
   * only names a property for Moshi's use.
   */
  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "videoId")

  /**
   * javaObjectType asks for java.lang.Integer rather than the primitive int, so JSON null can be
   * held. This single adapter serves all six Int properties.
   */
  val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalRatings")

  val percentViewMilestoneAdapter: JsonAdapter<EditorStateListener?> =
      moshi.adapter(EditorStateListener::class.java, emptySet(), "percentViewMilestone")

  val videoTypeAdapter: JsonAdapter<ChatCallbacks?> = moshi.adapter(ChatCallbacks::class.java,
      emptySet(), "videoType")

  val videoRatingAdapter: JsonAdapter<VideoRating?> = moshi.adapter(VideoRating::class.java,
      emptySet(), "videoRaring")

  /**
   * Types.newParameterizedType builds List<VideoTag>, so Moshi knows the element type even though
   * generics are erased at runtime.
   */
  val videoTagsAdapter: JsonAdapter<List<VideoTag>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      VideoTag::class.java), emptySet(), "videoTags")

  @Volatile var constructorRef: Constructor<RioVideoMetadata>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RioVideoMetadata)"

  override fun fromJson(reader: JsonReader): RioVideoMetadata {
    var videoId: String? = null
    var videoName: String? = null
    var totalRatings: Int? = null
    var percentViewMilestone: EditorStateListener? = null
    var percentThumbUpRating: Int? = null
    var videoLength: Int? = null
    var videoType: ChatCallbacks? = null
    var playerType: String? = null
    var totalPositiveRatings: Int? = null
    var totalNegativeRatings: Int? = null
    var videoRaring: VideoRating? = null
    var secondViewMilestone: Int? = null
    var videoTags: List<VideoTag>? = null
    var createdBy: String? = null
    reader.beginObject()
    // The mask starts with every bit set, and each known key clears bit i for its options index i.
    // For example, an object with only video_id and total_ratings clears bits 0 and 2, which
    // leaves 0xfffffffa. A repeated key overwrites the earlier value and clears the same bit
    // again.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          videoId = stringAdapter.fromJson(reader)
          // 0xfffffffe is every bit except bit 0, so this clears only the video_id bit. Each later
          // branch shifts the cleared bit one place left.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          videoName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalRatings = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          percentViewMilestone = percentViewMilestoneAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          percentThumbUpRating = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          videoLength = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          videoType = videoTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          playerType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          totalPositiveRatings = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          totalNegativeRatings = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          videoRaring = videoRatingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          secondViewMilestone = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          videoTags = videoTagsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          createdBy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the unmatched name, so the name is skipped
          // first. The whole value, nested or not, is then skipped and ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has the low 14 bits clear, so this branch runs only when every key appeared, even
    // with a null value. An explicit "total_ratings": null therefore stays null instead of
    // becoming 0.
    return if (mask0 == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RioVideoMetadata(
          videoId = videoId,
          videoName = videoName,
          totalRatings = totalRatings,
          percentViewMilestone = percentViewMilestone,
          percentThumbUpRating = percentThumbUpRating,
          videoLength = videoLength,
          videoType = videoType,
          playerType = playerType,
          totalPositiveRatings = totalPositiveRatings,
          totalNegativeRatings = totalNegativeRatings,
          videoRaring = videoRaring,
          secondViewMilestone = secondViewMilestone,
          videoTags = videoTags,
          createdBy = createdBy
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
          RioVideoMetadata::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, EditorStateListener::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, ChatCallbacks::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, VideoRating::class.java,
          Int::class.javaObjectType, List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the lookup, so getDeclaredConstructor runs at most once per adapter except in a
        // race.
        this.constructorRef = it
      }
      // Bits still set in mask0 tell the synthetic constructor which parameters take their Kotlin
      // defaults. For example, if total_ratings was absent, bit 2 is set and totalRatings becomes
      // 0, not null. The final null fills the DefaultConstructorMarker parameter.
      constructor.newInstance(
          videoId,
          videoName,
          totalRatings,
          percentViewMilestone,
          percentThumbUpRating,
          videoLength,
          videoType,
          playerType,
          totalPositiveRatings,
          totalNegativeRatings,
          videoRaring,
          secondViewMilestone,
          videoTags,
          createdBy,
          mask0,
          null
      )
    }
  }

  /**
   * A null top-level value is rejected here. Callers that need to write null wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RioVideoMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on every call, even when its property is null. Whether a null value
    // actually appears in the output is left to the writer and the delegate adapters.
    writer.beginObject()
    writer.name("video_id")
    stringAdapter.toJson(writer, value_.videoId)
    writer.name("video_name")
    stringAdapter.toJson(writer, value_.videoName)
    writer.name("total_ratings")
    integerAdapter.toJson(writer, value_.totalRatings)
    writer.name("percent_viewed_milestone")
    percentViewMilestoneAdapter.toJson(writer, value_.percentViewMilestone)
    writer.name("percent_thumbs_up_rating")
    integerAdapter.toJson(writer, value_.percentThumbUpRating)
    writer.name("video_length")
    integerAdapter.toJson(writer, value_.videoLength)
    writer.name("video_type")
    videoTypeAdapter.toJson(writer, value_.videoType)
    writer.name("player_type")
    stringAdapter.toJson(writer, value_.playerType)
    writer.name("total_positive_ratings")
    integerAdapter.toJson(writer, value_.totalPositiveRatings)
    writer.name("total_negative_ratings")
    integerAdapter.toJson(writer, value_.totalNegativeRatings)
    writer.name("video_rating")
    videoRatingAdapter.toJson(writer, value_.videoRaring)
    writer.name("seconds_viewed_milestone")
    integerAdapter.toJson(writer, value_.secondViewMilestone)
    writer.name("video_tags")
    videoTagsAdapter.toJson(writer, value_.videoTags)
    writer.name("created_by")
    stringAdapter.toJson(writer, value_.createdBy)
    writer.endObject()
  }
}
