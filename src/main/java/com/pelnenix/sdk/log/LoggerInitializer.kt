/*
 * Sets up the app's log trees in two phases. initEarlyLoggers runs at launch: it adds a debug tree
 * on debuggable builds, then a LogEntries tree and a NewRelic tree, each gated by a switch read
 * from default shared preferences. initLateLoggers must come after it and writes those switches
 * from the foundation config, so config changes only reach the trees on a later initEarlyLoggers
 * call.
 */
package com.pelnenix.sdk.log

import android.content.Context
import android.preference.PreferenceManager.getDefaultSharedPreferences
import com.pelnenix.config.Foundation
import com.pelnenix.sdk.config.AppBuildConfig
import com.pelnenix.sdk.log.logentries.logger.AndroidLogger
import com.pelnenix.sdk.utils.isApplicationDebuggable
import newrelic.NewRelicAdapter
import newrelic.NewRelicHolder

object LoggerInitializer {
	/**
	 * Set by initEarlyLoggers and checked by initLateLoggers to enforce their call order; nothing
	 * resets it.
	 */
	private var initEarlyLoggersCalled = false

	private fun initAndroidLogger(logEntriesEnabled: Boolean, context: Context,
	                              appBuildConfig: AppBuildConfig): AndroidLogger {
		// Returns a disabled AndroidLogger rather than null when LogEntries is off; the token
		// depends on whether the build is production.
		return if (logEntriesEnabled) {
			val appToken =
					appBuildConfig.getLogEntriesToken(appBuildConfig.isProduction())
			AndroidLogger.initialize(context, appToken)
		} else {
			AndroidLogger.initializeDisabled()
		}
	}

	/**
	 * Initializes the loggers that have to run from the very app launch
	 */
	@JvmStatic
	fun initEarlyLoggers(context: Context, appBuildConfig: AppBuildConfig,
	                     newRelicAdapter: NewRelicAdapter) {
		// Set before any tree is added, so the flag holds even if a later step throws.
		initEarlyLoggersCalled = true
		if (context.isApplicationDebuggable) {
			Logger.addTree(PelnenixDebugTimberTree(context))
		}
		initLogEntriesLogger(context, appBuildConfig)
		initNewRelicLogger(context, newRelicAdapter)
	}

	/**
	 * Persists the logger switches of the foundation config, which are read by initEarlyLoggers.
	 */
	@JvmStatic
	fun initLateLoggers(context: Context, foundationConfig: Foundation) {
		if (!initEarlyLoggersCalled) {
			throw IllegalStateException(
					"initEarlyLoggers must be called on the very app launch to insure we are fully covered with the logs"
			)
		}

		// A missing flag in the config counts as off.
		val newRelicEnabled = foundationConfig.isNewRelicAnalyticsEnabled ?: false
		getDefaultSharedPreferences(context).edit()
				.putBoolean("newRelicEnabled", newRelicEnabled)
				.apply()

		val logEntriesEnabled = foundationConfig.logEntries?.enabled ?: false
		getDefaultSharedPreferences(context).edit()
				.putBoolean("logEntriesEnabled", logEntriesEnabled)
				.apply()
	}

	private fun initLogEntriesLogger(context: Context, appBuildConfig: AppBuildConfig) {
		// Defaults to true, so on a first launch with nothing stored both LogEntries and NewRelic
		// start enabled.
		val logEntriesEnabled = getDefaultSharedPreferences(context).getBoolean(
				"logEntriesEnabled", true
		)
		val logger = initAndroidLogger(logEntriesEnabled, context, appBuildConfig)
		if (logEntriesEnabled) {
			Logger.addTree(LogEntriesTimberTree(context, logger))
		}
	}

	private fun initNewRelicLogger(context: Context, newRelicAdapter: NewRelicAdapter) {
		val newRelicEnabled = getDefaultSharedPreferences(context).getBoolean(
				"newRelicEnabled", true
		)
		// NewRelicHolder is configured even when disabled, but a tree is added only when enabled.
		val newRelicHolder = NewRelicHolder.apply { configure(newRelicEnabled, newRelicAdapter) }
		if (newRelicEnabled) {
			Logger.addTree(NewRelicTimberTree(context, newRelicHolder.newRelic))
		}
	}
}
