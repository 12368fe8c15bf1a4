/*
 * Provides one app-wide KillSwitchConfig, resolved through ConfigResolver.getConfigBlocking; as a
 * Singleton it is resolved once.
 */
package killswitch

import com.pelnenix.killswitch.KillSwitchConfig
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.ConfigResolver
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class KillSwitchModule {
	@Provides
	@Singleton
	fun provideKillSwitchConfig(configProvider: ConfigProvider<KillSwitchConfig>): KillSwitchConfig {
		return ConfigResolver.getConfigBlocking(configProvider)
	}
}
