/*
 * Holds a lazily created HH:mm:ss.SSS root-locale formatter and a zero index constant.
 */
package timeformat

import java.text.SimpleDateFormat
import java.util.Locale

object TimeFormats {
    private val SIMPLE_TIME_FORMAT_MILLIS by lazy {
        SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
    }

    const val INITIAL_INDEX = 0
}
