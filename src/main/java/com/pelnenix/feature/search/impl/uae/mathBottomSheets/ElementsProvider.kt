/*
 * Holds the injected Context as one shared instance, so PeriodicTableViewModel can open app assets
 * through it.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Instrumented
class ElementsProvider @Inject constructor(
    internal val context: Context
) {
    companion object
}
