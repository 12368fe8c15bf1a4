/*
 * Serializes a ClickstreamInteractionData with a Moshi instance built from SerializeNull.factory
 * and RioAdapterFactory, requesting the adapter for the EventData interface. It then compares the
 * output with an exact JSON string. The expected text nests the interaction under "interaction",
 * writes the Rio enums as lowercase text, and leaves out the element's null text.
 */
package json.adapters

import app.rio.events.EventData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.SerializeNull
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.squareup.moshi.Moshi
import models.ElementType
import models.InteractionType
import org.junit.Assert.assertEquals
import org.junit.Test

class RioAdapterFactoryTest {

    // As the app's Rio module builds it.
    private val moshi = Moshi.Builder().add(SerializeNull.factory).add(RioAdapterFactory()).build()

    @Test
    fun eventDataIsWrittenAsItsContractWithRioEnumsAsLowerCaseText() {
        val data: EventData = ClickstreamInteractionData(
            interactionData = RioInteractionData(
                type = InteractionType.TAP,
                element = RioElement(name = "back", type = ElementType.BUTTON, text = null),
            ),
            eventname = "tap back",
        )

        // The adapter is requested for the interface EventData, not the concrete class, so the
        // factory has to handle that declared type.
        val json = moshi.adapter(EventData::class.java).toJson(data)

        // The comparison is a plain string equality, so key order and spacing must match exactly.
        assertEquals(
            """{"interaction":{"element":{"name":"back","type":"button"},"type":"tap"},"eventname":"tap back"}""",
            json
        )
    }
}
