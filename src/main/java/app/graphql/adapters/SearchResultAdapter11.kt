package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import l8.b_2
import l8.d_2
import l8.m_2
import l8.q_2
import p8.f_2
import p8.g_2

object SearchResultAdapter11: b_2<MobileAndroidSearchQuery.VideoDoc> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MobileAndroidSearchQuery.VideoDoc {
        var typename: String? = null
        while (true) {
            when (reader.I0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A VideoDoc cannot be built without its type name, so a missing "__typename" throws
        // IllegalStateException here.
        check(typename != null) { "__typename was not found" }
        var onSearchVideos: MobileAndroidSearchQuery.OnSearchVideos? = null
        // Only a "SearchVideos" object carries the fragment fields; re-read the object for them
        if (m_2.a(m_2.c("SearchVideos"), customScalarAdapters.b.b(), typename, customScalarAdapters.b)) {
            reader.h()
            onSearchVideos = VideoAdapter.readVideo(reader, customScalarAdapters)
        }
        return MobileAndroidSearchQuery.VideoDoc(typename = typename, onSearchVideos = onSearchVideos)

    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MobileAndroidSearchQuery.VideoDoc) {
        writer.c0("__typename")
        d_2.a.toJson(writer, customScalarAdapters, value.typename)

        // Fragment fields are written only when onSearchVideos is set. Otherwise only "__typename"
        // goes out.
        if (value.onSearchVideos != null) {
            VideoAdapter.writeVideo(writer, customScalarAdapters, value.onSearchVideos)
        }
    }
}
