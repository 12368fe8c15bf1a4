/*
 * Supplies the screen title. The lambda is a composable that calls TitleComposable.invoke, which
 * shows the localized app_languages string, aligned to the start, in the theme's bold subtitle
 * style.
 */
package app.languages.hilt

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pelnenix.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

object AppLanguagesComposables {
    val lambda: @Composable () -> Unit = { TitleComposable.invoke() }

    object TitleComposable {
        @Composable
        fun invoke() {
            val title = stringResource(R.string.app_languages)
            val titleStyle = HorizonTheme.typography.subtitleBold
            // The "title" test tag lets UI tests find this text.
            Text(
                text = title,
                modifier = Modifier.testTagAsId("title"),
                textAlign = TextAlign.Start,
                style = titleStyle,
            )
        }
    }
}
