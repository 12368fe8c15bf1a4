/*
 * Supplies per-build keys and identifiers, each picked by a production flag, along with the app
 * name, version data, a deep-link scheme and a remote config folder.
 */
package app.config3

import android.content.Context

interface AppConfig : config.DeepLinkConfig {
    fun getNewRelicToken(production: Boolean): String
    fun getNewRelicApiKey(production: Boolean): String
    fun getNewRelicEntityGuid(production: Boolean): String
    fun getFeatureConfigurationId(production: Boolean): String
    fun getSharedFeatureConfigurationId(production: Boolean): String
    fun getAndroidClientId(production: Boolean): String
    fun getPrivateApigeeKey(production: Boolean): String
    fun getPublicApigeeKey(production: Boolean): String
    fun appName(context: Context): String
    fun isProduction(): Boolean = true
    val versionName: String
    val versionCode: Int
    override val deepLinkScheme: String
    /**
     * The remote config environment folder; "default" (the folder of the default layer) when a
     * build names none.
     */
    val remoteFolderName: String get() = "default"

    companion object {
        /**
         * Uses the config's own environment to choose the client id. Because isProduction defaults
         * to true, a config that doesn't override it gets the production id.
         */
        fun resolveAndroidClientId(config: AppConfig): String {
            return config.getAndroidClientId(config.isProduction())
        }
    }
}
