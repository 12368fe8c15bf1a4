/*
 * Provides the EvreRen config resolved from its ConfigProvider and binds EvreRenInitializer as
 * EvreRenStarter, both as singletons, so every injection point shares one config and one starter.
 */
package app.captcha

import com.pelnenix.evreren.EvreRenConfig
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.ConfigResolver
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [EvreRenModule.EvreRenBindings::class])
class EvreRenModule {
    @Singleton
    @Provides
    fun provideEvreRenConfig(configProvider: ConfigProvider<EvreRenConfig>): EvreRenConfig {
        return ConfigResolver.resolve(configProvider)
    }

    @Module
    abstract class EvreRenBindings {
        @Singleton
        @Binds
        abstract fun bindInitializer(initializer: EvreRenInitializer): EvreRenStarter
    }
}
