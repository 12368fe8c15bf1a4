/*
 * Converts a recommendation in a conversation to and from JSON: a required plain-text string and a
 * required action type. fromJson collects the two fields in any order and builds Recommendation
 * once selectName stops yielding a listed index. toJson writes plainText and then actionType.
 */
package app.graphql.adapters

import app.graphql.adapter.ActionTypeAdapter
import app.graphql.mobile.ConversationQuery.Recommendation
import graphql.input.ActionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes "plainText" and "actionType". actionType goes through ActionTypeAdapter in
 * both directions, so the read and write forms stay paired.
 */
object PlainTextActionAdapter : Adapter<Recommendation> {
    val RESPONSE_NAMES =
            listOf("plainText", "actionType")

    override fun fromJson(jsonReader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): Recommendation {
        var _plainText: String? = null
        var _actionType: ActionType? = null

        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                // plainText is read as a non-null string; if it is absent, that is caught only
                // later, by the !! when the model is built.
                0 -> _plainText = StringAdapter.fromJson(jsonReader, customScalarAdapters) as String
                1 -> _actionType = ActionTypeAdapter.readEnum(jsonReader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so if either name never appears the !! throws
        // NullPointerException instead of producing a partial Recommendation.
        return Recommendation(
                plainText = _plainText!!,
                actionType = _actionType!!
        )
    }

    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: Recommendation) {
        jsonWriter.name("plainText")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.plainText)

        jsonWriter.name("actionType")
        ActionTypeAdapter.writeEnum(jsonWriter, customScalarAdapters, value.actionType)
    }
}
