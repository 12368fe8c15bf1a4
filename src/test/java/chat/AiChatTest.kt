package chat

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import chat.items.AssistantTextItem
import chat.items.MTCTextAnswerItem
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.StudyServer

/** The AI chat (the chat config's MTC variant): a question asked in it is answered over its realtime channel. */
@RunWith(AndroidJUnit4::class)
@Config(application = AiChatTest.App::class)
class AiChatTest {

    /** The chat config forces the AI chat: the configuration library is made anew (as on a first start) to read it. */
    class App : TestPelnenixStudyApp() {
        override fun onCreate() {
            ServiceLocator.sharedComponent = null
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit()
                .putString("com_pelnenix_feature_chat", """{"forceMtc":true}""").commit()
            super.onCreate()
        }
    }

    /** The next test's app makes its own library again. */
    @After
    fun forgetTheLibrary() {
        ServiceLocator.sharedComponent = null
    }

    @Test
    fun aQuestionAskedInTheAiChatIsAnsweredFromWhatTheServerHolds() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        val held = StudyServer.Question("ai-held-1", "Photosynthesis", "What does photosynthesis make?", "<p>Glucose and oxygen.</p>")
        app.server.questions += held
        try {
            // The AI chat is for subscribers: the account holds a subscription (bought elsewhere) that the app reads at sign-in.
            app.server.accounts.register("ai@example.com", "secret123")
            app.server.subscribers += "ai@example.com"
            app.server.lastVariables.remove("MobileAndroidMyLatestSubscriptions")
            val auth = signIn("ai@example.com", "secret123")
            waitFor(20) { auth.get().isFinishing && app.server.lastVariables.containsKey("MobileAndroidMyLatestSubscriptions") }
            auth.pause().stop().destroy()

            // The AI chat's math keyboard sizes itself to its activity's display, which a Robolectric activity has only with
            // its own context.
            System.setProperty("robolectric.createActivityContexts", "true")
            val chat = try {
                Robolectric.buildActivity(ChatWrapperActivity::class.java, Intent(app, ChatWrapperActivity::class.java)
                    .putExtra("chat_screen_params", ChatParams(source = "home"))).setup()
            } finally {
                System.clearProperty("robolectric.createActivityContexts")
            }
            val fragment = chat.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
            // The chat's editor takes the question (its web page gives the text) and its primary button sends it.
            waitFor(20) { fragment.editorController?.editorFragment?.view != null }
            fragment.editorController!!.editorFragment.viewModel.onPrimaryButtonClick("What does photosynthesis make?")

            waitFor(20) { fragment.adapter.items.any { it is MTCTextAnswerItem } }
            assertEquals("Glucose and oxygen.", fragment.adapter.items.filterIsInstance<MTCTextAnswerItem>().single().content)

            // A question that no held question answers (sent when the chat takes events again, 800 ms after the last): the chat
            // says that it found none.
            ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS)
            fragment.editorController!!.editorFragment.viewModel.onPrimaryButtonClick("Who painted the ceiling of the Sistine Chapel?")
            val none = app.getString(R.string.cht_no_found)
            waitFor(20) { fragment.adapter.items.any { it is AssistantTextItem && it.text == none } }
            chat.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        } finally {
            app.server.questions.remove(held)
            app.server.subscribers -= "ai@example.com"
        }
    }
}
