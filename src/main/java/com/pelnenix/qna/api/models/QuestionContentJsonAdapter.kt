/*
 * Maps a QuestionContent to and from a JSON object with eleven keys. Each key is matched by its
 * position in the options list and decoded by one of five adapters taken from Moshi at
 * construction. The value is held in a nullable local until the object closes. Only then is the
 * data class built, so a required key that never appeared fails after the whole object has been
 * consumed. Writing emits all eleven keys in the fixed order of the options list.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class QuestionContentJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionContent>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so inserting
   * or reordering a name means renumbering every branch of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content",
      "editable",
      "lastUpdated",
      "organicUrl",
      "publishedDate",
      "questionState",
      "uuid",
      "askedByMe",
      "expertFeedback",
      "honorShield",
      "displayAnswers")

  private val contentAdapter: JsonAdapter<Content> = moshi.adapter(Content::class.java, emptySet(),
      "content")

  /**
   * One primitive Boolean adapter serves both editable and askedByMe, though it is requested under
   * the editable name.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "editable")

  /**
   * Shared by all five required string fields, lastUpdated through uuid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lastUpdated")

  /**
   * Same String type as above, but used only where null is allowed: expertFeedback and
   * honorShield.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "expertFeedback")

  private val displayAnswersAdapter: JsonAdapter<DisplayAnswers> =
      moshi.adapter(DisplayAnswers::class.java, emptySet(), "displayAnswers")

  override fun toString(): String = "GeneratedJsonAdapter(${"QuestionContent"})"

  override fun fromJson(reader: JsonReader): QuestionContent {
    var content: Content? = null
    var editable: Boolean? = null
    var lastUpdated: String? = null
    var organicUrl: String? = null
    var publishedDate: String? = null
    var questionState: String? = null
    var uuid: String? = null
    var askedByMe: Boolean? = null
    var expertFeedback: String? = null
    var honorShield: String? = null
    var displayAnswers: DisplayAnswers? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, a key of uuid yields index 6, while a key not in the list yields -1; a key
      // seen twice overwrites the earlier value.
      when (reader.selectName(options)) {
        // A present but null value for a required field throws here rather than being stored, so
        // null never reaches the required constructor parameters.
        0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        1 -> editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable",
            "editable", reader)
        2 -> lastUpdated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated",
            "lastUpdated", reader)
        3 -> organicUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organicUrl",
            "organicUrl", reader)
        4 -> publishedDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("publishedDate", "publishedDate", reader)
        5 -> questionState = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("questionState", "questionState", reader)
        6 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        7 -> askedByMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("askedByMe",
            "askedByMe", reader)
        // No null check: an explicit null and a missing key both leave this field null.
        8 -> expertFeedback = nullableStringAdapter.fromJson(reader)
        9 -> honorShield = nullableStringAdapter.fromJson(reader)
        10 -> displayAnswers = displayAnswersAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayAnswers", "displayAnswers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local still null here means its key never appeared; the throw comes from the
    // first such field in parameter order, starting with content.
    return QuestionContent(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
        lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated",
            reader),
        organicUrl = organicUrl ?: throw Util.missingProperty("organicUrl", "organicUrl", reader),
        publishedDate = publishedDate ?: throw Util.missingProperty("publishedDate",
            "publishedDate", reader),
        questionState = questionState ?: throw Util.missingProperty("questionState",
            "questionState", reader),
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        askedByMe = askedByMe ?: throw Util.missingProperty("askedByMe", "askedByMe", reader),
        expertFeedback = expertFeedback,
        honorShield = honorShield,
        displayAnswers = displayAnswers ?: throw Util.missingProperty("displayAnswers",
            "displayAnswers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuestionContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.name("editable")
    booleanAdapter.toJson(writer, value_.editable)
    writer.name("lastUpdated")
    stringAdapter.toJson(writer, value_.lastUpdated)
    writer.name("organicUrl")
    stringAdapter.toJson(writer, value_.organicUrl)
    writer.name("publishedDate")
    stringAdapter.toJson(writer, value_.publishedDate)
    writer.name("questionState")
    stringAdapter.toJson(writer, value_.questionState)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("askedByMe")
    booleanAdapter.toJson(writer, value_.askedByMe)
    writer.name("expertFeedback")
    // A null expertFeedback is passed to the String adapter as null; whether the key then appears
    // in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.expertFeedback)
    writer.name("honorShield")
    nullableStringAdapter.toJson(writer, value_.honorShield)
    writer.name("displayAnswers")
    displayAnswersAdapter.toJson(writer, value_.displayAnswers)
    writer.endObject()
  }
}
