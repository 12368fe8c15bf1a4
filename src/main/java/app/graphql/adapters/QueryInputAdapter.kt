package app.graphql.adapters

import app.graphql.adapter.PaginationInputAdapter
import app.graphql.mobile.MobileAndroidSearchQuery
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object QueryInputAdapter : b_2<MobileAndroidSearchQuery> {
    /**
     * A variable is written only when it is a g0_2.c_2. Any other value leaves out both key and
     * value, rather than writing null.
     */
    fun writeQueryInput(
        writer: g_2,
        customScalarAdapters: q_2,
        value: MobileAndroidSearchQuery
    ) {
        // Keys go out in this fixed order: profile, query, page, contentType, skipIntent,
        // contentTypesLimit, showShow.
        val optional = value.profile
        if (optional is g0_2.c_2) {
            writer.c0("profile")
            d_2.d(

                d_2.i
            )
                .toJson(writer, customScalarAdapters, optional)
        }
        val optional2 = value.query
        if (optional2 is g0_2.c_2) {
            writer.c0("query")
            d_2.d(

                d_2.i
            )
                .toJson(writer, customScalarAdapters, optional2)
        }
        val optional3 = value.page
        if (optional3 is g0_2.c_2) {
            writer.c0("page")
            d_2.d(

                d_2.k
            )
                .toJson(writer, customScalarAdapters, optional3)
        }
        val optional4 = value.contentType
        if (optional4 is g0_2.c_2) {
            writer.c0("contentType")
            d_2.d(

                d_2.i
            )
                .toJson(writer, customScalarAdapters, optional4)
        }
        val optional5 = value.skipIntent
        if (optional5 is g0_2.c_2) {
            writer.c0("skipIntent")
            d_2.d(

                d_2.l
            )
                .toJson(writer, customScalarAdapters, optional5)
        }
        // contentTypesLimit is the only variable built from a nested chain around
        // PaginationInputAdapter. Its layering must match the field's declared type.
        val optional6 = value.contentTypesLimit
        if (optional6 is g0_2.c_2) {
            writer.c0("contentTypesLimit")
            d_2.d(
                d_2.b(
                    d_2.a(
                        d_2.b(
                            d_2.c(
                                PaginationInputAdapter,
                                false
                            )
                        )
                    )
                )
            ).toJson(writer, customScalarAdapters, optional6)
        }
        val optional7 = value.showShow
        if (optional7 is g0_2.c_2) {
            writer.c0("showShow")
            d_2.d(

                d_2.l
            )
                .toJson(writer, customScalarAdapters, optional7)
        }
    }

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): MobileAndroidSearchQuery {
        // This is an input-only type, so reading it back always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: MobileAndroidSearchQuery
    ) {
        writeQueryInput(writer, customScalarAdapters, value)
    }
}
