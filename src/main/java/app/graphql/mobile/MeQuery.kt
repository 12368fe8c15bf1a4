package app.graphql.mobile

import app.graphql.adapters.MeAdapter3
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.j0_2
import l8.q_2
import p8.g_2

class MeQuery() : j0_2<MeQuery.Data> {
  override fun name(): String = "MobileAndroidMe"

  override fun id(): String = "0b2aec62b74b67013cb40796ec7524687b89f4898e3b9dacdb448a958bedf4c6"

  override fun b(): String =
      "query MobileAndroidMe { me { firstName lastName email imageLink uuid } }"

  override fun a(): d0_2<Data> = d_2.c(MeAdapter3, false)

  /**
   * No variables, so any two instances are equal, and hashCode uses the class hash to stay
   * consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == MeQuery::class

  override fun hashCode(): Int = MeQuery::class.hashCode()

  /**
   * Writes nothing because the operation declares no variables.
   */
  override fun c(writer: g_2, customScalarAdapters: q_2)
      = Unit

  data class Data(
    val me: Me?
  ) : e0_2.a_2

  data class Me(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val imageLink: String?,
    val uuid: String
  )

  companion object
}
