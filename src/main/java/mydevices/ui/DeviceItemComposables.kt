/*
 * Holds the label shown inside the change-device button: the change-device string, padded 24dp
 * horizontally and 10dp vertically, in the theme's extra-small button style and neutral colour.
 */
package mydevices.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import androidx.compose.material3.Text

internal object DeviceItemComposables {
    /**
     * Stored once in an object, so every device row passes this same lambda instance as its button
     * content.
     */
    val changeButtonContent = @Composable {
        Text(
            text = stringResource(id = R.string.cac_my_devices_list_item_change_device),
            color = HorizonTheme.colors.neutral_700,
            modifier = Modifier.padding(
                horizontal = 24.dp,
                vertical = 10.dp
            ),
            style = HorizonTheme.typography.buttonXSmall
        )
    }
}
