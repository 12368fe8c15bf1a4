package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.mystuff.navigation.MyStuffIntentFactory
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** My Stuff opened as the program opens it: the intent factory's intent, the wrapper activity, its fragment. */
@RunWith(AndroidJUnit4::class)
class MyStuffScreenTest {

    @Test
    fun intentOpensMyStuffWithTheRecentsEmptyState() {
        val intent = MyStuffIntentFactory().createIntent(ApplicationProvider.getApplicationContext(), null)
        val activity = Robolectric.buildActivity(MyStuffWrapperActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()

        val fragment = activity.get().supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(fragment is MyStuffFragment)
        val view = fragment!!.requireView() as ComposeView
        assertTrue(view.childCount > 0)
        val state = (fragment as MyStuffFragment).viewModel.uiState.value
        // Signed out and offline: the Recents tab comes up empty, so its empty state shows.
        assertEquals(MyStuffSearchTabType.RECENTS, state.selectedTab)
        assertTrue(state.hasNoResults())
        activity.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
