package com.pelnenix.feature.search.impl.uae

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.search.nav.SearchDestination
import app.webbridge.JsBridge
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.composeRoots
import com.pelnenix.app.composeTexts
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity
import com.pelnenix.feature.search.api.data.models.UaeEditorParams
import com.pelnenix.uicomponents.keyboard.KeyView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import navigation3.Router
import search.result.InputMode
import search.result.SubmitType
import server.StudyServer

/** The web editor page's side of the bridge, played for a test: what the app sent it, what it posts and answers. */
internal class Page(webView: WebView) {
    private val shadow = shadowOf(webView)

    /** The last message the app sent the page. */
    val sent get() = JSONObject(shadow.lastEvaluatedJavascript.removePrefix("PELNENIX_BRIDGE.execute(").removeSuffix(")"))

    fun post(message: String) {
        (shadow.getJavascriptInterface("ANDROID_PELNENIX_BRIDGE") as JsBridge.JsBridgeInterface).postMessage(message)
        ShadowLooper.idleMainLooper()
    }

    /** The page's answer to the last message. */
    fun answer(reply: JSONObject) {
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue(reply.put("id", sent.getString("id")).toString())
        ShadowLooper.idleMainLooper()
    }
}

/**
 * The full-screen question editor (UaeEditorActivity) from its places, through its own handlers. Its web editor page does
 * not run under Robolectric: [Page] plays the page's side of the bridge (what the app sent it, what it posts and answers).
 */
@RunWith(AndroidJUnit4::class)
class UaeEditorActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    private fun open(intent: Intent): Pair<UaeEditorActivity, Page> {
        val editor = Robolectric.buildActivity(UaeEditorActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val page = Page(editor.binding.webView)
        assertEquals("uicInit", page.sent.getString("type"))
        page.answer(JSONObject())
        page.post("""{"type":"onViewerReady"}""")
        assertTrue(editor.binding.webViewContainer.isShown)
        return editor to page
    }

    /** A signed-in home's router takes [route] (a link or a route) and the editor it starts opens. */
    private fun fromHome(email: String, route: (Router) -> Unit): Pair<UaeEditorActivity, Page> {
        val home = openHome(email)
        route(home.get().router)
        waitFor { shadowOf(home.get()).peekNextStartedActivity() != null }
        return open(shadowOf(home.get()).nextStartedActivity)
    }

    private fun startedChat(editor: UaeEditorActivity): ChatParams {
        waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        val chat = shadowOf(editor).nextStartedActivity
        assertEquals(ChatWrapperActivity::class.java.name, chat.component!!.className)
        return chat.getParcelableExtra("chat_screen_params")!!
    }

    /** pelnenix://ask opens the editor; typed keys go to the web editor, and Search finds the question's answer. */
    @Test
    fun theAskLinkOpensTheEditorWhichTypesAndSearches() {
        app.server.questions.clear()
        app.server.questions += StudyServer.Question("q-7", "Light reactions", "What does photosynthesis make?", "Sugar and oxygen")
        val (editor, page) = fromHome("uae-ask@example.com") { it.navigateTo(Uri.parse("pelnenix://ask")) }

        assertTrue(editor.binding.keyboardEt.isShown)
        editor.binding.keyboardEt.append("p")
        assertEquals("uicOnAndroidKeyPress", page.sent.getString("type"))
        assertEquals("p", page.sent.getJSONObject("params").getString("data"))
        // The page reports its content: Search is on, the paste button deletes, the disclaimer goes.
        assertFalse(editor.binding.actionButton.isEnabled)
        page.post("""{"type":"onContentChanged","htmlValue":"photosynthesis"}""")
        assertTrue(editor.binding.actionButton.isEnabled)
        assertEquals("Delete", editor.binding.clearOrPasteButton.text.toString())
        assertFalse(editor.binding.disclaimer.isShown)

        editor.binding.actionButton.performClick()
        assertEquals("uicGetHtmlValue", page.sent.getString("type"))
        page.answer(JSONObject().put("htmlValue", "photosynthesis"))
        val chat = startedChat(editor)
        assertEquals("q-7", chat.questionUuid)
        assertEquals("photosynthesis", chat.userQuestionData!!.question)
    }

