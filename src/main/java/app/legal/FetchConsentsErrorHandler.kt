/*
 * Handles a throwable only by logging it with Logger2 under fetchConsents.
 */
package app.legal

import logging.Logger2

val FetchConsentsErrorHandler: (Throwable) -> Unit = { Logger2.error(it, "fetchConsents") }
