package com.pelnenix.rio.event_contracts.clickstream_success

import com.pelnenix.rio.event_contracts.objects.CardSide
import com.pelnenix.rio.event_contracts.objects.DeckOrder
import com.pelnenix.rio.event_contracts.objects.Privacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
* THIS CODE WAS GENERATED AUTOMATICALLY. DO NOT EDIT MANUALLY.
**/
internal class DeckStudySessionDataJsonAdapter(moshi: Moshi) : JsonAdapter<DeckStudySessionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deck_id", "num_cards", "num_images", "deck_title", "privacy", "deck_order", "deck_rights", "deck_wrongs", "deck_viewed", "deck_skipped", "expert_study_guide", "creator", "card_side")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "deckId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "numCards")

  private val privacyAdapter: JsonAdapter<Privacy> = moshi.adapter<Privacy>(Privacy::class.java, emptySet(), "privacy")

  private val deckOrderAdapter: JsonAdapter<DeckOrder> = moshi.adapter<DeckOrder>(DeckOrder::class.java, emptySet(), "deckOrder")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "deckRightsCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "expertStudyGuide")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "creator")

  private val cardSideAdapter: JsonAdapter<CardSide> = moshi.adapter<CardSide>(CardSide::class.java, emptySet(), "cardSide")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DeckStudySessionData").append(')')
    }

  override fun fromJson(reader: JsonReader): DeckStudySessionData {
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
        0 -> deckId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deckId", "deck_id", reader)
        1 -> numCards = intAdapter.fromJson(reader) ?: throw unexpectedNull("numCards", "num_cards", reader)
        2 -> numImages = intAdapter.fromJson(reader) ?: throw unexpectedNull("numImages", "num_images", reader)
        3 -> deckTitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deckTitle", "deck_title", reader)
        4 -> privacy = privacyAdapter.fromJson(reader) ?: throw unexpectedNull("privacy", "privacy", reader)
        5 -> deckOrder = deckOrderAdapter.fromJson(reader)
        6 -> deckRightsCount = nullableIntAdapter.fromJson(reader)
        7 -> deckWrongsCount = nullableIntAdapter.fromJson(reader)
        8 -> deckViewedCount = nullableIntAdapter.fromJson(reader)
        9 -> deckSkippedCount = nullableIntAdapter.fromJson(reader)
        10 -> expertStudyGuide = nullableStringAdapter.fromJson(reader)
        11 -> creator = nullableBooleanAdapter.fromJson(reader)
        12 -> cardSide = cardSideAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeckStudySessionData(
        deckId = deckId ?: throw missingProperty("deckId", "deck_id", reader),
        numCards = numCards ?: throw missingProperty("numCards", "num_cards", reader),
        numImages = numImages ?: throw missingProperty("numImages", "num_images", reader),
        deckTitle = deckTitle ?: throw missingProperty("deckTitle", "deck_title", reader),
        privacy = privacy ?: throw missingProperty("privacy", "privacy", reader),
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

  public override fun toJson(writer: JsonWriter, value: DeckStudySessionData?) {
    value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("deck_id")
    stringAdapter.toJson(writer, value.deckId)
    writer.name("num_cards")
    intAdapter.toJson(writer, value.numCards)
    writer.name("num_images")
    intAdapter.toJson(writer, value.numImages)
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
    nullableStringAdapter.toJson(writer, value.expertStudyGuide)
    writer.name("creator")
    nullableBooleanAdapter.toJson(writer, value.creator)
    writer.name("card_side")
    cardSideAdapter.toJson(writer, value.cardSide)
    writer.endObject()
  }

  private fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
      JsonDataException("Non-null value '$propertyName' (JSON name '$jsonName') was null at ${reader.path}")

  private fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
      JsonDataException("Required value '$propertyName' (JSON name '$jsonName') missing at ${reader.path}")
}
