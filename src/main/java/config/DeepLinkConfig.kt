package config

/** The app's own deep-link scheme (the build's AppConfig holds it). */
interface DeepLinkConfig {
    val deepLinkScheme: String
}
