package app.graphql.adapters

import app.graphql.mobile.MyAskedQuestionsQuery.MyAskedQuestions
import app.graphql.mobile.MyAskedQuestionsQuery.PageInfo
import app.graphql.mobile.MyAskedQuestionsQuery.Question
import l8.Adapters
import l8.CustomScalarAdapters
import l8.JsonAdapter
import p8.JsonReader
import p8.JsonWriter
import qu.ListUtils

object QuestionsPageAdapter : JsonAdapter<MyAskedQuestions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyAskedQuestions {
    var pageInfo: PageInfo? = null
    var totalCount: Int? = null
    var questions: List<Question?>? = null
    while(true) {
      // Branch numbers 0 to 2 follow the order of FIELD_NAMES.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> pageInfo = Adapters.wrap(PageInfoAdapter, isLenient = false).fromJson(reader, customScalarAdapters)
        1 -> totalCount = Adapters.nullableInt.fromJson(reader, customScalarAdapters)
        // Entries in the list may be null, but the list itself must be present.
        2 -> questions = Adapters.list(Adapters.nullable(Adapters.wrap(QuestionAdapter, isLenient = false))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required. A missing or null pageInfo, totalCount or questions throws
    // NullPointerException here.
    return MyAskedQuestions(
        pageInfo = pageInfo!!,
        totalCount = totalCount!!,
        questions = questions!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyAskedQuestions) {
    writer.name("pageInfo")
    Adapters.wrap(PageInfoAdapter, isLenient = false).toJson(writer, customScalarAdapters, value.pageInfo)

    writer.name("totalCount")
    Adapters.nullableInt.toJson(writer, customScalarAdapters, value.totalCount)

    writer.name("questions")
    Adapters.list(Adapters.nullable(Adapters.wrap(QuestionAdapter, isLenient = false))).toJson(writer, customScalarAdapters, value.questions)
  }

  val FIELD_NAMES = ListUtils.listOf(
    "pageInfo",
    "totalCount",
    "questions"
  )
}
