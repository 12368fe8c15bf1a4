package app.config3

interface ConfigProvider {
    /**
     * Returns the AndroidKeyRequest configuration; implementations decide how it is built.
     */
    fun getConfig(): AndroidKeyRequest.Config
}
