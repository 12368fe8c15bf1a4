/*
 * Closes the asking flow after an error by replacing the view model's current state flow value
 * with the back event.
 */
package search.fafhost.di

import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel
import app.fenrovex.FAFEvent

internal class HandleErrorCloseCoroutine(
    private val model: FAFHostBaseFragmentViewModel
) {
    fun invoke() {
        model.stateFlow.value = FAFEvent.FAFEventBack
    }
}
