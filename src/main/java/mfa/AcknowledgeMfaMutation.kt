/*
 * Builds the GraphQL mutation by hand for the Apollo client. The document declares five non-null
 * variables, serializeVariables writes this instance's values under those names, and DataAdapter
 * reads the single boolean result. The client sends the document and variables, then parses the
 * response's data object through adapter().
 */
package mfa

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** OneAuth's answer to another device's sign-in, approved ([accept]) or declined from the app; the data says whether it was taken. */
class AcknowledgeMfaMutation(
    val accept: Boolean,
    val token: String,
    val otp: String,
    val secret: String,
    val clientId: String,
) : Mutation<AcknowledgeMfaMutation.Data> {
    override fun document(): String =
        "mutation MobileAndroidAcknowledgeMfa(${'$'}accept: Boolean!, ${'$'}token: String!, ${'$'}otp: String!, ${'$'}secret: String!, ${'$'}clientId: String!) { acknowledgeMfa(accept: ${'$'}accept, token: ${'$'}token, otp: ${'$'}otp, secret: ${'$'}secret, clientId: ${'$'}clientId) }"

    override fun name(): String = "MobileAndroidAcknowledgeMfa"

    /**
     * The id is the operation name itself, not a hash of the document.
     */
    override fun id(): String = name()

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * obj wraps DataAdapter so that the reader is inside the data object when fromJson runs.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Each name matches a variable declared in document().
        writer.name("accept").value(accept)
        writer.name("token").value(token)
        writer.name("otp").value(otp)
        writer.name("secret").value(secret)
        writer.name("clientId").value(clientId)
    }

    data class Data(val acknowledgeMfa: Boolean) : Mutation.Data

    private object DataAdapter : Adapter<Data> {
        private val names = listOf("acknowledgeMfa")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var acknowledged: Boolean? = null
            while (true) {
                // Loops until selectName gives anything but 0, so reading ends once acknowledgeMfa
                // is not the next field.
                when (reader.selectName(names)) {
                    0 -> acknowledged = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response that lacks acknowledgeMfa, or has it null, throws here instead of
            // returning Data.
            return Data(acknowledged!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("acknowledgeMfa")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.acknowledgeMfa)
        }
    }
}
