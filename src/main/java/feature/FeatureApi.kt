package feature

/** What a feature module hands to the app: the app collects these and preloads them at start. */
interface FeatureApi
