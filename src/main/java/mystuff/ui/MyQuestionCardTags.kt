/*
 * Gives every MyQuestion card the same fixed MyQuestionsTags set.
 */
package mystuff.ui

import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.uicomponents.views.CardTags

val MyQuestionCardTags: (MyQuestion) -> CardTags = { CardTags.MyQuestionsTags }
