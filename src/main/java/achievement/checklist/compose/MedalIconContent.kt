/*
 * Draws the medal drawable tinted with the theme's neutral_800 colour and makes it clickable. The
 * click handler is an OpenChecklistAction built from the view model, source and context, which
 * logs the tap and starts the checklist screen.
 */
package achievement.checklist.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pelnenix.feature.achievement.impl.R
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
internal fun MedalIconContent(
    viewModel: ChecklistViewModel,
    source: String,
    context: Context
){
    val colorTint = HorizonTheme.colors.neutral_800
    Icon(
        painter = painterResource(id = R.drawable.horizon_ic_medal),
        contentDescription = "",
        modifier = Modifier.clickable(onClick = OpenChecklistAction(viewModel, source, context)),
        tint = colorTint
    )
}
