package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import l8.b_2
import l8.d_2
import l8.m_2
import l8.q_2
import p8.f_2
import p8.g_2

object UserContentAdapter: b_2<ConversationQuery.ContentHtmlOnly> {
    /**
     * Only __typename is matched in the loop. The fragment's fields are read separately below.
     */
    val fieldNames = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConversationQuery.ContentHtmlOnly {
        var __typename: String? = null
        var userHTMLContent: ConversationQuery.OnUserHTMLContent1? = null

        loop@ while(true) {
            when(reader.I0(fieldNames)) {
                0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without a typename the fragment check cannot run, so a missing one throws
        // IllegalStateException.
        checkNotNull(__typename) {
          "__typename was not found"
        }

        // Only read the fragment when the typename is one of its possible types
        if (m_2.a(m_2.c("UserHTMLContent"), customScalarAdapters.b.b(), __typename, customScalarAdapters.b)) {
            reader.h()
            // When the check above fails, userHTMLContent stays null.
            userHTMLContent = HtmlQuestionAdapter.readQuestion(reader, customScalarAdapters)
        }

        return ConversationQuery.ContentHtmlOnly(
                __typename = __typename,
                userHTMLContent = userHTMLContent
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ConversationQuery.ContentHtmlOnly) {
        writer.c0("__typename")
        d_2.a.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written only when present, so a null fragment writes just
        // __typename.
        value.userHTMLContent?.let { HtmlQuestionAdapter.writeQuestion(writer, customScalarAdapters, it) }
    }
}
