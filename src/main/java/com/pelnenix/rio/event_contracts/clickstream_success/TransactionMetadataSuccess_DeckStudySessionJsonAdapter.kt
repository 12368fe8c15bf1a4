/*
 * Converts DeckStudySession metadata to and from a JSON object with thirteen snake_case keys.
 * fromJson stores each key's value in a local nullable, choosing the adapter by the key's index in
 * options. After endObject it checks that the five required fields were present, and only then
 * calls the constructor. toJson writes all thirteen names in a fixed order. The index order in
 * options must match the when branches, so adding a field means updating options, a branch, the
 * constructor call and toJson together.
 */
package com.pelnenix.rio.event_contracts.clickstream_success

import com.pelnenix.rio.event_contracts.clickstream_success.TransactionMetadataSuccess.DeckStudySession
import com.pelnenix.rio.event_contracts.objects.CardSide
import com.pelnenix.rio.event_contracts.objects.DeckOrder
import com.pelnenix.rio.event_contracts.objects.Privacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionMetadataSuccess_DeckStudySessionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeckStudySession>() {
  /**
   * A key's position in this list is the number selectName returns: deck_id is 0 and card_side is
   * 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deck_id", "num_cards",
      "num_images", "deck_title", "privacy", "deck_order", "deck_rights", "deck_wrongs",
      "deck_viewed", "deck_skipped", "expert_study_guide", "creator", "card_side")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deckId")

  /**
   * The primitive int type is used only for the two required counts, numCards and numImages. The
   * four optional counts go through nullableIntAdapter, which uses the boxed type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "numCards")

  private val privacyAdapter: JsonAdapter<Privacy> = moshi.adapter(Privacy::class.java,
      emptySet(), "privacy")

  private val deckOrderAdapter: JsonAdapter<DeckOrder?> = moshi.adapter(DeckOrder::class.java,
      emptySet(), "deckOrder")

  /**
   * This one adapter is shared by all four optional counts: rights, wrongs, viewed and skipped.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "deckRightsCount")

  private val expertStudyGuideAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expertStudyGuide")

  private val creatorAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "creator")

  private val cardSideAdapter: JsonAdapter<CardSide?> = moshi.adapter(CardSide::class.java,
      emptySet(), "cardSide")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("TransactionMetadataSuccess.DeckStudySession").append(')') }

  override fun fromJson(reader: JsonReader): DeckStudySession {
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
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Branches 0 to 4 are the required fields. An explicit JSON null in any of them throws at
        // once, and the error names both the Kotlin property and the JSON key.
        0 -> deckId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deckId",
            "deck_id", reader)

        1 -> numCards = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numCards",
            "num_cards", reader)

        2 -> numImages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numImages",
            "num_images", reader)

        3 -> deckTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deckTitle",
            "deck_title", reader)

        4 -> privacy = privacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacy",
            "privacy", reader)

        // Optional fields take the adapter's result as it is, so an explicit null and an absent
        // key both end up as null.
        5 -> deckOrder = deckOrderAdapter.fromJson(reader)
        6 -> deckRightsCount = nullableIntAdapter.fromJson(reader)
        7 -> deckWrongsCount = nullableIntAdapter.fromJson(reader)
        8 -> deckViewedCount = nullableIntAdapter.fromJson(reader)
        9 -> deckSkippedCount = nullableIntAdapter.fromJson(reader)
        10 -> expertStudyGuide = expertStudyGuideAdapter.fromJson(reader)
        11 -> creator = creatorAdapter.fromJson(reader)
        12 -> cardSide = cardSideAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options are skipped together with their whole value, even when that value
          // is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only deck_id, num_cards 3, num_images 0, deck_title and privacy
    // builds an instance whose eight optional fields are null. Leaving out num_images instead
    // throws a missing-property error for numImages.
    return DeckStudySession(
        deckId = deckId ?: throw Util.missingProperty("deckId", "deck_id", reader),
        numCards = numCards ?: throw Util.missingProperty("numCards", "num_cards", reader),
        numImages = numImages ?: throw Util.missingProperty("numImages", "num_images", reader),
        deckTitle = deckTitle ?: throw Util.missingProperty("deckTitle", "deck_title", reader),
        privacy = privacy ?: throw Util.missingProperty("privacy", "privacy", reader),
        deckOrder = deckOrder,
        deckRightsCount = deckRightsCount,
        deckWrongsCount = deckWrongsCount,
        deckViewedCount = deckViewedCount,
        deckSkippedCount = deckSkippedCount,
        expertStudyGuide = expertStudyGuide,
        creator = creator,
        cardSide = cardSide
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeckStudySession?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deck_id")
    stringAdapter.toJson(writer, value_.deckId)
    writer.name("num_cards")
    intAdapter.toJson(writer, value_.numCards)
    writer.name("num_images")
    intAdapter.toJson(writer, value_.numImages)
    writer.name("deck_title")
    stringAdapter.toJson(writer, value_.deckTitle)
    writer.name("privacy")
    privacyAdapter.toJson(writer, value_.privacy)
    writer.name("deck_order")
    // Each optional name is written even when its value is null and the adapter is given null.
    // With the writer's serializeNulls off, Moshi drops that name and value pair, so the output
    // may hold fewer than thirteen keys.
    deckOrderAdapter.toJson(writer, value_.deckOrder)
    writer.name("deck_rights")
    nullableIntAdapter.toJson(writer, value_.deckRightsCount)
    writer.name("deck_wrongs")
    nullableIntAdapter.toJson(writer, value_.deckWrongsCount)
    writer.name("deck_viewed")
    nullableIntAdapter.toJson(writer, value_.deckViewedCount)
    writer.name("deck_skipped")
    nullableIntAdapter.toJson(writer, value_.deckSkippedCount)
    writer.name("expert_study_guide")
    expertStudyGuideAdapter.toJson(writer, value_.expertStudyGuide)
    writer.name("creator")
    creatorAdapter.toJson(writer, value_.creator)
    writer.name("card_side")
    cardSideAdapter.toJson(writer, value_.cardSide)
    writer.endObject()
  }
}
