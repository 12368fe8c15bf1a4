/*
 * Only exact lowercase matches map; any other string gives DISABLED.
 */
package sprig.parse

import com.userleap.SurveyState

fun String.toSurveyState(): SurveyState = when (this) {
    "ready" -> SurveyState.READY
    "no survey" -> SurveyState.NO_SURVEY
    else -> SurveyState.DISABLED
}
