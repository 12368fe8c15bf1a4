package app.auth.adapters

import app.auth.graphql.SignupMutation
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object TokensAdapter: b_2<SignupMutation.SignupMutationSignUpUser> {

    /**
     * Index 0 reaches the tokens branch and index 1 the user id branch. Reordering this list swaps
     * which field each branch receives.
     */
    val FIELD_NAMES: List<String> = listOf("tokens", "encryptedPelnenixId")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SignupMutation.SignupMutationSignUpUser {
        var tokens: SignupMutation.SignupMutationTokens? = null
        // Filled from the second key in FIELD_NAMES, so the property name differs from the JSON
        // key.
        var encryptedUserId: String? = null
        while (true) {
            when (reader.I0(FIELD_NAMES)) {
                0 -> tokens = (d_2.c(AuthTokensAdapter, false).fromJson(reader, customScalarAdapters))
                1 -> encryptedUserId = (d_2.a.fromJson(reader, customScalarAdapters))
                else -> break
            }
        }
        // Both fields are required. A missing key throws NullPointerException here instead of
        // yielding a partial object.
        return SignupMutation.SignupMutationSignUpUser(tokens!!, encryptedUserId!!)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SignupMutation.SignupMutationSignUpUser) {
        writer.c0("tokens")
        d_2.c(AuthTokensAdapter, false).toJson(writer, customScalarAdapters, value.tokens)
        writer.c0("encryptedPelnenixId")
        d_2.a.toJson(writer, customScalarAdapters, value.encryptedUserId)
    }
}
