package app.config3

interface ConfigProvider {
    /**
     * Returns the environment configuration; implementations decide how it is built.
     */
    val config: AppEnvironmentManager.Config
}
