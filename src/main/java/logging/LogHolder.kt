package logging

import timber.log.Timber

/** The app's log, tagged: [tag] names the next line's tag, [d] writes a debug line (Timber). */
object LogHolder {
    fun tag(tag: String) = Timber.tag(tag)

    fun d(message: String) = Timber.d(message)

    /** The older callers' form: [Tagged.setTag] names the next line's tag, [Tagged.i] and [Tagged.error] write it. */
    @JvmField
    val logger = Tagged()

    class Tagged {
        fun setTag(tag: String) {
            Timber.tag(tag)
        }

        fun i(message: String?) = Timber.i(message)

        fun error(message: String?) = Timber.e(message)
    }
}
