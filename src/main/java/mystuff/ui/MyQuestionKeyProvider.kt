/*
 * Keys each MyQuestion in lists by its uuid string.
 */
package mystuff.ui

import com.pelnenix.qna.api.models.MyQuestion

val MyQuestionKeyProvider: (MyQuestion) -> String = { it.uuid }
