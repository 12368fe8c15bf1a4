package com.pelnenix.home.fragments.home.ui

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.card
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffWrapperActivity
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.feature.myfolder.impl.feature.mystuff.flashcards.viewmodel.GeneratedFlashcardDecksViewModel
import com.pelnenix.home.fragments.home.HomeFragment
import com.pelnenix.uicomponents.horizon.HorizonTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.GeneratedDecks

/** The redesigned home page (no place of the built program shows it: the test composes it in the signed-in home's HomeFragment). */
@RunWith(AndroidJUnit4::class)
class RedesignedHomePageTest {

    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The page shows its sections (the page is a lazy list: a tall window shows all of it) with the decks the server generated for the user; the library banner opens My Stuff. */
    @Test
    @Config(qualifiers = "h1600dp")
    fun showsItsSectionsWithTheServersGeneratedDecksAndTheLibraryOpensMyStuff() {
        app.server.generatedDecks.add("redesign@example.com",
            GeneratedDecks.Generated("deck-1", "Photosynthesis", "Biology", "How do plants make food?"))
        val home = openHome("redesign@example.com")
        val fragment = home.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        (fragment.requireView() as ComposeView).setContent { HorizonTheme { RedesignedHomePage(fragment, fragment.childFragmentManager) } }
        val decor = home.get().window.decorView
        val decks = ViewModelProvider(fragment)[GeneratedFlashcardDecksViewModel::class.java]
        waitFor(20) { "Made just for you" in shownTexts(decor) && !decks.state.value.isLoading }
        val shown = shownTexts(decor)
        assertTrue(shown.toString(), shown.containsAll(listOf("Enter your question", "Your library", "Recently viewed")))
        assertEquals(listOf("Photosynthesis"), decks.state.value.infoCards.map { it.title })

        card(decor, "Recently viewed")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(20) { shadowOf(home.get()).peekNextStartedActivity() != null }
        assertEquals(MyStuffWrapperActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component?.className)
        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
