package app.graphql.adapters

import app.graphql.mobile.PostQuestionV2Mutation
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object BodyAdapter : b_2<PostQuestionV2Mutation.Content2> {

    val RESPONSE_KEYS: List<String> = listOf("body")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): PostQuestionV2Mutation.Content2 {
        var body: String? = null
        // Only index 0 continues the loop, so a repeated "body" key keeps the last value.
        while (reader.I0(RESPONSE_KEYS) == 0) {
            body = d_2.a.fromJson(reader, customScalarAdapters)
        }
        // Content2 cannot be built without "body". A missing key throws NullPointerException at
        // !!.
        return PostQuestionV2Mutation.Content2(body!!)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: PostQuestionV2Mutation.Content2
    ) {
        writer.c0("body")
        d_2.a.toJson(writer, customScalarAdapters, value.body)
    }
}
