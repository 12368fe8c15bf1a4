/*
 * Converts DisplayAnswers to and from JSON with Moshi, handing each field to a nested adapter made
 * once at construction. fromJson reads fields by name in any order, then builds the object
 * directly or, when htmlAnswers must take its default, through a cached reflective constructor.
 * toJson writes all three names.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class DisplayAnswersJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayAnswers>() {
  /**
   * Name order fixes selectName's results: 0 __typename, 1 htmlAnswers, 2 sqnaAnswers, -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("__typename", "htmlAnswers", "sqnaAnswers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "__typename")

  private val listOfHtmlAnswerAdapter: JsonAdapter<List<HtmlAnswer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HtmlAnswer::class.java), emptySet(), "htmlAnswers")

  private val nullableSqnaAnswersAdapter: JsonAdapter<SqnaAnswers?> = moshi.adapter(SqnaAnswers::class.java,
      emptySet(), "sqnaAnswers")

  /**
   * Looked up on first need and reused; volatile so other threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DisplayAnswers>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DisplayAnswers)"

  override fun fromJson(reader: JsonReader): DisplayAnswers {
    var __typename: String? = null
    var htmlAnswers: List<HtmlAnswer>? = null
    var sqnaAnswers: SqnaAnswers? = null
    // A cleared bit marks a parameter that was read instead of left at its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws unexpectedNull here, while an absent key fails later as
        // missingProperty.
        0 -> __typename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("__typename", "__typename",
            reader)
        1 -> {
          htmlAnswers = listOfHtmlAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("htmlAnswers",
              "htmlAnswers", reader)
          // Clears bit 1, the htmlAnswers slot: -1 and not 2 gives -3.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> sqnaAnswers = nullableSqnaAnswersAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // -3 means htmlAnswers, the one defaulted parameter, was read, so the plain constructor
    // suffices.
    if (mask0 == -3) {
      return DisplayAnswers(
          __typename = __typename ?: throw Util.missingProperty("__typename", "__typename", reader),
          htmlAnswers = htmlAnswers!!,
          sqnaAnswers = sqnaAnswers
      )
    }
    // Otherwise mask0 stays -1 and the synthetic constructor, given the mask and marker,
    // substitutes the empty-list default for the null htmlAnswers passed.
    val localConstructor: Constructor<DisplayAnswers> = this.constructorRef ?:
        DisplayAnswers::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        SqnaAnswers::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        __typename ?: throw Util.missingProperty("__typename", "__typename", reader),
        htmlAnswers,
        sqnaAnswers,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DisplayAnswers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("__typename")
    stringAdapter.toJson(writer, value_.__typename)
    writer.name("htmlAnswers")
    listOfHtmlAnswerAdapter.toJson(writer, value_.htmlAnswers)
    writer.name("sqnaAnswers")
    nullableSqnaAnswersAdapter.toJson(writer, value_.sqnaAnswers)
    writer.endObject()
  }
}
