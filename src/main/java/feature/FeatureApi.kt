package feature

/**
 * What a feature module hands back to the app once it is set up (its API); the app keeps these
 * and preloads them together.
 */
interface FeatureApi
