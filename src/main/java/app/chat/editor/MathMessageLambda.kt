/*
 * Composes AnswerProgressContent for a QuestionStatusItem, handing it the holder wrapped in a
 * QnaEditForwarder that is created anew each time this runs.
 */
package app.chat.editor

import androidx.compose.runtime.Composer
import app.chat.items.AnswerProgressContent
import chat.items.QuestionStatusItem

internal class MathMessageLambda(

    val state: QuestionStatusItem,

    val callbacks: QnaItemVH

) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        AnswerProgressContent(

            state,

            QnaEditForwarder(callbacks),

            composer,

            8

        )

    }

}
