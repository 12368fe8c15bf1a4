package search.bottomsheet

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import chat.AiChatTest
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity
import com.pelnenix.feature.search.impl.uae.Page
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The editor sheet's back (BackClickListener) in the AI chat, where the sheet stands alone: it asks the web editor for
 * its text, keeps it, and goes back as the editor's back key does. The editor page does not run under Robolectric: the
 * test answers for it.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = AiChatTest.App::class)
class BackClickListenerTest {

    @After
    fun forgetTheLibrary() {
        ServiceLocator.sharedComponent = null
    }

    @Test
    fun backInTheChatsEditorKeepsItsTextAndGoesBack() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        // The AI chat, with its editor sheet, is for subscribers.
        app.server.accounts.register("back@example.com", "secret123")
        app.server.subscribers += "back@example.com"
        app.server.lastVariables.remove("MobileAndroidMyLatestSubscriptions")
        val auth = signIn("back@example.com", "secret123")
        waitFor(20) { auth.get().isFinishing && app.server.lastVariables.containsKey("MobileAndroidMyLatestSubscriptions") }
        auth.pause().stop().destroy()

        System.setProperty("robolectric.createActivityContexts", "true")
        val chat = try {
            Robolectric.buildActivity(ChatWrapperActivity::class.java, Intent(app, ChatWrapperActivity::class.java)
                .putExtra("chat_screen_params", ChatParams(source = "home"))).setup()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
        val fragment = chat.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        waitFor(20) { fragment.editorController?.editorFragment?.view != null }
        val controller = fragment.editorController!!
        val editor = controller.editorFragment

        assertFalse(chat.get().isFinishing)
        BackClickListener(controller)(controller.binding.root)
        ShadowLooper.idleMainLooper()
        val page = Page(editor.binding.editorWebView)
        assertEquals("uicGetHtmlValue", page.sent.getString("type"))
        page.answer(JSONObject().put("htmlValue", "<p>kept</p>"))

        assertEquals("<p>kept</p>", editor.currentText)
        // The sheet is collapsed and its keyboard hidden, so back leaves the chat, as the editor's back key does.
        assertTrue(chat.get().isFinishing)
        chat.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        app.server.subscribers -= "back@example.com"
    }
}
