/*
 * Sends one GraphQL mutation carrying a Boolean and returns the Boolean field that the server
 * answers with. The interactor builds AcknowledgeNotificationsMutation, passes it to
 * executeMutation and executes the resulting call. It then reads the data through
 * dataAssertNoErrors, so a response with errors or without data throws instead of returning. The
 * mutation supplies its document, its name, the enable variable and a hand-written adapter that
 * turns the response's data object into Data.
 */
package notifications

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.search.analytics.executeMutation

/** Tells the notifications service whether the signed-in user approves sign-ins from the app (the BFF). */
class NotificationsRemoteInteractor(private val apolloClient: ApolloClient) {
    /** Whether the service acknowledged the new state; a call that fails throws. */
    suspend fun acknowledgeNotifications(enable: Boolean): Boolean =
        apolloClient.executeMutation(AcknowledgeNotificationsMutation(enable)).execute().dataAssertNoErrors.acknowledgeNotifications
}

/** The user's choice of sign-in approval in the app; the data says whether the service acknowledged it. */
class AcknowledgeNotificationsMutation(val enable: Boolean) : Mutation<AcknowledgeNotificationsMutation.Data> {
    /**
     * The ${'$'} templates produce a literal dollar sign before enable, because a bare $enable
     * inside a Kotlin string would be interpolated.
     */
    override fun document(): String =
        "mutation MobileAndroidAcknowledgeNotifications(${'$'}enable: Boolean!) { acknowledgeNotifications(enable: ${'$'}enable) }"

    override fun name(): String = "MobileAndroidAcknowledgeNotifications"

    /**
     * The operation id reuses the name rather than a hash of the document.
     */
    override fun id(): String = name()

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * obj wraps DataAdapter so that the data object's opening and closing are read around it.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This is the only variable written, and it matches the $enable declared in the document.
        writer.name("enable").value(enable)
    }

    data class Data(val acknowledgeNotifications: Boolean) : Mutation.Data

    private object DataAdapter : Adapter<Data> {
        /**
         * selectName returns an index into this list, so 0 means acknowledgeNotifications.
         */
        private val names = listOf("acknowledgeNotifications")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var acknowledged: Boolean? = null
            while (true) {
                // The loop reads fields until selectName returns something other than 0, for
                // example at the end of the object.
                when (reader.selectName(names)) {
                    0 -> acknowledged = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the field never arrived, !! throws, so the call fails instead of defaulting to
            // false.
            return Data(acknowledged!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("acknowledgeNotifications")
            // Writes the same single field that fromJson reads.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.acknowledgeNotifications)
        }
    }
}
