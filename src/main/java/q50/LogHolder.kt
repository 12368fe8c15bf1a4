package q50

import timber.log.Timber

/** The app's debug log, on Timber. */
object LogHolder {
    fun debug(message: String) = Timber.d(message)

    fun warn(message: String) = Timber.w(message)

    fun e(throwable: Throwable) = Timber.e(throwable)
}
