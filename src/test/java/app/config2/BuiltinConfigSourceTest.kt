package app.config2

import app.config.ConfigSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuiltinConfigSourceTest {

    // The app's config layers read the bundled files one after another from the app's one asset manager.
    @Test
    fun loadingOneLayerLeavesTheAssetsReadableForTheNext() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val first = BuiltinConfigSource(app, "default", ConfigSource.DefaultSource).loadConfig()
        val second = BuiltinConfigSource(app, "default", ConfigSource.DefaultSource).loadConfig()

        assertEquals(first.keys, second.keys)
        assertTrue(second.isNotEmpty())
    }
}
