package display

import android.content.res.Resources

/**
 * The screen size that the app measures once at start (width and height in the current
 * orientation, and the same values as the screen's), and the current orientation.
 */
object LayoutOrientation {
    @JvmStatic
    var width = 0

    @JvmStatic
    var height = 0

    @JvmStatic
    var screenWidth = 0

    @JvmStatic
    var screenHeight = 0

    /**
     * Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2).
     */
    @JvmStatic
    fun orientation(): Int = Resources.getSystem().configuration.orientation
}
