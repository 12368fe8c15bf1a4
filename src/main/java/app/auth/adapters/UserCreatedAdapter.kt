package app.auth.adapters

import app.auth.graphql.SsoSignInInput.SsoTokenSet
import app.auth.graphql.SsoSignInInput.UserCreatedResult
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object UserCreatedAdapter : b_2<UserCreatedResult> {
  /**
   * Index 0 is userCreated and index 1 is tokens, matching the when branches, so the list and the
   * branches must change together.
   */
  val FIELD_NAMES: List<String> = listOf("userCreated", "tokens")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): UserCreatedResult {
    var userCreated: Boolean? = null
    var tokens: SsoTokenSet? = null
    while (true) {
      when (reader.I0(FIELD_NAMES)) {
        0 -> userCreated = d_2.f.fromJson(reader, customScalarAdapters)
        1 -> tokens = d_2.c(SsoTokenSetAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, and either one missing makes its !! throw even if the other was
    // read.
    return UserCreatedResult(
      userCreated = userCreated!!,
      tokens = tokens!!
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: UserCreatedResult,
  ) {
    writer.c0("userCreated")
    d_2.f.toJson(writer, customScalarAdapters, value.userCreated)
    writer.c0("tokens")
    d_2.c(SsoTokenSetAdapter, false).toJson(writer, customScalarAdapters, value.tokens)
  }
}
