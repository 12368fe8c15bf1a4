package app.graphql.adapters

import app.graphql.mobile.MeQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Only uuid is required for a Me. The four profile fields may be absent and remain null.
 */
object UserAdapter : b_2<MeQuery.Me> {

    val RESPONSE_NAMES = listOf(
        "firstName",
        "lastName",
        "email",
        "imageLink",
        "uuid"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MeQuery.Me {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var imageLink: String? = null
        var uuid: String? = null

        loop@ while (true) {
            when (reader.I0(RESPONSE_NAMES)) {
                0 -> firstName = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> lastName = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> email = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> imageLink = d_2.i.fromJson(reader, customScalarAdapters)
                4 -> uuid = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // uuid!! throws NullPointerException when the response carries no "uuid", even if every
        // other field was read.
        return MeQuery.Me(
            firstName = firstName,
            lastName = lastName,
            email = email,
            imageLink = imageLink,
            uuid = uuid!!,
        )
    }

    /**
     * All five fields are written every time, nulls included, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MeQuery.Me) {
        writer.c0("firstName")
        d_2.i.toJson(writer, customScalarAdapters, value.firstName)

        writer.c0("lastName")
        d_2.i.toJson(writer, customScalarAdapters, value.lastName)

        writer.c0("email")
        d_2.i.toJson(writer, customScalarAdapters, value.email)

        writer.c0("imageLink")
        d_2.i.toJson(writer, customScalarAdapters, value.imageLink)

        writer.c0("uuid")
        d_2.a.toJson(writer, customScalarAdapters, value.uuid)
    }

}
