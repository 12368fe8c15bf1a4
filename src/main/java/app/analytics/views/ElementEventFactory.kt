/*
 * Holds the injected analytics provider that event classes read their session state from, and
 * builds interaction events that receive this factory. One instance is shared app-wide through the
 * Singleton scope.
 */
package app.analytics.views

import app.analytics.AnalyticsProvider
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import javax.inject.Inject
import javax.inject.Singleton
import models.InteractionType

@Singleton
class ElementEventFactory @Inject internal constructor(
    internal val paramsFactory: AnalyticsProvider
) {
    /**
     * Builds a MyStuffInteractionEvent, passing entity and trigger through.
     */
    internal fun createEvent(
        entity: RioContentEntity? = null,
        element: RioElement,
        interaction: InteractionType,
        trigger: String?,
    ) = MyStuffInteractionEvent(
        factory = this,
        element = element,
        interactionType = interaction,
        entity = entity,
        trigger = trigger,
    )
}
