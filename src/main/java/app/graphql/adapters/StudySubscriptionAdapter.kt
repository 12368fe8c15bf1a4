/*
 * Reads and writes the object behind myLatestSubscriptions. Its one field, pelnenixStudy, is an
 * optional nested object handled by SubscriptionStatusAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.MyLatestSubscriptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StudySubscriptionAdapter : Adapter<MyLatestSubscriptionsQuery.MyLatestSubscriptions> {
  /**
   * The wire name is the property's, pelnenixStudy. fromJson and toJson both rely on
   * this spelling, so change the list entry and the writer.name literal together.
   */
  val RESPONSE_NAMES = listOf<String>("pelnenixStudy")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyLatestSubscriptionsQuery.MyLatestSubscriptions {
    // The local is named studySubscription, but it is stored into the pelnenixStudy property when
    // the result is built.
    var studySubscription: MyLatestSubscriptionsQuery.StudySubscription? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // selectName returns 0 only for the pelnenixStudy key; any other result ends the loop.
        0 ->
      studySubscription = SubscriptionStatusAdapter.obj(false).nullable().fromJson(reader,
        customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so a missing or null field gives a result with pelnenixStudy = null.
    return MyLatestSubscriptionsQuery.MyLatestSubscriptions(
      pelnenixStudy = studySubscription
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyLatestSubscriptionsQuery.MyLatestSubscriptions
  ) {
    writer.name("pelnenixStudy")
    SubscriptionStatusAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.pelnenixStudy)
  }
}
