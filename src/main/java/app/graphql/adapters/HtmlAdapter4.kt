package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object HtmlAdapter4 : b_2<MobileAndroidQuestionByUuidQuery.TableBlock> {
    val RESPONSE_NAMES = listOf("html")

    /**
     * Shared by fromJson. html may be missing and stays null, and a repeated "html" key keeps the
     * last value read.
     */
    fun read(reader: f_2, customScalarAdapters: q_2): MobileAndroidQuestionByUuidQuery.TableBlock {
        var html: String? = null
        while (true) {
            when (reader.I0(RESPONSE_NAMES)) {
                0 -> html = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobileAndroidQuestionByUuidQuery.TableBlock(html)
    }


    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MobileAndroidQuestionByUuidQuery.TableBlock {
        return read(reader = reader, customScalarAdapters = customScalarAdapters)
    }

    /**
     * Only "html" is emitted, even when it is null.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MobileAndroidQuestionByUuidQuery.TableBlock) {
        writer.c0("html")
        d_2.i.toJson(writer, customScalarAdapters, value.html)
    }
}
