package com.pelnenix.feature.search.impl

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import search.bottomsheet.SearchIntentFactoryImpl
import server.StudyServer

/**
 * The search host's "See results for" link (SearchHostStateObserver): while the user types, it names the typed query,
 * and a tap on it searches that query; once the search is sent, the link goes.
 */
@RunWith(AndroidJUnit4::class)
class SearchSeeResultsLinkTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    @Test
    fun theLinkNamesTheTypedQueryAndATapSearchesIt() {
        app.server.questions += StudyServer.Question("q-1", "Light reactions", "What does photosynthesis make from light?", "Sugar and oxygen")
        val search = Robolectric.buildActivity(SearchHostWrapperActivity::class.java,
            SearchIntentFactoryImpl().createIntent(app, false, null, null, BESearchTab.ALL, null)).setup()
        val screen = search.get().window.decorView
        screen.findViewById<SearchView>(R.id.searchView).setQuery("photosynthesis", false)
        val link = screen.findViewById<TextView>(R.id.seeResultsTextView)
        waitFor { link.isShown && link.text.toString() == "See results for \"photosynthesis\" " }

        link.performClick()
        waitFor { "What does photosynthesis make from light?" in shownTexts(screen.findViewById<View>(R.id.allResultsStateLayout)) }
        assertFalse(link.isShown)
        // The results' delayed scroll to the top runs before the screen goes (it reads the fragment's view).
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        search.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
