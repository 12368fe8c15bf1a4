/*
 * Checks that ColorChangingLoader steps its colours only while it is in a window. Its private
 * colorOffset field is read by reflection and serves as the sign that stepping is happening. The
 * loader is attached, run for 600 ms, detached, and run again. The offset is then sampled and
 * compared after a further 1200 ms. Finally the loader is reattached, and the offset must move
 * again.
 */
package com.pelnenix.uicomponents.loading

import android.app.Activity
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ColorChangingLoaderTest {

    /** A loader taken out of its window stops stepping its colours, and steps again once it is back in a window. */
    @Test
    fun aDetachedLoaderStopsSteppingUntilAttachedAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loader = ColorChangingLoader(activity, null)
        // getDeclaredField throws NoSuchFieldException if the loader has no field of that name.
        val offset = ColorChangingLoader::class.java.getDeclaredField("colorOffset").apply { isAccessible = true }
        activity.setContentView(loader)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        (loader.parent as ViewGroup).removeView(loader)
        // This 600 ms after removal lets any step already queued run before the stopped value is
        // sampled.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val stopped = offset.getInt(loader)
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS)
        assertEquals(stopped, offset.getInt(loader))

        // The same loader instance goes back into the window.
        activity.setContentView(loader)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertNotEquals(stopped, offset.getInt(loader))
    }
}
