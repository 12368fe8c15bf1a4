/*
 * Converts RioContentMetadata to and from a JSON object of twenty optional keys, and hands each
 * value to a Moshi adapter for its type. fromJson clears one mask bit for each known key it sees,
 * keeps the last value when a key repeats and skips unknown keys. It then calls the primary
 * constructor when all twenty keys appeared, or otherwise the cached default-argument constructor
 * so that absent properties take their defaults. Unlike the location adapter, it accepts an
 * explicit JSON null and passes it on as null. toJson writes the twenty names in one fixed order.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.Privacy

class RioContentMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RioContentMetadata>() {
  /**
   * A name's position in this list is its branch number in fromJson. Several JSON names differ
   * from the properties they fill: deck_creator fills deckIsCreator, deck_privacy fills privacy,
   * and purchase, search, video, subject and dratanix fill the matching rio*Metadata properties.
   * The names written in toJson must stay in step with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deck_title", "deck_num_cards",
      "deck_num_images", "deck_creator", "deck_copy", "deck_expert_study_guide", "deck_is_expert",
      "deck_privacy", "cs", "capp", "multi_turn_chat", "rm", "auth", "app", "recommendation",
      "purchase", "search", "video", "subject", "dratanix")

  /**
   * Shared by deck_title, deck_copy and deck_expert_study_guide; its nullable type lets a JSON
   * null through as null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "deckTitle")

  /**
   * Uses the boxed Int so that null can be read and passed on, which matches the
   * Int::class.javaObjectType slots in the reflective constructor lookup; shared by deck_num_cards
   * and deck_num_images.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "deckNumCards")

  /**
   * Shared by deck_creator and deck_is_expert, and boxed for the same reason as integerAdapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "deckIsCreator")

  private val privacyAdapter: JsonAdapter<Privacy?> = moshi.adapter(Privacy::class.java, emptySet(),
      "privacy")

  /**
   * Each adapter from here down serves exactly one key. The third argument to moshi.adapter is the
   * property name that Moshi uses in error messages, which is why purchase through dratanix pass
   * rio*Metadata names rather than their JSON keys.
   */
  private val csAdapter: JsonAdapter<RioCSMetadata?> = moshi.adapter(RioCSMetadata::class.java,
      emptySet(), "cs")

  private val cappAdapter: JsonAdapter<RioCappMetadata?> = moshi.adapter(RioCappMetadata::class.java,
      emptySet(), "capp")

  private val multiTurnChatAdapter: JsonAdapter<RioMultiTurnChatMetadata?> =
      moshi.adapter(RioMultiTurnChatMetadata::class.java, emptySet(), "multiTurnChat")

  private val rmAdapter: JsonAdapter<RioRMMetadata?> = moshi.adapter(RioRMMetadata::class.java,
      emptySet(), "rm")

  private val authAdapter: JsonAdapter<RioAuthMetadata?> = moshi.adapter(RioAuthMetadata::class.java,
      emptySet(), "auth")

  private val appAdapter: JsonAdapter<RioAppMetadata?> = moshi.adapter(RioAppMetadata::class.java,
      emptySet(), "app")

  private val recommendationAdapter: JsonAdapter<RecommendationMetadata?> =
      moshi.adapter(RecommendationMetadata::class.java, emptySet(), "recommendation")

  private val purchaseAdapter: JsonAdapter<RioPurchaseMetadata?> =
      moshi.adapter(RioPurchaseMetadata::class.java, emptySet(), "rioPurchaseMetadata")

  private val searchAdapter: JsonAdapter<RioSearchMetadata?> =
      moshi.adapter(RioSearchMetadata::class.java, emptySet(), "rioSearchMetadata")

  private val videoAdapter: JsonAdapter<RioVideoMetadata?> =
      moshi.adapter(RioVideoMetadata::class.java, emptySet(), "rioVideoMetadata")

  private val subjectsAdapter: JsonAdapter<RioSubjects?> = moshi.adapter(RioSubjects::class.java,
      emptySet(), "rioSubjectMetadata")

  private val dratanixAdapter: JsonAdapter<RioDratanixMetadata?> =
      moshi.adapter(RioDratanixMetadata::class.java, emptySet(), "rioDratanixMetadata")

  @Volatile
  private var constructorRef: Constructor<RioContentMetadata>? = null

  /**
   * Every local below starts as null, so an absent key passes null into a constructor slot that
   * the mask marks for its default.
   */
  override fun fromJson(reader: JsonReader): RioContentMetadata {
    var result: RioContentMetadata? = null
    var deckTitle: String? = null
    var deckNumCards: Int? = null
    var deckNumImages: Int? = null
    // Holds deck_creator; it is passed on as deckIsCreator.
    var deckCreator: Boolean? = null
    var deckCopy: String? = null
    var deckExpertStudyGuide: String? = null
    var deckIsExpert: Boolean? = null
    // Holds deck_privacy; it is passed on as privacy.
    var deckPrivacy: Privacy? = null
    var cs: RioCSMetadata? = null
    var capp: RioCappMetadata? = null
    var multiTurnChat: RioMultiTurnChatMetadata? = null
    var rm: RioRMMetadata? = null
    var auth: RioAuthMetadata? = null
    var app: RioAppMetadata? = null
    var recommendation: RecommendationMetadata? = null
    // The locals purchase, search, video, subject and dratanix become rioPurchaseMetadata,
    // rioSearchMetadata, rioVideoMetadata, rioSubjectMetadata and rioDratanixMetadata.
    var purchase: RioPurchaseMetadata? = null
    var search: RioSearchMetadata? = null
    var video: RioVideoMetadata? = null
    var subject: RioSubjects? = null
    var dratanix: RioDratanixMetadata? = null
    // Fails if the next token does not start an object, before any key is read.
    reader.beginObject()
    // Key i clears bit i, so the twenty keys use bits 0 to 19. For example, dratanix at index 19
    // clears 0x80000.
    var mask0 = -1
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        0 -> {
          deckTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deckNumCards = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          deckNumImages = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          deckCreator = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          deckCopy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          deckExpertStudyGuide = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          deckIsExpert = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          deckPrivacy = privacyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        // From index 8 on, the cleared bits move into the third hex digit, so cs clears 0x100.
        8 -> {
          cs = csAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          capp = cappAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          multiTurnChat = multiTurnChatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          rm = rmAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          auth = authAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          app = appAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          recommendation = recommendationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        // purchase, at index 15, clears 0x8000, the highest bit of the low sixteen.
        15 -> {
          purchase = purchaseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          search = searchAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          video = videoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          subject = subjectsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          dratanix = dratanixAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys leave the mask unchanged, so extra keys never force the reflective
          // branch.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff00000 means that bits 0 to 19 are all clear, so every key appeared at least once, even
    // if its value was null. For example, a payload with only deck_title and cs leaves 0xfffffefe,
    // so the reflective branch runs.
    result = if (mask0 == 0xfff00000.toInt()) {
      // All fields were read, use the primary constructor
      RioContentMetadata(
          deckTitle = deckTitle,
          deckNumCards = deckNumCards,
          deckNumImages = deckNumImages,
          deckIsCreator = deckCreator,
          deckCopy = deckCopy,
          deckExpertStudyGuide = deckExpertStudyGuide,
          deckIsExpert = deckIsExpert,
          privacy = deckPrivacy,
          cs = cs,
          capp = capp,
          multiTurnChat = multiTurnChat,
          rm = rm,
          auth = auth,
          app = app,
          recommendation = recommendation,
          rioPurchaseMetadata = purchase,
          rioSearchMetadata = search,
          rioVideoMetadata = video,
          rioSubjectMetadata = subject,
          rioDratanixMetadata = dratanix
      )
    } else {
      // Reflectively invoke constructor if arguments are absent (i.e. missing fields or ones with default values)
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val constructor = this.constructorRef ?: RioContentMetadata::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Privacy::class.java,
          RioCSMetadata::class.java,
          RioCappMetadata::class.java,
          RioMultiTurnChatMetadata::class.java,
          RioRMMetadata::class.java,
          RioAuthMetadata::class.java,
          RioAppMetadata::class.java,
          RecommendationMetadata::class.java,
          RioPurchaseMetadata::class.java,
          RioSearchMetadata::class.java,
          RioVideoMetadata::class.java,
          RioSubjects::class.java,
          RioDratanixMetadata::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { 
        // Only this branch stores the constructor, so a reader that always gets complete payloads
        // never does a reflective lookup.
        this.constructorRef = it
      }
      // The arguments follow the parameter order of the lookup above; the set bits in mask0 tell
      // the constructor which of the twenty take their defaults, and the final null fills the
      // marker parameter.
      constructor.newInstance(
          deckTitle,
          deckNumCards,
          deckNumImages,
          deckCreator,
          deckCopy,
          deckExpertStudyGuide,
          deckIsExpert,
          deckPrivacy,
          cs,
          capp,
          multiTurnChat,
          rm,
          auth,
          app,
          recommendation,
          purchase,
          search,
          video,
          subject,
          dratanix,
          mask0,
          null
      )
    }
    // Both branches assign result, so it is never null here.
    return result
  }

  override fun toJson(writer: JsonWriter, value: RioContentMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still handed to their nullable adapters; whether a name is then written
    // with a null value or dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("deck_title")
    stringAdapter.toJson(writer, value.deckTitle)
    writer.name("deck_num_cards")
    integerAdapter.toJson(writer, value.deckNumCards)
    writer.name("deck_num_images")
    integerAdapter.toJson(writer, value.deckNumImages)
    writer.name("deck_creator")
    booleanAdapter.toJson(writer, value.deckIsCreator)
    writer.name("deck_copy")
    stringAdapter.toJson(writer, value.deckCopy)
    writer.name("deck_expert_study_guide")
    stringAdapter.toJson(writer, value.deckExpertStudyGuide)
    writer.name("deck_is_expert")
    booleanAdapter.toJson(writer, value.deckIsExpert)
    writer.name("deck_privacy")
    // The JSON key is deck_privacy, not privacy, so that fromJson reads it back at index 7.
    privacyAdapter.toJson(writer, value.privacy)
    writer.name("cs")
    csAdapter.toJson(writer, value.cs)
    writer.name("capp")
    cappAdapter.toJson(writer, value.capp)
    writer.name("multi_turn_chat")
    multiTurnChatAdapter.toJson(writer, value.multiTurnChat)
    writer.name("rm")
    rmAdapter.toJson(writer, value.rm)
    writer.name("auth")
    authAdapter.toJson(writer, value.auth)
    writer.name("app")
    appAdapter.toJson(writer, value.app)
    writer.name("recommendation")
    recommendationAdapter.toJson(writer, value.recommendation)
    // rioPurchaseMetadata is written under the short key purchase, and the next four follow the
    // same pattern, matching options indices 15 to 19.
    writer.name("purchase")
    purchaseAdapter.toJson(writer, value.rioPurchaseMetadata)
    writer.name("search")
    searchAdapter.toJson(writer, value.rioSearchMetadata)
    writer.name("video")
    videoAdapter.toJson(writer, value.rioVideoMetadata)
    writer.name("subject")
    subjectsAdapter.toJson(writer, value.rioSubjectMetadata)
    writer.name("dratanix")
    dratanixAdapter.toJson(writer, value.rioDratanixMetadata)
    writer.endObject()
  }

  /**
   * Returns the fixed label GeneratedJsonAdapter(RioContentMetadata); 40 is only the builder's
   * starting capacity.
   */
  override fun toString(): String {
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("RioContentMetadata").append(')') }
  }
}
