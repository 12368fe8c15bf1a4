/*
 * Suspends while collecting the fragment's TOS view model state into a TosStateCollector;
 * viewModel.value must be a TOSViewModel or the cast throws.
 */
package contentaccess.tos.hilt

import com.pelnenix.contentaccess.impl.tos.TOSLegalFragment
import com.pelnenix.contentaccess.impl.tos.TOSViewModel

internal suspend fun observeTosState(view: TOSLegalFragment) {
    ((view.viewModel.value as TOSViewModel).state).collect(TosStateCollector(view))
}
