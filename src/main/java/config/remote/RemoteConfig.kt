package config.remote

/**
 * The remote configuration values that the notification setup is bound to.
 */
interface RemoteConfig
