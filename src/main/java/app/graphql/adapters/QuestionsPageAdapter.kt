/*
 * Builds the MyAskedQuestions page from JSON and writes it back: the page info through
 * PageInfoAdapter, the total as an int and the question list through QuestionAdapter2. All three
 * fields are required once the loop ends.
 */
package app.graphql.adapters

import app.graphql.mobile.MyAskedQuestionsQuery.MyAskedQuestions
import app.graphql.mobile.MyAskedQuestionsQuery.PageInfo
import app.graphql.mobile.MyAskedQuestionsQuery.Question
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestionsPageAdapter : Adapter<MyAskedQuestions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyAskedQuestions {
    var pageInfo: PageInfo? = null
    var totalCount: Int? = null
    var questions: List<Question?>? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> pageInfo = PageInfoAdapter.obj(false).fromJson(reader, customScalarAdapters)
        // totalCount is read as nullable, so an explicit null is accepted here and only rejected
        // by the !! when the object is built.
        1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Only the list itself must be present; each entry may be null, so [null, {...}] yields
        // two entries with the first null.
        2 -> questions = QuestionAdapter2.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the three keys is missing, its !! throws NullPointerException, so no partly filled
    // page is returned.
    return MyAskedQuestions(
        pageInfo = pageInfo!!,
        totalCount = totalCount!!,
        questions = questions!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyAskedQuestions) {
    writer.name("pageInfo")
    PageInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)

    writer.name("totalCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

    writer.name("questions")
    QuestionAdapter2.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.questions)
  }

  val FIELD_NAMES = listOf(
    "pageInfo",
    "totalCount",
    "questions"
  )
}
