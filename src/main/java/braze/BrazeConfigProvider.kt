package braze

/**
 * Hands the Braze integration its configuration; BrazeDependenciesModule builds it from ConfigData.
 * It is the di.braze.ConfigProvider that BrazeConfigModule reads the manager config from.
 */
interface BrazeConfigProvider : di.braze.ConfigProvider {
    override fun <T> getConfig(clazz: Class<T>): T
}
