package app.config3

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The environment the app runs against: its built-in config folder is the build's remote folder.
 */
@Singleton
class AppEnvironmentManager @Inject constructor(
    private val appBuildConfig: AppConfig
) : ConfigProvider {

    data class Config(val folderName: String)

    override val config: Config
        get() = Config(appBuildConfig.remoteFolderName)
}
