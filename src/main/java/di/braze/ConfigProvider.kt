/*
 * Looks up a config object by its class. The result may be null.
 */
package di.braze

interface ConfigProvider {
    fun <T> getConfig(clazz: Class<T>): T?
}
