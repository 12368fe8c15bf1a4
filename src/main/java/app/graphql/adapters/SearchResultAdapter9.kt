package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import l8.b_2
import l8.d_2
import l8.m_2
import l8.q_2
import p8.f_2
import p8.g_2

object SearchResultAdapter9: b_2<MobileAndroidSearchQuery.StudyDoc> {

    val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): MobileAndroidSearchQuery.StudyDoc {

        var typename: String? = null

        // Only "__typename" is read in this pass. The remaining fields are left to the fragment
        // adapters below.
        while (reader.I0(RESPONSE_KEYS) == 0) {
            typename = d_2.a.fromJson(reader, customScalarAdapters)
        }

        // Without a type name no fragment can be chosen, so a missing __typename throws
        // IllegalStateException.
        check(typename != null) { "__typename was not found" }

        // Each matching fragment rewinds the reader and parses the same object again
        var onSearchQna: MobileAndroidSearchQuery.OnSearchQna? = null
        // The two checks run independently. One type name may fill both fragments, one, or none,
        // and each unmatched fragment stays null.
        if (m_2.a(m_2.c("SearchQna"), customScalarAdapters.b.b(), typename, customScalarAdapters.b)) {
            reader.h()
            onSearchQna = SearchResultAdapter2.fromJson(reader, customScalarAdapters)
        }

        var onSearchTbsProblem: MobileAndroidSearchQuery.OnSearchTbsProblem? = null
        if (m_2.a(m_2.c("SearchTbsProblem"), customScalarAdapters.b.b(), typename, customScalarAdapters.b)) {
            reader.h()
            onSearchTbsProblem = BookProblemAdapter.fromJson(reader, customScalarAdapters)
        }

        return MobileAndroidSearchQuery.StudyDoc(
            __typename = typename,
            onSearchQna = onSearchQna,
            onSearchTbsProblem = onSearchTbsProblem
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: MobileAndroidSearchQuery.StudyDoc
    ) {
        writer.c0("__typename")
        d_2.a.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment writes nothing. A present fragment's fields follow __typename.
        value.onSearchQna?.let { SearchResultAdapter2.toJson(writer, customScalarAdapters, it) }
        value.onSearchTbsProblem?.let { BookProblemAdapter.toJson(writer, customScalarAdapters, it) }

    }
}
