/*
 * Holds one composable lambda that draws the dark mode title text, start-aligned in the theme's
 * bold subtitle style.
 */
package app.appearance

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pelnenix.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

object TitleComposable {
    /**
     * Stored as a value, so it can be passed wherever a composable slot is expected; the text
     * carries the test tag "title".
     */
    val titleComposable: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.dark_mode_title),
            modifier = Modifier.testTagAsId("title"),
            textAlign = TextAlign.Start,
            style = HorizonTheme.typography.subtitleBold
        )
    }
}
