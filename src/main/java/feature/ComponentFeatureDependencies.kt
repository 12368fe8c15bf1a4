package feature

/**
 * What the app hands a feature module when setting it up; each feature narrows it to its own
 * dependencies type.
 */
interface ComponentFeatureDependencies
