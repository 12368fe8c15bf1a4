/*
 * Converts the JSON of an answer union, whose shape depends on its __typename, to and from
 * DisplayAnswers. fromJson first scans the object for __typename alone. For each type condition
 * that name satisfies, it rewinds the reader and hands the whole object to that fragment's
 * adapter. toJson writes __typename and then lets each non-null fragment write its own fields. The
 * reader must support rewind, because the same object is read twice.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.DisplayAnswers
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnHtmlAnswers
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnSbsAnswer
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnSqnaAnswers
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnTextAnswer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AnswerUnionAdapter : Adapter<DisplayAnswers> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DisplayAnswers {
    var __typename: String? = null

    while (true) {
      // selectName returns 0 for __typename, and any other result ends this scan. The remaining
      // fields are read later by the fragment adapters, after a rewind.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename throws IllegalStateException with this message, since no type condition
    // can be tested without it.
    val __typenameValue = checkNotNull(__typename) {
      "__typename was not found"
    }

    // For each matching type condition, rewind and read the object again as that fragment
    var onHtmlAnswers: OnHtmlAnswers? = null

    // evaluate is true when the type name satisfies possibleTypes("HTMLAnswers"). Each of the four
    // checks names a different type, so for one __typename at most one fragment field is filled
    // and the others stay null.
    if (possibleTypes("HTMLAnswers").evaluate(customScalarAdapters.adapterContext.variables(), __typenameValue,
        customScalarAdapters.adapterContext, null)) {
      // The first scan may already have consumed fields the fragment needs, so the fragment
      // adapter starts again from the beginning of the object.
      reader.rewind()
      onHtmlAnswers = HtmlAnswersAdapter.readHtmlAnswers(reader, customScalarAdapters)
    }

    var onSqnaAnswers: OnSqnaAnswers? = null

    if (possibleTypes("SqnaAnswers").evaluate(customScalarAdapters.adapterContext.variables(), __typenameValue,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onSqnaAnswers = AnswersAdapter.fromJson(reader, customScalarAdapters)
    }

    var onSbsAnswer: OnSbsAnswer? = null

    if (possibleTypes("SBSAnswer").evaluate(customScalarAdapters.adapterContext.variables(), __typenameValue,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onSbsAnswer = StepPreviewAdapter.readStepPreview(reader, customScalarAdapters)
    }

    var onTextAnswer: OnTextAnswer? = null

    if (possibleTypes("TextAnswer").evaluate(customScalarAdapters.adapterContext.variables(), __typenameValue,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onTextAnswer = AnswerBodyAdapter.fromJson(reader, customScalarAdapters)
    }

    // __typename is kept so that toJson can write it back before any fragment fields.
    return DisplayAnswers(
      __typename = __typenameValue,
      onHtmlAnswers = onHtmlAnswers,
      onSqnaAnswers = onSqnaAnswers,
      onSbsAnswer = onSbsAnswer,
      onTextAnswer = onTextAnswer
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DisplayAnswers,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment writers add their fields to the same object after __typename rather than nesting
    // them under a key.
    value.onHtmlAnswers?.let { HtmlAnswersAdapter.writeHtmlAnswers(writer, customScalarAdapters, it) }
    value.onSqnaAnswers?.let { AnswersAdapter.toJson(writer, customScalarAdapters, it) }
    value.onSbsAnswer?.let { StepPreviewAdapter.writeStepPreview(writer, customScalarAdapters, it) }
    value.onTextAnswer?.let { AnswerBodyAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
