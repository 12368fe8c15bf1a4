package app.graphql.adapters

import app.graphql.adapter.RawValueEnumAdapter
import app.graphql.mobile.ConversationQuery.Recommendation
import graphql.input.ActionType
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Reads and writes "plainText" and "actionType". actionType goes through RawValueEnumAdapter in
 * both directions, so the read and write forms stay paired.
 */
object PlainTextActionAdapter : b_2<Recommendation> {
    val RESPONSE_NAMES =
            listOf("plainText", "actionType")

    override fun fromJson(jsonReader: f_2,
                          customScalarAdapters: q_2): Recommendation {
        var _plainText: String? = null
        var _actionType: ActionType? = null

        while (true) {
            when (jsonReader.I0(RESPONSE_NAMES)) {
                0 -> _plainText = d_2.a.fromJson(jsonReader, customScalarAdapters) as String
                1 -> _actionType = RawValueEnumAdapter.readEnum(jsonReader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. A missing key leaves its variable null and the !! throws
        // NullPointerException.
        return Recommendation(
                plainText = _plainText!!,
                actionType = _actionType!!
        )
    }

    override fun toJson(jsonWriter: g_2, customScalarAdapters: q_2,
                        value: Recommendation) {
        jsonWriter.c0("plainText")
        d_2.a.toJson(jsonWriter, customScalarAdapters, value.plainText)

        jsonWriter.c0("actionType")
        RawValueEnumAdapter.writeEnum(jsonWriter, customScalarAdapters, value.actionType)
    }
}
