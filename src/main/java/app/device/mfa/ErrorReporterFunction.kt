/*
 * Reports a given throwable by logging it through Timber at error level.
 */
package app.device.mfa

import timber.log.Timber

class ErrorReporterFunction : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    Timber.e(throwable)
  }

  companion object {
    val instance = ErrorReporterFunction()
  }
}
