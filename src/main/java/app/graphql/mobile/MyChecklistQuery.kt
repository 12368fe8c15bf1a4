package app.graphql.mobile

import app.graphql.adapters.MyChecklistAdapter
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.j0_2
import l8.q_2
import p8.g_2

class MyChecklistQuery() : j0_2<MyChecklistQuery.Data> {
  override fun name(): String = "MobileAndroidMyChecklist"

  override fun id(): String = "fea039887e9ebc8c87ef99142f36ddfee4a945464c7c0abf32551db3cd798c1f"

  override fun b(): String =
      "query MobileAndroidMyChecklist { myChecklist { bookmark rate doordash } }"

  override fun a(): d0_2<Data> = d_2.c(MyChecklistAdapter, false)

  /**
   * With no variables every instance is equal, and the class-based hash keeps hashCode consistent
   * with that.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == MyChecklistQuery::class

  override fun hashCode(): Int = MyChecklistQuery::class.hashCode()

  override fun c(writer: g_2, customScalarAdapters: q_2)
      = Unit

  data class Data(
    val myChecklist: MyChecklist?
  ) : e0_2.a_2

  /**
   * All three flags are non-null, so a present checklist always carries each value.
   */
  data class MyChecklist(
    val bookmark: Boolean,
    val rate: Boolean,
    val doordash: Boolean
  )

  companion object
}
