package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.ImageUploadBlock
import p8.f_2
import p8.g_2

/**
 * fromJson and toJson only forward to readImage and writeImage, which can also be called directly.
 */
object ImageAdapter : b_2<ImageUploadBlock> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ImageUploadBlock {
        return readImage(reader, customScalarAdapters)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ImageUploadBlock) {
        writeImage(writer, customScalarAdapters, value)
    }

    fun readImage(reader: f_2, customScalarAdapters: q_2): ImageUploadBlock {
        var alt: String? = null
        var url: String? = null

        loop@ while (true) {
            // Branch 0 fills alt and branch 1 fills url, matching the FIELD_NAMES order. Any other
            // result ends the loop.
            when (reader.I0(FIELD_NAMES)) {
                0 -> alt = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> url = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both alt and url are required. A missing one makes !! throw NullPointerException.
        return ImageUploadBlock(
            alt = alt!!,
            url = url!!
        )
    }

    /**
     * Writes the fields in the same order as FIELD_NAMES.
     */
    fun writeImage(writer: g_2, customScalarAdapters: q_2, value: ImageUploadBlock) {
        writer.c0("alt")
        d_2.a.toJson(writer, customScalarAdapters, value.alt)
        writer.c0("url")
        d_2.a.toJson(writer, customScalarAdapters, value.url)
    }

    val FIELD_NAMES: List<String> = listOf("alt", "url")
}
