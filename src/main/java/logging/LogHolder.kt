package logging

import timber.log.Timber

/** The app's log, tagged: [tag] names the next line's tag, [d] writes a debug line (Timber). */
object LogHolder {
    fun tag(tag: String) = Timber.tag(tag)

    fun d(message: String) = Timber.d(message)
}
