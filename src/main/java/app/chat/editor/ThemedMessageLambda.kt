/*
 * Wraps MathMessageLambda in HorizonTheme and forwards the outer composer and change flags, so the
 * answer-progress content for a QuestionStatusItem draws themed.
 */
package app.chat.editor

import androidx.compose.runtime.Composer
import chat.items.QuestionStatusItem
import com.pelnenix.uicomponents.horizon.HorizonTheme

internal class ThemedMessageLambda(

    val state: QuestionStatusItem,

    val callbacks: QnaItemVH

) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        HorizonTheme {

            MathMessageLambda(state, callbacks)

                .invoke(composer, changed)

        }

    }

}
