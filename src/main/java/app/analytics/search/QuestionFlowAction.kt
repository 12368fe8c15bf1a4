package app.analytics.search

import models.ElementType2

/**
 * What the user tapped in the asking flow's editor or confirmation screen: the element's name and
 * type in the tap event.
 */
enum class QuestionFlowAction(val actionName: String, val type: ElementType2) {
    BACK("back", ElementType2.ICON),
    CAMERA("camera", ElementType2.ICON),
    CONFIRM("confirm", ElementType2.BUTTON),
    RETAKE_PHOTO("retake photo", ElementType2.BUTTON),
}
