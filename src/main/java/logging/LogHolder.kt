package logging

import timber.log.Timber

/** The app's log, tagged: [tag] names the next line's tag, [d] writes a debug line (Timber). */
object LogHolder {
    fun tag(tag: String) = Timber.tag(tag)

    fun d(message: String) = Timber.d(message)

    /** The older callers' form: [Logger.setTag] names the next line's tag, [Logger.i] and [Logger.error] write it. */
    @JvmField
    val logger = Logger()

    class Logger {
        fun setTag(tag: String) {
            Timber.tag(tag)
        }

        fun i(message: String) = Timber.i(message)

        fun error(message: String?) = Timber.e(message)
    }
}
