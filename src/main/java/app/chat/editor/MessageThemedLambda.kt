/*
 * Wraps MessageBodyLambda in HorizonTheme and passes the outer composer and change flags through,
 * so the feedback reasons content draws with the theme applied.
 */
package app.chat.editor

import androidx.compose.runtime.Composer
import chat.items.TextAnswerItem
import com.pelnenix.uicomponents.horizon.HorizonTheme

internal class MessageThemedLambda(

    val item: TextAnswerItem,

    val holder: TextMessageViewHolder

) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        HorizonTheme {

            MessageBodyLambda(item, holder)

                .invoke(composer, changed)

        }

    }

}
