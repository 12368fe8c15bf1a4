package cookies

import android.content.Context
import com.pelnenix.core.remoteconfig.data.Foundation
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gives the session's cookie code the application context it needs to start WebView's
 * CookieSyncManager.
 */
@Singleton
class CookieSyncHelper @Inject constructor(
    val context: Context,
    @Suppress("UNUSED_PARAMETER") foundation: Foundation
)
