/*
 * Converts TransactionMetadata.DeckStudySession to and from a JSON object with thirteen optional
 * keys. Reading fills one local per property and clears one bit of a mask for each key seen,
 * skipping unknown keys. After the object ends, the mask decides whether the public constructor
 * can be called directly or whether a constructor that fills in defaults is needed; that
 * constructor is found by reflection and then cached. Writing emits all thirteen keys in a fixed
 * order, handing each value, null or not, to the adapter for its type.
 */
package com.pelnenix.core.rio.api.event_contracts.clickstream_success

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.CardSide
import models.DeckOrder
import models.Privacy

internal class TransactionMetadata_DeckStudySessionJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionMetadata.DeckStudySession>() {
  /**
   * The position of each name is the index selectName returns, and it must line up with the when
   * branches and bit positions in fromJson: deck_id is 0 and bit 0x1, and card_side is 12 and bit
   * 0x1000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deck_id", "num_cards", "num_images", "deck_title",
      "privacy", "deck_order", "deck_rights", "deck_wrongs", "deck_viewed", "deck_skipped", "expert_study_guide",
      "creator", "card_side")

  /**
   * Shared by deck_id, deck_title and expert_study_guide.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deckId")

  /**
   * Uses the boxed Integer type so one adapter serves all six nullable count fields, from
   * num_cards to deck_skipped.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numCards")

  /**
   * Privacy, DeckOrder and CardSide values go through whatever adapters this Moshi instance
   * supplies for those types.
   */
  private val privacyAdapter: JsonAdapter<Privacy?> = moshi.adapter(Privacy::class.java, emptySet(), "privacy")

  private val deckOrderAdapter: JsonAdapter<DeckOrder?> = moshi.adapter(DeckOrder::class.java, emptySet(),
      "deckOrder")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "creator")

  private val cardSideAdapter: JsonAdapter<CardSide?> = moshi.adapter(CardSide::class.java, emptySet(), "cardSide")

  // Cached defaults constructor, looked up on first use.
  @Volatile
  private var constructorRef: Constructor<TransactionMetadata.DeckStudySession>? = null

  /**
   * Each property starts as null, so an absent key and an explicit JSON null both end up null;
   * only the mask records which of the two happened.
   */
  override fun fromJson(reader: JsonReader): TransactionMetadata.DeckStudySession {
    var deckId: String? = null
    var numCards: Int? = null
    var numImages: Int? = null
    var deckTitle: String? = null
    var privacy: Privacy? = null
    var deckOrder: DeckOrder? = null
    var deckRightsCount: Int? = null
    var deckWrongsCount: Int? = null
    var deckViewedCount: Int? = null
    var deckSkippedCount: Int? = null
    var expertStudyGuide: String? = null
    var creator: Boolean? = null
    var cardSide: CardSide? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deckId = stringAdapter.fromJson(reader)
          // Bit n is cleared for option index n. A JSON null still counts as present, so the field
          // stays null instead of taking its default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          numCards = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          numImages = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          deckTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          privacy = privacyAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          deckOrder = deckOrderAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          deckRightsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          deckWrongsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          deckViewedCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          deckSkippedCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          expertStudyGuide = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          creator = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          cardSide = cardSideAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8192 is -1 with the low thirteen bits cleared, meaning every key appeared. If the JSON held
    // only deck_id and num_cards, mask0 is -1 and ~0x3 = -4, so the else branch runs. There the
    // constructor is looked up on first use and read from the cached field afterwards; two threads
    // that race here may each look it up.
    if (mask0 == -8192) {
      return TransactionMetadata.DeckStudySession(
          deckId = deckId,
          numCards = numCards,
          numImages = numImages,
          deckTitle = deckTitle,
          privacy = privacy,
          deckOrder = deckOrder,
          deckRightsCount = deckRightsCount,
          deckWrongsCount = deckWrongsCount,
          deckViewedCount = deckViewedCount,
          deckSkippedCount = deckSkippedCount,
          expertStudyGuide = expertStudyGuide,
          creator = creator,
          cardSide = cardSide
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor.
      val localConstructor: Constructor<TransactionMetadata.DeckStudySession> = this.constructorRef
          ?: TransactionMetadata.DeckStudySession::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Privacy::class.java,
              DeckOrder::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, CardSide::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing arguments are the mask, whose still-set bits mark the parameters that take
      // their default, and null for the constructor's marker parameter.
      return localConstructor.newInstance(
          deckId,
          numCards,
          numImages,
          deckTitle,
          privacy,
          deckOrder,
          deckRightsCount,
          deckWrongsCount,
          deckViewedCount,
          deckSkippedCount,
          expertStudyGuide,
          creator,
          cardSide,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: TransactionMetadata.DeckStudySession?) {
    // Every key is written even when its value is null; whether null entries appear in the output
    // depends on the writer's serializeNulls setting.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deck_id")
    stringAdapter.toJson(writer, value.deckId)
    writer.name("num_cards")
    nullableIntAdapter.toJson(writer, value.numCards)
    writer.name("num_images")
    nullableIntAdapter.toJson(writer, value.numImages)
    writer.name("deck_title")
    stringAdapter.toJson(writer, value.deckTitle)
    writer.name("privacy")
    privacyAdapter.toJson(writer, value.privacy)
    writer.name("deck_order")
    deckOrderAdapter.toJson(writer, value.deckOrder)
    writer.name("deck_rights")
    nullableIntAdapter.toJson(writer, value.deckRightsCount)
    writer.name("deck_wrongs")
    nullableIntAdapter.toJson(writer, value.deckWrongsCount)
    writer.name("deck_viewed")
    nullableIntAdapter.toJson(writer, value.deckViewedCount)
    writer.name("deck_skipped")
    nullableIntAdapter.toJson(writer, value.deckSkippedCount)
    writer.name("expert_study_guide")
    stringAdapter.toJson(writer, value.expertStudyGuide)
    writer.name("creator")
    nullableBooleanAdapter.toJson(writer, value.creator)
    writer.name("card_side")
    cardSideAdapter.toJson(writer, value.cardSide)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TransactionMetadata.DeckStudySession)"
}
