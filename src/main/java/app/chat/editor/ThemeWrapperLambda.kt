/*
 * Composes ThemeContent for a UserResponseItem inside HorizonTheme, with no event callback
 * attached.
 */
package app.chat.editor

import androidx.compose.runtime.Composer
import chat.items.UserResponseItem
import com.pelnenix.uicomponents.horizon.HorizonTheme

internal class ThemeWrapperLambda(

    val state: UserResponseItem

) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        HorizonTheme {

            ThemeContent(state)

        }

    }

}
