package app.auth.adapters

import app.auth.graphql.SignupMutation
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object SignUpUserAdapter: b_2<SignupMutation.Data> {

    /**
     * The branch indexes in fromJson follow the order of this list.
     */
    val FIELD_NAMES: List<String> = listOf("signUpUser")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SignupMutation.Data {
        var signUpUser: SignupMutation.SignupMutationSignUpUser? = null
        while (true) {
            when (reader.I0(FIELD_NAMES)) {
                0 -> signUpUser = d_2.c(TokensAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException if signUpUser never appeared in the response, so the data
        // object is never built without it.
        return SignupMutation.Data(signUpUser!!)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SignupMutation.Data) {
        writer.c0("signUpUser")
        d_2.c(TokensAdapter, false).toJson(writer, customScalarAdapters, value.signUpUser)
    }
}
