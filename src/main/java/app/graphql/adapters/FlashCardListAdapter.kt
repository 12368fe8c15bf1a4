/*
 * Reads and writes the generated-flashcards content of a conversation, which holds a card count, a
 * list of cards and a type string, all required. fromJson collects them in any order and breaks
 * out of the loop on the first selectName result outside 0 to 2. It then asserts that each of the
 * three was seen. toJson writes them back in list order, and CardTextAdapter inside obj()
 * serializes each card.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object FlashCardListAdapter : Adapter<ConversationQuery.OnGeneratedFlashcardsContent> {
    val FIELD_NAMES = listOf("flashCardCount", "flashCards", "type")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ConversationQuery.OnGeneratedFlashcardsContent {
        var flashCardCount: Int? = null
        var flashCards: List<ConversationQuery.FlashCard>? = null
        var type: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> flashCardCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // The chain has no nullable() step, which matches flashCards being a non-null list
                // of non-null cards.
                1 -> flashCards = CardTextAdapter.obj().list().fromJson(reader, customScalarAdapters)
                2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // flashCardCount is taken exactly as sent and is never checked against flashCards.size. If
        // any of the three fields is missing, !! throws NullPointerException.
        return ConversationQuery.OnGeneratedFlashcardsContent(
            flashCardCount = flashCardCount!!,
            flashCards = flashCards!!,
            type = type!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationQuery.OnGeneratedFlashcardsContent,
    ) {
        writer.name("flashCardCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.flashCardCount)
        writer.name("flashCards")
        CardTextAdapter.obj().list().toJson(writer, customScalarAdapters, value.flashCards)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
