package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.PromptMetadata
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object IdSourceAdapter2 : b_2<PromptMetadata> {
    /**
     * The order here must match the 0 and 1 branches below.
     */
    private val FIELD_NAMES = listOf("id", "source")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): PromptMetadata {
        var id: String? = null
        var source: String? = null

        while (true) {
            when (reader.I0(FIELD_NAMES)) {
                0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> source = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both id and source are required. A missing one makes its !! throw NullPointerException.
        return PromptMetadata(
            id = id!!,
            source = source!!
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: PromptMetadata
    ) {
        // Both keys are always written, in list order.
        writer.c0("id")
        d_2.a.toJson(writer, customScalarAdapters, value.id)

        writer.c0("source")
        d_2.a.toJson(writer, customScalarAdapters, value.source)
    }
}
