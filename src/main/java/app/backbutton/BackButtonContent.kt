/*
 * Draws a left-arrow icon, tinted with the theme's neutral_950 colour, as a back control; a tap
 * runs a BackClickHandler built around onBackClick.
 */
package app.backbutton

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun BackButtonContent(onBackClick: (MenuItemType) -> Unit) {
    val colorFilter = ColorFilter.tint(HorizonTheme.colors.neutral_950)
    // clickable comes before padding, so the 16dp start inset is part of the tap area; remember
    // keyed on onBackClick rebuilds the handler only when a different callback arrives.
    Image(
        painter = painterResource(R.drawable.ic_arrow_left),
        contentDescription = "Back",
        modifier = Modifier.clickable(onClick = remember(onBackClick) { BackClickHandler(onBackClick) })
            .padding(start = 16.dp),
        colorFilter = colorFilter,
    )
}
