package app.appearance

import androidx.annotation.StringRes
import com.pelnenix.R

/**
 * The choices of the appearance screen. position is the stored dark mode value
 * (com.pelnenix.utils.DARK_MODE_KEY: 0 dark, 1 light, 2 follow the system), and the declaration
 * order follows it, because the screen lists the modes in this order and stores the tapped index.
 */
enum class AppearanceMode(val position: Int, @StringRes val title: Int) {
    DARK(0, R.string.dark_mode_option),
    LIGHT(1, R.string.light_mode_option),
    SYSTEM(2, R.string.system_mode_option)
}
