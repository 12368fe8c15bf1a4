/*
 * Checks that ConfigResolver.resolve and ConfigProvider.resolve both read the cached config, while
 * getConfigBlocking fetches the latest one. Service records in asked which ConfigService method
 * each call reaches.
 */
package app.remoteconfig2

import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigResolverTest {

    private class Service : ConfigService {
        val asked = mutableListOf<String>()
        /**
         * Each answer echoes the config name, so the test can tell which path produced a value.
         */
        override suspend fun fetchLatestConfig(configName: String, clazz: Class<*>): Any? = "latest $configName".also { asked += "fetch" }
        override fun getCachedConfig(clazz: Class<*>, configName: String): Any? = "cached $configName".also { asked += "cache" }
        override fun clear() = Unit
    }

    @Test
    fun resolveReadsTheCachedConfigAndTheBlockingFormWaitsForTheLatest() {
        val service = Service()
        val provider = ConfigProvider("com_pelnenix_core_killswitch", String::class.java, service)

        assertEquals("cached com_pelnenix_core_killswitch", ConfigResolver.resolve(provider))
        assertEquals("cached com_pelnenix_core_killswitch", provider.resolve())
        assertEquals("latest com_pelnenix_core_killswitch", ConfigResolver.getConfigBlocking(provider))
        // One cache read for each resolve call and a single fetch: the blocking form fetched
        // without reading the cache.
        assertEquals(listOf("cache", "cache", "fetch"), service.asked)
    }
}
