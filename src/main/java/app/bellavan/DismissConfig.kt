/*
 * Holds the dismissal window in milliseconds: seven days, which is 604,800,000 ms.
 */
package app.bellavan

import java.time.Duration

object DismissConfig {
    val dismissWindowMillis = Duration.ofDays(7).toMillis()
}
