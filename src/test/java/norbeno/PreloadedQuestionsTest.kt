/*
 * Two tests cover the preloaded questions asset. The first reads the asset's single question and
 * signs in a new user. It expects that question's card on home instead of the pick-back-up error.
 * A tap must then start ChatWrapperActivity with the question's uuid, and the chat must show the
 * question body and its one HTML answer. The second builds the repository on a held test
 * dispatcher and checks that the question is listed once, even when getQuestions runs before the
 * start load.
 */
package norbeno

import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import chat.items.ParagraphAnswerItem
import chat.items.QnaQuestionItem
import com.google.gson.Gson
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.card
import com.pelnenix.app.shownTexts
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.di.QNACoroutine
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity
import com.pelnenix.qna.api.models.PreloadedQuestions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import valroto.ValroToRepositoryIml

/** The home's pick-back-up for a new user: the preloaded questions (assets/predefined_questions.json) stand in for none. */
@RunWith(AndroidJUnit4::class)
class PreloadedQuestionsTest {

    @Test
    fun aNewUsersHomeShowsThePreloadedQuestionAndTappingItOpensItsAnswer() {
        // single() fails unless the asset holds exactly one item; its question is the data that
        // every later assertion compares against.
        val example = app.assets.open("predefined_questions.json").reader()
            .use { Gson().fromJson(it, PreloadedQuestions::class.java) }.items.single().data.questionByUuid
        val home = openHome("new@example.com")

        // The new user has no question to pick back up: the card of the preloaded one shows, not the error.
        val question = example.content.textContent!!
        waitFor(20) { card(home.get().window.decorView, question) != null }
        // The check compares against the error title resource, so it holds whatever text that
        // resource has.
        assertTrue(shownTexts(home.get().window.decorView).none { it == app.getString(com.pelnenix.feature.norbeno.impl.R.string.pick_back_up_error_title) })

        // Invokes the card's semantics click action rather than a touch.
        card(home.get().window.decorView, question)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
        // takes it.
        waitFor(20) { shadowOf(home.get()).peekNextStartedActivity() != null }
        val opened = shadowOf(home.get()).nextStartedActivity
        assertEquals(ChatWrapperActivity::class.java.name, opened.component?.className)
        // The question uuid travels inside a ChatParams parcelable under the chat_screen_params
        // extra.
        assertEquals(example.uuid, opened.getParcelableExtra<ChatParams>("chat_screen_params")!!.questionUuid)
        // Home is torn down before the chat activity is built from the captured intent.
        home.pause().stop().destroy()

        // The chat shows the question with its answer, from the preloaded data.
        val chat = Robolectric.buildActivity(ChatWrapperActivity::class.java, opened).setup()
        // Building the activity from the captured intent gives the chat the same extras; its
        // ChatFragment is looked up in the container view.
        val fragment = chat.get().supportFragmentManager.findFragmentById(com.pelnenix.feature.chat.impl.R.id.container) as ChatFragment
        // The wait ends once an answer item exists, after which the question and answer items are
        // compared.
        waitFor(20) { fragment.adapter.items.any { it is ParagraphAnswerItem } }
        assertEquals(example.content.body, fragment.adapter.items.filterIsInstance<QnaQuestionItem>().single().content)
        // Each single() also fails unless there is exactly one question item and exactly one
        // answer item.
        assertEquals(example.displayAnswers.htmlAnswers.single().answerData.html,
            fragment.adapter.items.filterIsInstance<ParagraphAnswerItem>().single().content)
        chat.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun thePreloadedQuestionIsListedOnceWhenAskedForBeforeTheStartLoadRuns() {
        // The start load waits on this dispatcher, so the first getQuestions loads the list itself.
        val held = StandardTestDispatcher()
        // The app scope and all five dispatchers share one StandardTestDispatcher, so anything
        // launched on them stays queued until its scheduler is advanced.
        val repo = ValroToRepositoryIml(app, object : QNACoroutine {
            override val appScope = CoroutineScope(held)
            override val dispatchersDefault = held
            override val dispatchersIO = held
            override val dispatchersMain = held
            override val dispatchersUnconfined = held
        })
        // This first call returns while the start load is still queued on the held dispatcher.
        runBlocking { repo.getQuestions() }
        // advanceUntilIdle runs the queued start load; the next call must still list one question,
        // not the preloaded one twice.
        held.scheduler.advanceUntilIdle()
        assertEquals(1, runBlocking { repo.getQuestions() }.size)
    }

    /**
     * A getter, so each use reads the application context of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
}
