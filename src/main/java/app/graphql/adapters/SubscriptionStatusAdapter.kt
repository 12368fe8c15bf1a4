/*
 * Converts the study subscription of the latest-subscriptions query between JSON and
 * StudySubscription. fromJson collects the three fields by name into nullable locals and only
 * checks them when building the result. toJson writes them back in the list's order. The status
 * enum passes through SubjectTypeEnumAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.adapter.SubjectTypeEnumAdapter
import app.graphql.mobile.MyLatestSubscriptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The pelnenixStudy subscription of myLatestSubscriptions; all three fields are required.
 */
object SubscriptionStatusAdapter : Adapter<MyLatestSubscriptionsQuery.StudySubscription> {
  /**
   * The index of each name here is what the when branches in fromJson match on.
   */
  val RESPONSE_NAMES = listOf("isFirstSubscriptionPeriod", "isFirstTimeResubscribe", "subscriptionStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyLatestSubscriptionsQuery.StudySubscription {
    var isFirstSubscriptionPeriod: Boolean? = null
    var isFirstTimeResubscribe: Boolean? = null
    // The type is graphql.input.ContentType, the type that the value read by
    // SubjectTypeEnumAdapter is assigned to.
    var subscriptionStatus: graphql.input.ContentType? = null
    while (true) {
      // Any result outside 0..2 ends the loop, and the locals are then checked below.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isFirstSubscriptionPeriod = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> isFirstTimeResubscribe = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> subscriptionStatus = SubjectTypeEnumAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException if its field never arrived. For example, a reply holding
    // only the two booleans fails here on subscriptionStatus, after the whole object has been
    // read.
    return MyLatestSubscriptionsQuery.StudySubscription(
      isFirstSubscriptionPeriod = isFirstSubscriptionPeriod!!,
      isFirstTimeResubscribe = isFirstTimeResubscribe!!,
      subscriptionStatus = subscriptionStatus!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyLatestSubscriptionsQuery.StudySubscription
  ) {
    // Keys are written in the same order as RESPONSE_NAMES.
    writer.name("isFirstSubscriptionPeriod")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFirstSubscriptionPeriod)
    writer.name("isFirstTimeResubscribe")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFirstTimeResubscribe)
    writer.name("subscriptionStatus")
    SubjectTypeEnumAdapter.toJson(writer, customScalarAdapters, value.subscriptionStatus)
  }
}
