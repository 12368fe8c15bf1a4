/*
 * Dagger module supplying the environment folder name as a String qualified
 * "default_environment_folder", read from the ConfigProvider's config. The included nested module
 * binds AppEnvironmentManager as ConfigProvider, so that provider receives an
 * AppEnvironmentManager.
 */
package app.di.environment

import app.config3.AppEnvironmentManager
import app.config3.ConfigProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module(includes = [EnvironmentFolderModule.EnvironmentBindingModule::class])
class EnvironmentFolderModule {

    @Provides
    @Named("default_environment_folder")
    fun provideEnvironmentFolder(appEnvironmentManager: ConfigProvider): String {
        return appEnvironmentManager.config.folderName
    }

    @Module
    abstract class EnvironmentBindingModule {

        @Binds
        abstract fun bindEnvironmentManager(
            environmentManager: AppEnvironmentManager
        ): ConfigProvider
    }
}
