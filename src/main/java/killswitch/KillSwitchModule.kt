package killswitch

import com.pelnenix.killswitch.KillSwitchConfig
import config.ConfigProvider
import config.getConfigBlocking
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class KillSwitchModule {
	@Provides
	@Singleton
	fun provideKillSwitchConfig(configProvider: ConfigProvider<KillSwitchConfig>): KillSwitchConfig {
		// Scoped @Singleton, so every injection in the component receives this first result.
		return getConfigBlocking(configProvider)
	}
}
