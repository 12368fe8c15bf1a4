/*
 * Collects the view model's events twice, each under a 10-second timeout, as two successive views
 * would. The second collection must get the very same Data state object as the first, not a newly
 * loaded one.
 */
package remoteconfig.backdoor.ui

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigPreferenceViewModelTest {

    @Test
    fun theConfigScreenRecreatedAfterTheLoadStillShowsTheConfig() = runBlocking {
        val viewModel = RemoteConfigPreferenceViewModel()
        // withTimeout fails the test instead of hanging if no event ever arrives.
        val firstView = withTimeout(10_000) { viewModel.events.first() }

        // The view is recreated (e.g. on rotation) while the view model survives.
        val recreatedView = withTimeout(10_000) { viewModel.events.first() }

        assertTrue(recreatedView is ConfigState.Data)
        assertSame(firstView, recreatedView)
    }
}
