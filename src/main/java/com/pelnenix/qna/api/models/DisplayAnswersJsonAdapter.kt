package com.pelnenix.qna.api.models

import hs.c0_2
import hs.l_2
import hs.q_2
import hs.w_2
import hs.z_2
import `is`.c_2
import java.io.IOException
import java.lang.reflect.Constructor

class DisplayAnswersJsonAdapter(moshi: z_2) : l_2<DisplayAnswers>() {
  /**
   * Name order fixes the indexes 0, 1 and 2 matched in fromJson.
   */
  private val options: q_2.a_2 = q_2.a_2.a("__typename", "htmlAnswers", "sqnaAnswers")

  private val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(), "__typename")

  private val listOfHtmlAnswerAdapter: l_2<List<HtmlAnswer>> =
      moshi.b(c0_2.d(List::class.java, HtmlAnswer::class.java), emptySet(), "htmlAnswers")

  private val nullableSqnaAnswersAdapter: l_2<SqnaAnswers?> = moshi.b(SqnaAnswers::class.java,
      emptySet(), "sqnaAnswers")

  @Volatile
  private var constructorRef: Constructor<DisplayAnswers>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DisplayAnswers)"

  override fun fromJson(reader: q_2): DisplayAnswers {
    var __typename: String? = null
    var htmlAnswers: List<HtmlAnswer>? = null
    var sqnaAnswers: SqnaAnswers? = null
    // A cleared bit marks a parameter that was read instead of left at its default.
    var mask0 = -1
    reader.c()
    while (reader.hasNext()) {
      when (reader.t(options)) {
        -1 -> {
          reader.H()
          reader.skipValue()
        }
        // A null __typename fails at once; a missing one fails after the loop.
        0 -> __typename = stringAdapter.fromJson(reader) ?: throw c_2.m("__typename", "__typename",
            reader)
        1 -> {
          htmlAnswers = listOfHtmlAnswerAdapter.fromJson(reader) ?: throw c_2.m("htmlAnswers",
              "htmlAnswers", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        // sqnaAnswers takes no mask bit: it has no default, so null stays null.
        2 -> sqnaAnswers = nullableSqnaAnswersAdapter.fromJson(reader)
      }
    }
    reader.l()
    // -3 is all bits set except bit 1, so htmlAnswers was read and no default is needed.
    if (mask0 == -3) {
      return DisplayAnswers(
          __typename = __typename ?: throw c_2.g("__typename", "__typename", reader),
          htmlAnswers = htmlAnswers!!,
          sqnaAnswers = sqnaAnswers
      )
    }
    // Otherwise the mask makes the default-aware constructor use listOf() for htmlAnswers; the
    // lookup is cached after first use.
    val localConstructor: Constructor<DisplayAnswers> = this.constructorRef ?:
        DisplayAnswers::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        SqnaAnswers::class.java, Int::class.java, c_2.c).also { this.constructorRef = it }
    return localConstructor.newInstance(
        __typename ?: throw c_2.g("__typename", "__typename", reader),
        htmlAnswers,
        sqnaAnswers,
        mask0,
        null
    )
  }

  override fun toJson(writer: w_2, value_: DisplayAnswers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.p("__typename")
    stringAdapter.toJson(writer, value_.__typename)
    writer.p("htmlAnswers")
    listOfHtmlAnswerAdapter.toJson(writer, value_.htmlAnswers)
    writer.p("sqnaAnswers")
    nullableSqnaAnswersAdapter.toJson(writer, value_.sqnaAnswers)
    writer.o()
  }
}
