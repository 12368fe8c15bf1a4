package app.graphql.mobile

import app.graphql.adapters.MyLatestSubscriptionsAdapter
import graphql.input.ContentType
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.j0_2
import l8.q_2
import p8.g_2

class MyLatestSubscriptionsQuery() : j0_2<MyLatestSubscriptionsQuery.Data> {
  override fun name(): String = "MobileAndroidMyLatestSubscriptions"

  override fun id(): String = "304dd60a7325cfbe5031195d35c7257a4cc6f90a9c76a8f25e15ebf88e645885"

  override fun b(): String =
      "query MobileAndroidMyLatestSubscriptions { myLatestSubscriptions { pelnenixStudy { isFirstSubscriptionPeriod isFirstTimeResubscribe subscriptionStatus } } }"

  override fun a(): d0_2<Data> = d_2.c(MyLatestSubscriptionsAdapter, false)

  /**
   * Every instance compares equal since the operation takes no variables; hashCode matches by
   * using the class hash.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == MyLatestSubscriptionsQuery::class

  override fun hashCode(): Int = MyLatestSubscriptionsQuery::class.hashCode()

  /**
   * No variables exist, so nothing is written.
   */
  override fun c(writer: g_2, customScalarAdapters: q_2)
      = Unit

  /**
   * myLatestSubscriptions and mainPlan may be null; the plan's fields are non-null once it is
   * present.
   */
  data class Data(
    val myLatestSubscriptions: MyLatestSubscriptions?
  ) : e0_2.a_2

  data class MyLatestSubscriptions(
    val mainPlan: MainPlan?
  )

  data class MainPlan(
    val isFirstSubscriptionPeriod: Boolean,
    val isFirstTimeResubscribe: Boolean,
    val subscriptionStatus: ContentType
  )

  companion object
}
