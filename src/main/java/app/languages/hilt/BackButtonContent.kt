/*
 * Draws the back arrow for the languages top bar; tapping it finishes the activity through
 * FinishActivityAction.
 */
package app.languages.hilt

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelnenix.applanguages.AppLanguagesActivity
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

internal class BackButtonContent(
    private val activity: AppLanguagesActivity,
) {
    @Composable
    fun invoke() {
        // ColorFilter.tint replaces the drawable's own colours with the theme's neutral_950, so
        // the arrow follows the current theme.
        val tint = ColorFilter.tint(HorizonTheme.colors.neutral_950)
        // Keying remember on activity keeps one click action across recompositions and builds a
        // new one only if the activity instance changes. Because padding comes after clickable,
        // the 16 dp start inset lies inside the touch and ripple area.
        Image(
            painter = painterResource(R.drawable.horizon_arrow_left),
            contentDescription = "Back",
            modifier = Modifier
                .clickable(onClick = remember(activity) { FinishActivityAction(activity) })
                .padding(start = 16.dp),
            colorFilter = tint,
        )
    }
}
