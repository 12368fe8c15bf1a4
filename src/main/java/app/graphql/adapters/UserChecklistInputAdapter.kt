package app.graphql.adapters

import app.graphql.adapter.ActionsInputAdapter
import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.SaveUserChecklistMutation
import p8.f_2
import p8.g_2

/**
 * [b_2] for the variables of [SaveUserChecklistMutation].
 *
 * This is an input type and is never read from a response, so [fromJson] throws
 * "Input type used in output position".
 */
internal object UserChecklistInputAdapter : b_2<SaveUserChecklistMutation> {
    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2,
    ): SaveUserChecklistMutation = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: SaveUserChecklistMutation,
    ) {
        // userChecklistInput is the only variable written, and its contents come from
        // ActionsInputAdapter; any other variable on the mutation is not sent.
        writer.c0("userChecklistInput")
        d_2.c(ActionsInputAdapter, false).toJson(writer, customScalarAdapters, value.userChecklistInput)
    }
}
