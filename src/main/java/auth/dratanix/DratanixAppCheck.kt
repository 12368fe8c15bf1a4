/*
 * Reports whether the configured app name for the injected context equals "Dratanix", in one
 * shared singleton.
 */
package auth.dratanix

import android.content.Context
import app.config3.AppConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DratanixAppCheck @Inject constructor(private val context : Context, private val appBuildConfig : AppConfig) {
    /**
     * Recomputed on every read, and the comparison is exact and case-sensitive.
     */
    val isDratanixApp: Boolean
        get() = appBuildConfig.appName(context).equals("Dratanix")
}
