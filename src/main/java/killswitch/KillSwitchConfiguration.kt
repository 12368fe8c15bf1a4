/*
 * Decides whether to show the kill-switch screen and starts it. triggerKillSwitchIfNeeded fetches
 * the remote KillSwitchConfig, and on non-production builds a SharedPreferences flag can override
 * its enabled value. When enabled, KillSwitchActivity starts in a new task, which is also cleared
 * when the config says the screen cannot be dismissed.
 */
package killswitch

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.config3.AppConfig
import com.pelnenix.killswitch.KillSwitchActivity
import com.pelnenix.killswitch.KillSwitchConfig
import com.pelnenix.killswitch.R
import app.remoteconfig2.ConfigProvider
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class KillSwitchConfiguration @Inject constructor(
	val context: Context,
	val backdoorPreferences: SharedPreferences,
	appBuildConfig: AppConfig,
	val configProvider: ConfigProvider<KillSwitchConfig>
) {
	val isNonProduction = !appBuildConfig.isProduction()

	/**
	 * Kill switch check needs access to BuildConfig (to enable/disable regarding build type),
	 * KillSwitch configuration, and SharedPreferences (to enable/disable the
	 * kill switch - on non production builds only)
	 */
	suspend fun triggerKillSwitchIfNeeded(launchContext: Context) = coroutineScope {
		val config = async { configProvider.fetch() }.await()
		val killSwitchShouldBeEnabled = if (isNonProduction) {
			val preferenceKey = context.getString(R.string.killswitch_set_enabled_key)
			// The remote value is the default, so an unset key keeps config.enabled.
			backdoorPreferences.getBoolean(preferenceKey, config.enabled)
		} else {
			config.enabled
		}
		if (killSwitchShouldBeEnabled) {
			Intent(launchContext, KillSwitchActivity::class.java).apply {
				flags = Intent.FLAG_ACTIVITY_NEW_TASK
				if (!config.canDismiss) {
					// Clearing the task removes existing activities, so no screen is left to
					// return to.
					flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
				}
			}.also(launchContext::startActivity)
		}
	}
}
