/*
 * Gives Dagger the screenshot blocker and detector, both built on the same ConfigProvider of
 * ScreenshotsConfig.
 */
package screenshots

import android.content.Context
import app.remoteconfig2.ConfigProvider
import app.screenshots.ScreenshotBlockingFeature
import app.screenshots.ScreenshotDetector
import app.screenshots.ScreenshotsRioFactory
import com.pelnenix.screenshots.api.ScreenshotsConfig
import dagger.Module
import dagger.Provides
import screenshotapi.ScreenshotBlocker
import screenshotapi.ScreenshotDetectable

/**
 * Builds the screenshot blocker and detector; both follow the remote screenshots config.
 */
@Module
class ScreenshotsModule {

    /**
     * Unscoped, so each injection gets a new ScreenshotBlockingFeature.
     */
    @Provides
    fun createScreenshotsBlocker(configProvider: ConfigProvider<ScreenshotsConfig>): ScreenshotBlocker =
        ScreenshotBlockingFeature(configProvider)

    /**
     * Also unscoped, so each injection builds a new detector from the context, config and factory.
     */
    @Provides
    fun createScreenshotsDetector(
        configProvider: ConfigProvider<ScreenshotsConfig>,
        context: Context,
        screenshotsRioFactory: ScreenshotsRioFactory
    ): ScreenshotDetectable = ScreenshotDetector(context, configProvider, screenshotsRioFactory)
}
