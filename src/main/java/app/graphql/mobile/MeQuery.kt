/*
 * Describes one GraphQL query with no variables that fetches firstName, lastName, email, imageLink
 * and uuid from me, and parses the reply through MeAdapter3 into Data and Me.
 */
package app.graphql.mobile

import app.graphql.adapters.MeAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class MeQuery() : Query<MeQuery.Data> {
  override fun name(): String = "MobileAndroidMe"

  override fun id(): String = "0b2aec62b74b67013cb40796ec7524687b89f4898e3b9dacdb448a958bedf4c6"
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun document(): String =
      "query MobileAndroidMe { me { firstName lastName email imageLink uuid } }"

  override fun adapter(): Adapter<Data> = MeAdapter3.obj(false)

  /**
   * With no variables, any two instances are equal, and hashCode returns the class hash so equal
   * instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == MeQuery::class

  override fun hashCode(): Int = MeQuery::class.hashCode()

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = Unit

  data class Data(
    val me: Me?
  ) : Query.Data

  /**
   * Only uuid is non-null, and the whole Me may itself be null in Data.
   */
  data class Me(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val imageLink: String?,
    val uuid: String
  )

  companion object
}
