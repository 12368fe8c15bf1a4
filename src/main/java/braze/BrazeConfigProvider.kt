package braze

/**
 * Hands the Braze integration its configuration; BrazeDependenciesModule builds it from ConfigData.
 */
interface BrazeConfigProvider {
    fun <T> getConfig(clazz: Class<T>): T
}
