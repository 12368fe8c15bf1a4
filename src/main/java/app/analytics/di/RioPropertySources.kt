package app.analytics.di

import com.pelnenix.core.rio.api.event_contracts.objects.RioExperiment

// The sources the Rio common properties read on demand (the lambdas RioModule passes in).

/** The New Relic session id; null until New Relic has one. */
typealias SessionIdLambda = () -> String?

/** The app's dynamic session id (DynamicSessionIdProvider.sessionId). */
typealias SessionIdReference = () -> Long

/** The active experiments, as Rio experiment pairs. */
typealias ExperimentsLambda = () -> List<RioExperiment>?

/** The consented SDK ids, comma separated. */
typealias ConsentLambda = () -> String

/** The Rio app name from the remote config. */
typealias AppNameLambda = () -> String
