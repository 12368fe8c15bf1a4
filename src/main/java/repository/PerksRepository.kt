package repository

import android.content.SharedPreferences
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
import com.pelnenix.feature.account.api.config.PerksPartner

/** The member's perks: the partners activated on this device (the app's preferences) and their activation (the BFF). */
class PerksRepository(
    private val apolloClient: ApolloClient,
    private val preferences: SharedPreferences,
) {
    /** Each partner with whether it was activated here, or null before any activation. */
    fun partnerStatuses(): Map<PerksPartner, Boolean>? = preferences.getStringSet(ACTIVATED, null)?.let { activated ->
        PerksPartner.entries.associateWith { it.name in activated }
    }

    /** Asks the partner to activate the signed-in member's perk: whether it did; a call that fails throws. */
    suspend fun activate(partner: PerksPartner): Boolean =
        apolloClient.executeMutation(ActivatePerkMutation(partner.name)).execute().dataAssertNoErrors.activatePerk

    /** Keeps that [partner]'s perk is active. */
    fun saveActivated(partner: PerksPartner) {
        preferences.edit().putStringSet(ACTIVATED, preferences.getStringSet(ACTIVATED, emptySet())!! + partner.name).apply()
    }

    private companion object {
        const val ACTIVATED = "perks_activated_partners"
    }
}

/** The activation of a partner's perk for the signed-in member; the data says whether the partner took it. */
class ActivatePerkMutation(val partner: String) : Mutation<ActivatePerkMutation.Data> {
    override fun document(): String =
        "mutation MobileAndroidActivatePerk(${'$'}partner: String!) { activatePerk(partner: ${'$'}partner) }"

    override fun name(): String = "MobileAndroidActivatePerk"

    override fun id(): String = name()

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("partner").value(partner)
    }

    data class Data(val activatePerk: Boolean) : Mutation.Data

    private object DataAdapter : Adapter<Data> {
        private val names = listOf("activatePerk")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var activated: Boolean? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> activated = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(activated!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("activatePerk")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.activatePerk)
        }
    }
}
