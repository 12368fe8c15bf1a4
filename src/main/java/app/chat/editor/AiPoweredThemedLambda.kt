/*
 * Renders a multiple-choice item inside HorizonTheme by handing the same composer and change flags
 * to ItemContentLambda2, then reports the item as rendered.
 */
package app.chat.editor

import androidx.compose.runtime.Composer
import chat.items.MultipleChoiceItem
import chat.state.ChatEvent
import com.pelnenix.uicomponents.horizon.HorizonTheme

internal class AiPoweredThemedLambda(

    val stringRes: Int,

    val viewHolder: AiPoweredViewHolder,

    val item: MultipleChoiceItem

) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        HorizonTheme {

            ItemContentLambda2(stringRes, viewHolder, item)

                .invoke(composer, changed)

        }

        // Runs after the themed content call returns; nothing is sent when eventListener is null.
        viewHolder.eventListener?.invoke(ChatEvent.ItemRendered(item))

    }

}
