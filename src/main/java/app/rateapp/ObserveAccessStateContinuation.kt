/*
 * Collects fraud-detector access states forever; the Nothing return type means it never completes
 * normally.
 */
package app.rateapp

internal suspend fun StudyRateAppManager.collectAccessState(): Nothing =
    fraudDetector.stateFlow.collect(AccessStateCollector(this))
