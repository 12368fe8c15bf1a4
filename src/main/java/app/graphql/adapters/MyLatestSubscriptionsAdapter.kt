package app.graphql.adapters

import app.graphql.mobile.MyLatestSubscriptionsQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Wraps the query's single root field. A missing or null myLatestSubscriptions stays null instead
 * of failing.
 */
object MyLatestSubscriptionsAdapter : Adapter<MyLatestSubscriptionsQuery.Data> {
  val RESPONSE_NAMES = listOf<String>("myLatestSubscriptions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyLatestSubscriptionsQuery.Data {
    var myLatestSubscriptions: MyLatestSubscriptionsQuery.MyLatestSubscriptions? = null
    while (true) {
      // Each index follows the position in RESPONSE_NAMES, and any other result ends the loop. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      myLatestSubscriptions = Adapters.nullable(Adapters.obj(StudySubscriptionAdapter, false)).fromJson(reader,
        customScalarAdapters)
        else -> break
      }
    }
    return MyLatestSubscriptionsQuery.Data(
      myLatestSubscriptions = myLatestSubscriptions
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyLatestSubscriptionsQuery.Data
  ) {
    writer.name("myLatestSubscriptions")
    Adapters.nullable(Adapters.obj(StudySubscriptionAdapter, false)).toJson(writer, customScalarAdapters,
        value.myLatestSubscriptions)
  }
}
