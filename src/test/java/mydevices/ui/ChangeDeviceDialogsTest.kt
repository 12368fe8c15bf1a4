/*
 * Composes the swap confirmation dialog in a bare activity, with one swap left. It then waits
 * until the latest shown dialog's views include the last-swap warning text. The activity is
 * paused, stopped and destroyed, and the main looper is idled, so work posted during teardown runs
 * inside this test.
 */
package mydevices.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.contentaccess.api.devicemanagment.model.Device
import com.pelnenix.contentaccess.api.devicemanagment.model.DeviceType
import com.pelnenix.contentaccess.impl.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The my-devices screen's swap confirmation dialog. */
@RunWith(AndroidJUnit4::class)
class ChangeDeviceDialogsTest {

    @Test
    fun withOneSwapLeftTheDialogWarnsOfTheLastSwap() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val device = Device(true, "d1", "Phone", null, null, null, DeviceType.NATIVE)
        // The visibility state starts as true, so the dialog shows on first composition; 1 is the
        // swaps-left count, and the two empty lambdas do nothing if called.
        activity.setContent { showChangeDeviceDialog(device, 1, remember { mutableStateOf(true) }, {}, {}) }
        val warning = activity.getString(R.string.cac_change_devices_dialog_subtitle_last_swap)
        // The && short-circuits, so the dialog's decor view is searched only once a dialog exists
        // and is showing, and the !! on its window is reached only then.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true &&
            warning in shownTexts(ShadowDialog.getLatestDialog().window!!.decorView) }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
