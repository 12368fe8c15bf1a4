package app.analytics.search

import models.ElementType

/**
 * What the user tapped in the asking flow's editor or confirmation screen: the element's name and
 * type in the tap event.
 */
enum class QuestionFlowAction(val actionName: String, val type: ElementType) {
    BACK("back", ElementType.ICON),
    CAMERA("camera", ElementType.ICON),
    CONFIRM("confirm", ElementType.BUTTON),
    RETAKE_PHOTO("retake photo", ElementType.BUTTON),
}