    /** Deleting the only typed character sends Backspace, so the web editor drops it too. */
    @Test
    fun deletingTheLastTypedCharacterDeletesItInTheWebEditor() {
        val (editor, page) = fromHome("uae-backspace@example.com") { it.navigateTo(Uri.parse("pelnenix://ask")) }
        editor.binding.keyboardEt.append("p")
        assertEquals("p", page.sent.getJSONObject("params").getString("data"))
        editor.binding.keyboardEt.text.clear()
        assertEquals("uicOnAndroidKeyPress", page.sent.getString("type"))
        assertEquals("Backspace", page.sent.getJSONObject("params").getString("data"))
    }

    /** The chat's post-to-expert opens the editor with the question's photo: it shows, and Post sends both to an expert. */
    @Test
    fun aPhotoFromTheChatIsShownAndPostedToAnExpert() {
        val photo = Uri.parse("android.resource://com.pelnenix/drawable/horizon_ic_announcemt")
        // The route that the chat's post-to-expert action sends.
        val (editor, page) = fromHome("uae-photo@example.com") {
            it.navigateTo(SearchDestination.UaeEditorScreen(UaeEditorParams(targetType = InputMode.Html, submitType = SubmitType.PostToExpert,
                initialData = "What is 2 + 3?", imageUri = photo, imageUrl = "https://img/1"), false))
        }
        assertTrue(editor.binding.editorImage.isShown)
        assertNotNull(editor.binding.editorImage.drawable)

        editor.binding.actionButton.isEnabled = true
        editor.binding.actionButton.performClick()
        page.answer(JSONObject().put("htmlValue", "What is 2 + 3?"))
        val question = startedChat(editor).userQuestionData!!
        assertTrue(question.toExpert)
        assertEquals(photo, question.imageUri)
        assertEquals("https://img/1", question.imageUrl)
    }

    /** The Math button's keyboard sends its keys to the web editor; its equations key opens the physics sheet, whose keys go there too. */
    @Test
    fun theMathKeyboardTypesAndItsEquationsKeyShowsThePhysicsKeys() {
        // The math keyboard sizes itself to its activity's display, which a Robolectric activity has only with its own context.
        System.setProperty("robolectric.createActivityContexts", "true")
        val (editor, page) = try {
            fromHome("uae-math@example.com") { it.navigateTo(SearchDestination.UaeEditorScreen(UaeEditorParams(), false)) }
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
        editor.binding.mathButton.performClick()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertFalse(editor.binding.inputPicker.isShown)
        val keyboard = editor.binding.keyboard
        assertTrue(keyboard.isShown)
        fun key(id: String) = (0 until keyboard.childCount).map { keyboard.getChildAt(it) as ViewGroup }
            .flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) as KeyView } }.first { it.key.primary.id == id }
        key("7").keyPressed(key("7").key.primary)
        assertEquals("uicOnSpecialKeyPress", page.sent.getString("type"))
        assertEquals("7", page.sent.getJSONObject("params").getString("id"))

        key("equations").keyPressed(key("equations").key.primary)
        ShadowLooper.idleMainLooper()
        val sheet = editor.supportFragmentManager.findFragmentByTag("EquationsBottomSheet")!!
        val root = composeRoots(sheet.requireView()).single().semanticsOwner.unmergedRootSemanticsNode
        assertTrue(composeTexts(root).toString(), listOf("Equation", "F = ma").all { it in composeTexts(root) })
        fun SemanticsNode.find(text: String): SemanticsNode? =
            if (SemanticsActions.OnClick in config && text in composeTexts(this)) this else children.firstNotNullOfOrNull { it.find(text) }
        root.find("F = ma")!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals("uicOnSpecialKeyPress", page.sent.getString("type"))
        assertEquals("F=ma", page.sent.getJSONObject("params").getString("AsciiMath"))
    }
}
