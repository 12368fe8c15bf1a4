package braze

/**
 * Hands the Braze integration its configuration; BrazeDependenciesModule builds it from ConfigData.
 * It is the ConfigProvider that BrazeConfigModule reads BrazeManagerConfig from, never null.
 */
interface BrazeConfigProvider : di.braze.ConfigProvider {
    override fun <T> getConfig(clazz: Class<T>): T
}
