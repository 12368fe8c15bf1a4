package themes

import com.pelnenix.uicomponents.horizon.ButtonTheme
import com.pelnenix.uicomponents.horizon.neutral_000
import com.pelnenix.uicomponents.horizon.neutral_200
import com.pelnenix.uicomponents.horizon.neutral_600
import com.pelnenix.uicomponents.horizon.neutral_900

/**
 * The button colours of the Dratanix-styled dialogs (ButtonType.Dratanix in PelnenixButtonsView).
 * The tree holds no Dratanix palette, so its buttons are dark with light text, in the Horizon
 * neutrals, and disabled the way the Horizon primary button is.
 */
object MathwayTheme {
    val buttonTheme = ButtonTheme(neutral_900, neutral_000, neutral_900, neutral_200, neutral_600, neutral_200)
}
