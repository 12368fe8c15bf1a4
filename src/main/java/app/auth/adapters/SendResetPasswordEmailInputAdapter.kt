/*
 * Serializes the variables of SendResetPasswordEmailQuery. Two of them are required strings and
 * three are Optional strings. The adapter is write-only, and fromJson throws IllegalStateException
 * through error().
 */
package app.auth.adapters

import app.auth.graphql.SendResetPasswordEmailQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SendResetPasswordEmailInputAdapter : Adapter<SendResetPasswordEmailQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendResetPasswordEmailQuery {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendResetPasswordEmailQuery) {
        // clientId and email are always written. The three keys below appear only when their
        // values are a Optional.Present and are otherwise left out.
        writer.name("clientId")
        // The keys go out in a fixed order: clientId, email, then whichever optional keys are
        // present.
        StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        if (value.captchaString is Optional.Present) {
            writer.name("captchaString")
            // present() writes the value inside the Present, and NullableStringAdapter writes a
            // null inside it as JSON null. For example, captchaString Absent, redirect
            // Present(null) and templateId Present("t") give clientId, email, "redirect": null,
            // "templateId": "t".
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.captchaString)
        }
        if (value.redirect is Optional.Present) {
            writer.name("redirect")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.redirect)
        }
        if (value.templateId is Optional.Present) {
            writer.name("templateId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.templateId)
        }
    }
}
