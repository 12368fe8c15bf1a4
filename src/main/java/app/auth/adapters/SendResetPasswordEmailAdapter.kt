/*
 * Converts the data of SendResetPasswordEmailQuery to and from JSON, with its one required field
 * sendResetPasswordEmail. That field's object is read and written by ResetPasswordResultAdapter,
 * whose own status and token fields are both nullable.
 */
package app.auth.adapters

import app.auth.graphql.SendResetPasswordEmailQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SendResetPasswordEmailAdapter : Adapter<SendResetPasswordEmailQuery.Data> {
    /**
     * selectName matches keys against this single-entry list, so only sendResetPasswordEmail
     * yields index 0.
     */
    val SEND_RESET_PASSWORD_EMAIL_FIELDS = listOf("sendResetPasswordEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendResetPasswordEmailQuery.Data {
        var sendResetPasswordEmail: SendResetPasswordEmailQuery.SendResetPasswordEmail? = null

        while (true) {
            when (reader.selectName(SEND_RESET_PASSWORD_EMAIL_FIELDS)) {
                // obj(false) opens the nested result object, lets ResetPasswordResultAdapter read
                // status and token, and then closes it.
                0 -> sendResetPasswordEmail = ResetPasswordResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The outer field is required even though its inner fields are not: if the key is absent,
        // the !! throws.
        return SendResetPasswordEmailQuery.Data(
            sendResetPasswordEmail = sendResetPasswordEmail!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendResetPasswordEmailQuery.Data,
    ) {
        writer.name("sendResetPasswordEmail")
        ResetPasswordResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.sendResetPasswordEmail)
    }
}
