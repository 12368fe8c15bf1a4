/*
 * Serializes the polymorphic EventData payload by checking the runtime type of the value and
 * handing it to the Moshi adapter for that concrete class. The empty marker becomes an empty JSON
 * object, and a null becomes JSON null. RioAdapterFactory returns this adapter for any type whose
 * raw class is EventData. Reading is not supported, so the class only produces JSON.
 */
package json.adapters

import app.rio.events.EmptyEventData
import app.rio.events.EventData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamSuccessData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.OptimizelyAllocationEventData
import com.pelnenix.core.rio.api.event_contracts.RioMathGraphEvaluateSuccessData
import com.pelnenix.core.rio.api.event_contracts.RioMathGraphLoadData
import com.pelnenix.core.rio.api.event_contracts.RioPurchaseEventData
import com.pelnenix.core.rio.api.event_contracts.RioSearchQueryData
import com.pelnenix.core.rio.api.event_contracts.RioSignInSuccessData
import com.pelnenix.core.rio.api.event_contracts.RioSignUpSuccessData
import com.pelnenix.core.rio.api.event_contracts.SignInStartData
import com.pelnenix.core.rio.api.event_contracts.SignUpStartData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Keeps the Moshi instance so that each branch can look up the adapter for a concrete payload
 * class at write time.
 */
internal class ClickstreamEventAdapter(private val moshi: Moshi) : JsonAdapter<EventData>() {
    /**
     * Returns null for any input, so EventData is only written through this adapter and never
     * parsed by it.
     */
    override fun fromJson(reader: JsonReader): EventData? = null

    /**
     * Branches are tested from top to bottom, and the first one that matches the value decides
     * what is written.
     */
    override fun toJson(writer: JsonWriter, value: EventData?) {
        when (value) {
            // Matched by equality against the EmptyEventData instance rather than by type. It
            // writes {}, so the field is present but carries no properties.
            EmptyEventData -> {
                writer.beginObject()
                writer.endObject()
            }

            is ClickstreamInteractionData -> {
                // Asking Moshi for the concrete class instead of EventData keeps the lookup away
                // from RioAdapterFactory's EventData entry, which would call back into this
                // adapter. The branches below follow the same pattern.
                moshi.adapter<ClickstreamInteractionData>(ClickstreamInteractionData::class.java)
                    .toJson(writer, value)
            }

            is ClickstreamNotificationsData -> {
                moshi.adapter<ClickstreamNotificationsData>(ClickstreamNotificationsData::class.java)
                    .toJson(writer, value)
            }

            is ClickstreamSuccessData -> {
                moshi.adapter<ClickstreamSuccessData>(ClickstreamSuccessData::class.java)
                    .toJson(writer, value)
            }

            is ClickstreamViewData -> {
                moshi.adapter<ClickstreamViewData>(ClickstreamViewData::class.java)
                    .toJson(writer, value)
            }

            is RioSignInSuccessData -> {
                moshi.adapter<RioSignInSuccessData>(RioSignInSuccessData::class.java)
                    .toJson(writer, value)
            }

            is RioSignUpSuccessData -> {
                moshi.adapter<RioSignUpSuccessData>(RioSignUpSuccessData::class.java)
                    .toJson(writer, value)
            }

            is RioMathGraphLoadData -> {
                moshi.adapter<RioMathGraphLoadData>(RioMathGraphLoadData::class.java)
                    .toJson(writer, value)
            }

            is RioMathGraphEvaluateSuccessData -> {
                moshi.adapter<RioMathGraphEvaluateSuccessData>(RioMathGraphEvaluateSuccessData::class.java)
                    .toJson(writer, value)
            }

            is RioPurchaseEventData -> {
                moshi.adapter<RioPurchaseEventData>(RioPurchaseEventData::class.java)
                    .toJson(writer, value)
            }

            is ClickstreamComponentViewData -> {
                moshi.adapter<ClickstreamComponentViewData>(ClickstreamComponentViewData::class.java)
                    .toJson(writer, value)
            }

            is SignInStartData -> {
                moshi.adapter<SignInStartData>(SignInStartData::class.java)
                    .toJson(writer, value)
            }

            is SignUpStartData -> {
                moshi.adapter<SignUpStartData>(SignUpStartData::class.java)
                    .toJson(writer, value)
            }

            is RioSearchQueryData -> {
                moshi.adapter<RioSearchQueryData>(RioSearchQueryData::class.java)
                    .toJson(writer, value)
            }

            is OptimizelyAllocationEventData -> {
                moshi.adapter<OptimizelyAllocationEventData>(OptimizelyAllocationEventData::class.java)
                    .toJson(writer, value)
            }

            // A null payload is written as a JSON null literal. Whether it appears inside an
            // enclosing object also depends on the writer's serializeNulls setting.
            null -> {
                writer.nullValue()
            }
        }
    }
}
