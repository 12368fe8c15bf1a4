/*
 * Holds a shared composable lambda that draws the app logo image at full width with 48 dp end
 * padding; MoreScreenBody passes it as the top app bar title.
 */
package app.backbutton

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelnenix.qna.R

internal object MenuComposables {
    /**
     * Kept as a lambda value rather than a function, so it can be passed directly into a slot
     * parameter.
     */
    val logoContent: @Composable () -> Unit = {
        Image(
            modifier = Modifier.fillMaxWidth().padding(end = 48.dp),
            painter = painterResource(id = R.drawable.ic_pelnenix_logo),
            contentDescription = "",
        )
    }
}
