package app.graphql.adapters

import app.graphql.mobile.MyLatestSubscriptionsQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object StudySubscriptionAdapter : Adapter<MyLatestSubscriptionsQuery.MyLatestSubscriptions> {
  /**
   * The wire name differs from the property studySubscription. fromJson and toJson both rely on
   * this spelling, so change the list entry and the writer.name literal together.
   */
  val RESPONSE_NAMES = listOf<String>("pelnenixStudy")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyLatestSubscriptionsQuery.MyLatestSubscriptions {
    var studySubscription: MyLatestSubscriptionsQuery.StudySubscription? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      studySubscription = Adapters.nullable(Adapters.obj(SubscriptionStatusAdapter, false)).fromJson(reader,
        customScalarAdapters)
        else -> break
      }
    }
    // A missing or null key leaves studySubscription null rather than failing.
    return MyLatestSubscriptionsQuery.MyLatestSubscriptions(
      studySubscription = studySubscription
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyLatestSubscriptionsQuery.MyLatestSubscriptions
  ) {
    writer.name("pelnenixStudy")
    Adapters.nullable(Adapters.obj(SubscriptionStatusAdapter, false)).toJson(writer, customScalarAdapters,
        value.studySubscription)
  }
}
