package app.navigation4

/**
 * The level of a DeepLinkHandler. DeepLinkRegistry tries handlers in this order: the core ones
 * (content access, terms), then the features', then the application's own.
 */
enum class RouteFeature { CORE, FEATURE, APPLICATION }
