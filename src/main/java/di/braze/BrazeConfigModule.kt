/*
 * Supplies one app-wide BrazeManagerConfig from the ConfigProvider and throws
 * IllegalStateException with "Was not initialized" when it returns null.
 */
package di.braze

import com.pelnenix.braze.model.BrazeManagerConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BrazeConfigModule {

    @Provides
    @Singleton
    fun provideBrazeManagerConfig(
        configProvider: ConfigProvider
    ): BrazeManagerConfig = checkNotNull(configProvider.getConfig(BrazeManagerConfig::class.java)) {
        "Was not initialized"
    }
}
