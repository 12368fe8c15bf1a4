/*
 * Logs any throwable through Logger2.error, tagged with the text fetchConsents.
 */
package app.legal

import logging.Logger2

val AddConsentsErrorLogger: (Throwable) -> Unit = { Logger2.error(it, "fetchConsents") }
