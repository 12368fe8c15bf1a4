package chat

import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import chat.items.MTCTextAnswerItem
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.feature.search.impl.uae.Page
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.StudyServer

/**
 * The home's editor sheet with the AI chat on (as AiChatTest turns it on): a question typed there and submitted opens the
 * chat, which starts its conversation with that question. The editor page does not run under Robolectric: the test plays it.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = AiChatTest.App::class)
class HomeQuestionChatTest {

    @After
    fun forgetTheLibrary() {
        ServiceLocator.sharedComponent = null
    }

    @Test
    fun aQuestionSubmittedOnTheHomeStartsTheChatsConversationAndIsAnswered() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        val question = "Why do maple leaves turn red in autumn?"
        val held = StudyServer.Question("home-held-1", "Autumn leaves", question, "<p>Their green fades and red pigments form.</p>")
        app.server.questions += held
        app.server.subscribers += "home-chat@example.com"
        try {
            // The sheet's and the chat's math keyboards size themselves to their activity's display, which a Robolectric
            // activity has only with its own context.
            System.setProperty("robolectric.createActivityContexts", "true")
            val home = openHome("home-chat@example.com")
            waitFor(20) { home.get().findViewById<View>(R.id.submit_query) != null }
            val editor = home.get().supportFragmentManager.findFragmentById(R.id.editor_fragment_container) as EditorFragment
            waitFor(20) { editor.view != null }
            // The page reports what the user typed, then answers the sheet's Submit with it.
            val page = Page(editor.binding.editorWebView)
            page.post(JSONObject().put("type", "onContentChanged").put("htmlValue", "<p>$question</p>").toString())
            home.get().findViewById<View>(R.id.submit_query).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("uicGetHtmlValue", page.sent.getString("type"))
            page.answer(JSONObject().put("htmlValue", "<p>$question</p>"))
            waitFor(20) { shadowOf(home.get()).peekNextStartedActivity() != null }
            val opened = shadowOf(home.get()).nextStartedActivity

            val chat = Robolectric.buildActivity(ChatWrapperActivity::class.java, opened).setup()
            val fragment = chat.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
            waitFor(20) { fragment.adapter.items.any { it is MTCTextAnswerItem } }
            assertEquals("Their green fades and red pigments form.",
                fragment.adapter.items.filterIsInstance<MTCTextAnswerItem>().single().content)
            // The server's conversation was started with the question: it carries it as its title.
            assertEquals(question, app.server.chat.conversations.values.single { it.email == "home-chat@example.com" }.title)
            chat.pause().stop().destroy()
            home.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
            app.server.questions.remove(held)
            app.server.subscribers -= "home-chat@example.com"
        }
    }

    /** A character typed in the home's editor sheet and deleted again is deleted in the web editor too: it hears Backspace. */
    @Test
    fun deletingTheLastTypedCharacterInTheHomeSheetDeletesItInTheWebEditor() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        app.server.subscribers += "home-backspace@example.com"
        try {
            System.setProperty("robolectric.createActivityContexts", "true")
            val home = openHome("home-backspace@example.com")
            waitFor(20) { home.get().findViewById<View>(R.id.submit_query) != null }
            val editor = home.get().supportFragmentManager.findFragmentById(R.id.editor_fragment_container) as EditorFragment
            waitFor(20) { editor.view != null }
            val page = Page(editor.binding.editorWebView)
            editor.binding.keyboardEt.append("p")
            assertEquals("p", page.sent.getJSONObject("params").getString("data"))
            editor.binding.keyboardEt.text.clear()
            assertEquals("uicOnAndroidKeyPress", page.sent.getString("type"))
            assertEquals("Backspace", page.sent.getJSONObject("params").getString("data"))
            home.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
            app.server.subscribers -= "home-backspace@example.com"
        }
    }
}
