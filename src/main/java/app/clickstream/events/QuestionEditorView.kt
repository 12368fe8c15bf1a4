/*
 * Builds the clickstream view event for a question editor. It uses the session tracker from
 * factory.rioClientCommonFactory, fixes the experience to ViewExperience.Core and places the
 * caller's source in the cs content metadata. The event name is chosen from the editor type.
 */
package app.clickstream.events

import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.ViewEvent
import models.SessionEvent
import models.ViewExperience
import search.result.SubmitType

class QuestionEditorView(
    editorType: SubmitType,
    factory: UaeRioEventFactory,
    viewName: String,
    source: String,
) : ViewEvent() {

    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker
    override val currentView = RioView(
        experience = ViewExperience.Core,
        viewName = viewName,
    )
    override val eventData = ClickstreamViewData(
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                cs = RioCSMetadata(
                    source = source,
                ),
            ),
        ),
        eventname = when (editorType) {
            SubmitType.EditQuestion -> "view post a question editor"
            SubmitType.PostToExpert -> "view post a question editor"
            else -> "view question editor"
        },
    )
}
