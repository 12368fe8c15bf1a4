/*
 * Describes a variable-free GraphQL query that reads the state of pelnenixStudy under
 * myLatestSubscriptions. MyLatestSubscriptionsAdapter parses the reply into Data,
 * MyLatestSubscriptions and StudySubscription, and a caller steps through two nullable levels
 * before reaching the flags.
 */
package app.graphql.mobile

import app.graphql.adapters.MyLatestSubscriptionsAdapter
import graphql.input.ContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class MyLatestSubscriptionsQuery() : Query<MyLatestSubscriptionsQuery.Data> {
  override fun name(): String = "MobileAndroidMyLatestSubscriptions"

  override fun id(): String = "304dd60a7325cfbe5031195d35c7257a4cc6f90a9c76a8f25e15ebf88e645885"
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * The fields selected here mirror the StudySubscription properties, so a change to one side
   * needs the same change on the other.
   */
  override fun document(): String =
      "query MobileAndroidMyLatestSubscriptions { myLatestSubscriptions { pelnenixStudy { isFirstSubscriptionPeriod isFirstTimeResubscribe subscriptionStatus } } }"

  override fun adapter(): Adapter<Data> = MyLatestSubscriptionsAdapter.obj(false)

  /**
   * All instances are equal since there are no variables; hashCode returns the class hash to stay
   * consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == MyLatestSubscriptionsQuery::class

  override fun hashCode(): Int = MyLatestSubscriptionsQuery::class.hashCode()

  /**
   * The document declares no variables, so serialization writes nothing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = Unit

  /**
   * myLatestSubscriptions and pelnenixStudy may be null; the plan's fields are non-null once it is
   * present.
   */
  data class Data(
    val myLatestSubscriptions: MyLatestSubscriptions?
  ) : Query.Data

  data class MyLatestSubscriptions(
    val pelnenixStudy: StudySubscription?
  )

  /**
   * subscriptionStatus is read as a ContentType value imported from graphql.input.
   */
  data class StudySubscription(
    val isFirstSubscriptionPeriod: Boolean,
    val isFirstTimeResubscribe: Boolean,
    val subscriptionStatus: ContentType
  )

  companion object
}
