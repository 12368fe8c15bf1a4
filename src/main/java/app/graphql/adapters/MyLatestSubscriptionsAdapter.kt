/*
 * Top-level data adapter for the latest-subscriptions query. It reads the single
 * myLatestSubscriptions field, a nested object handled by StudySubscriptionAdapter, and writes it
 * back under the same key.
 */
package app.graphql.adapters

import app.graphql.mobile.MyLatestSubscriptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MyLatestSubscriptionsAdapter : Adapter<MyLatestSubscriptionsQuery.Data> {
  val RESPONSE_NAMES = listOf<String>("myLatestSubscriptions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyLatestSubscriptionsQuery.Data {
    var myLatestSubscriptions: MyLatestSubscriptionsQuery.MyLatestSubscriptions? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      myLatestSubscriptions = StudySubscriptionAdapter.obj(false).nullable().fromJson(reader,
        customScalarAdapters)
        else -> break
      }
    }
    // This value is not forced with !!, so a null or missing myLatestSubscriptions gives Data with
    // that field set to null.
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
    StudySubscriptionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.myLatestSubscriptions)
  }
}
