package app.graphql.adapters

import app.graphql.adapter.DestinationInputAdapter
import app.graphql.mobile.SaveBookmarksMutation
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Write-only adapter for the SaveBookmarksMutation variables.
 */
internal object TagInputAdapter2 : b_2<SaveBookmarksMutation> {
    fun writeInput(
        writer: g_2,
        customScalarAdapters: q_2,
        value: SaveBookmarksMutation
    ) {
        // "tag" is always written, through DestinationInputAdapter.
        writer.c0("tag")
        d_2.c(
            DestinationInputAdapter,
            false
        ).toJson(writer, customScalarAdapters, value.tag)
    }

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): SaveBookmarksMutation {
        // This type is only serialized, so any call to fromJson fails with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: SaveBookmarksMutation
    ) {
        writeInput(writer, customScalarAdapters, value)
    }
}
