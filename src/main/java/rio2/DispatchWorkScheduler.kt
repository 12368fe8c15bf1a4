/*
 * Holds only the injected Context, which RioEventSender uses to get WorkManager.
 */
package rio2

import android.content.Context
import javax.inject.Inject

class DispatchWorkScheduler @Inject constructor(
    val context: Context
)
