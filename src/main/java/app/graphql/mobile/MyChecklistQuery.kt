/*
 * Describes a variable-free GraphQL query that reads three boolean flags from myChecklist and
 * parses them through MyChecklistAdapter into Data and MyChecklist.
 */
package app.graphql.mobile

import app.graphql.adapters.MyChecklistAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class MyChecklistQuery() : Query<MyChecklistQuery.Data> {
  override fun name(): String = "MobileAndroidMyChecklist"

  override fun id(): String = "fea039887e9ebc8c87ef99142f36ddfee4a945464c7c0abf32551db3cd798c1f"
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun document(): String =
      "query MobileAndroidMyChecklist { myChecklist { bookmark rate doordash } }"

  override fun adapter(): Adapter<Data> = MyChecklistAdapter.obj(false)

  /**
   * With no variables to compare, any two instances are equal, and hashCode uses the class hash so
   * equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == MyChecklistQuery::class

  override fun hashCode(): Int = MyChecklistQuery::class.hashCode()

  /**
   * No variables exist, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = Unit

  data class Data(
    val myChecklist: MyChecklist?
  ) : Query.Data

  /**
   * Each flag is non-null, but myChecklist itself may be null in Data, so that is checked first.
   */
  data class MyChecklist(
    val bookmark: Boolean,
    val rate: Boolean,
    val doordash: Boolean
  )

  companion object
}
