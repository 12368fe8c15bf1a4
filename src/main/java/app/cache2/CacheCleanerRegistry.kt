package app.cache2

/**
 * Holds the app's CacheCleaners and runs them when the user's data must go (UserDataCleaner, bound
 * to this type in NetworkModule2).
 */
interface CacheCleanerRegistry
