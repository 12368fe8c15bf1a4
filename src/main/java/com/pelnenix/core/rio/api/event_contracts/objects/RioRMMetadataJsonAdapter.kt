/*
 * Converts RioRMMetadata to and from JSON for Moshi. fromJson reads the nine keys into locals
 * while a bit mask records which ones appeared. When all nine were seen it calls the primary
 * constructor; otherwise it calls a synthetic defaults constructor, found by reflection and cached
 * in constructorRef. toJson writes all nine keys in a fixed order, and the delegate adapters are
 * resolved once and shared by both directions.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import models.BookType
import models.TermOption

class RioRMMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioRMMetadata>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches and mask
   * bits in fromJson depend on this order, and changing one without the others breaks decoding.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("book_type", "tbs_addressable",
      "is_out_of_stock", "has_ebook", "is_rent_available", "is_buy_available",
      "is_free_trial_included", "is_tbs_included", "term_option_selected")

  private val bookTypeAdapter: JsonAdapter<BookType?> = moshi.adapter(BookType::class.java,
      emptySet(), "bookType")

  /**
   * One adapter for the boxed Boolean type serves all seven Boolean properties, in both fromJson
   * and toJson.
   */
  private val tbsAddressableAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "tbsAddressable")

  private val termOptionSelectedAdapter: JsonAdapter<TermOption?> = moshi.adapter(TermOption::class.java,
      emptySet(), "termOptionSelected")

  /**
   * Filled on the first decode that misses a key and reused after that. Volatile lets other
   * threads see the cached value, and two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RioRMMetadata>? = null

  override fun fromJson(reader: JsonReader): RioRMMetadata? {
    reader.beginObject()
    var bookType: BookType? = null
    var tbsAddressable: Boolean? = null
    var isOutOfStock: Boolean? = null
    var hasEbook: Boolean? = null
    var isRentAvailable: Boolean? = null
    var isBuyAvailable: Boolean? = null
    var isFreeTrialIncluded: Boolean? = null
    var isTbsIncluded: Boolean? = null
    var termOptionSelected: TermOption? = null
    // Starts with all 32 bits set. Key index n clears bit n, so a set bit among 0..8 means that
    // key never appeared, and a repeated key just clears the same bit again.
    var mask = 0xffffffff.toInt()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bookType = bookTypeAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so a present null is passed
          // explicitly rather than defaulted.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          tbsAddressable = tbsAddressableAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          isOutOfStock = tbsAddressableAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          hasEbook = tbsAddressableAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          isRentAvailable = tbsAddressableAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          isBuyAvailable = tbsAddressableAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          isFreeTrialIncluded = tbsAddressableAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          isTbsIncluded = tbsAddressableAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          termOptionSelected = termOptionSelectedAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has exactly bits 0..8 clear, meaning all nine keys appeared. If only
    // term_option_selected is missing, mask ends as 0xffffff00, so the reflective branch runs.
    if (mask == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RioRMMetadata(
          bookType,
          tbsAddressable,
          isOutOfStock,
          hasEbook,
          isRentAvailable,
          isBuyAvailable,
          isFreeTrialIncluded,
          isTbsIncluded,
          termOptionSelected
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: RioRMMetadata::class.java.getDeclaredConstructor(
          BookType::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          TermOption::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the mask and a trailing marker after the nine values, and
      // for each set bit it ignores the passed value and uses that parameter's default.
      return localConstructor.newInstance(
          bookType,
          tbsAddressable,
          isOutOfStock,
          hasEbook,
          isRentAvailable,
          isBuyAvailable,
          isFreeTrialIncluded,
          isTbsIncluded,
          termOptionSelected,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RioRMMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("book_type")
    bookTypeAdapter.toJson(writer, value.bookType)
    writer.name("tbs_addressable")
    tbsAddressableAdapter.toJson(writer, value.tbsAddressable)
    writer.name("is_out_of_stock")
    tbsAddressableAdapter.toJson(writer, value.isOutOfStock)
    writer.name("has_ebook")
    tbsAddressableAdapter.toJson(writer, value.hasEbook)
    writer.name("is_rent_available")
    tbsAddressableAdapter.toJson(writer, value.isRentAvailable)
    writer.name("is_buy_available")
    tbsAddressableAdapter.toJson(writer, value.isBuyAvailable)
    writer.name("is_free_trial_included")
    tbsAddressableAdapter.toJson(writer, value.isFreeTrialIncluded)
    writer.name("is_tbs_included")
    tbsAddressableAdapter.toJson(writer, value.isTbsIncluded)
    writer.name("term_option_selected")
    termOptionSelectedAdapter.toJson(writer, value.termOptionSelected)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact result length: 21 characters for GeneratedJsonAdapter(, 13 for
   * RioRMMetadata and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RioRMMetadata").append(')')
      }
}
