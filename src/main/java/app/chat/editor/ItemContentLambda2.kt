/*
 * Draws a MultipleChoiceItem as a MultipleChoiceMessage with its header shown, and wires option
 * taps to an OptionSelectLambda built from the same resource, holder and item.
 */
package app.chat.editor

import androidx.compose.runtime.Composer
import app.chat.items.MultipleChoiceMessage
import chat.items.MultipleChoiceItem

internal class ItemContentLambda2(

    val stringRes: Int,

    val viewHolder: AiPoweredViewHolder,

    val item: MultipleChoiceItem

) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        item.run {

            // stringRes feeds both headerTitle and OptionSelectLambda, so the header and the badge
            // on a selected item read the same string.
            MultipleChoiceMessage(

                question = question,

                selectedOption = selectedAnswer,

                messageId = messageId,

                showHeader = true,

                headerTitle = stringRes,

                onOptionSelect = OptionSelectLambda(stringRes, viewHolder, item),

                composer,

                3080,

                0

            )

        }

    }

}
