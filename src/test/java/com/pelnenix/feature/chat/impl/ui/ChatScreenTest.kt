package com.pelnenix.feature.chat.impl.ui

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.api.models.UserQuestionData
import com.pelnenix.feature.chat.impl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Opens the chat as ChatDeepLinkHandler's ChatActivity route does (a new conversation from a deep link). */
internal fun openChat(): ActivityController<ChatWrapperActivity> {
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    val intent = Intent(context, ChatWrapperActivity::class.java)
        .putExtra("chat_screen_params", ChatParams(conversationId = "", source = "deeplink"))
    return Robolectric.buildActivity(ChatWrapperActivity::class.java, intent).setup().also { ShadowLooper.idleMainLooper() }
}

/** The chat screen, opened as ChatDeepLinkHandler's ChatActivity route opens it. */
@RunWith(AndroidJUnit4::class)
class ChatScreenTest {

    @Test
    fun chatActivityShowsTheChatFragmentWithItsMessageList() {
        val controller = openChat()

        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container)
        assertNotNull(fragment)
        assertEquals(ChatFragment::class.java, fragment!!.javaClass)
        val list = fragment.requireView().findViewById<View>(R.id.assistantContentRv)
        assertEquals(View.VISIBLE, list.visibility)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
    /** The toolbar's back button closes the chat: the activity that holds it as its root finishes (no empty screen is left). */
    @Test
    fun backButtonFinishesTheChatActivity() {
        val controller = openChat()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment

        fragment.requireView().findViewById<View>(R.id.toolbar_back_button).performClick()

        com.pelnenix.app.waitFor { controller.get().isFinishing }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
    /**
     * A typed question whose subject the server infers below its threshold: the chat's sheet offers that subject (and a
     * link to all subjects), and picking it posts the question with it ("I need help with" the subject shows as the user's reply).
     */
    @Test
    fun aSuggestedSubjectIsOfferedAndPickingItPostsTheQuestionWithIt() {
        val app = ApplicationProvider.getApplicationContext<com.pelnenix.app.TestPelnenixStudyApp>()
        app.server.subjects += server.StudyServer.Subject(18, "Calculus", 3, 0.3)
        try {
            app.server.accounts.register("subject@example.com", "secret123")
            val auth = com.pelnenix.app.signIn("subject@example.com", "secret123")
            com.pelnenix.app.waitFor(20) { auth.get().isFinishing }
            auth.pause().stop().destroy()
            val controller = Robolectric.buildActivity(ChatWrapperActivity::class.java, Intent(app, ChatWrapperActivity::class.java)
                .putExtra("chat_screen_params", ChatParams(userQuestionData = UserQuestionData(question = "What is the derivative of x squared?"),
                    source = "UAE - no match"))).setup()
            val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
            // The question's row reports itself rendered from its web view's script, which Robolectric does not run.
            com.pelnenix.app.waitFor(20) { fragment.adapter.items.isNotEmpty() }
            fragment.viewModel.obtainEvent(chat.state.ChatEvent.ItemRendered(fragment.adapter.items.first()))
            val sheet = fragment.viewBinding!!.actionSheetLayout.buttonsLayout.actionCompose
            fun calculus() = (sheet.getChildAt(0) as? androidx.compose.ui.node.RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let { root ->
                generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
                    .firstOrNull { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config && "Calculus" in com.pelnenix.app.composeTexts(it) }
            }
            com.pelnenix.app.waitFor(20) { calculus() != null }
            // The sheet's title and its link to the whole subject list say what they offer.
            assertEquals("Choose a subject", fragment.viewBinding!!.actionSheetLayout.actionViewTitle.text.toString())
            assertEquals(listOf("Calculus", "See all subjects"), com.pelnenix.app.composeTexts(
                (sheet.getChildAt(0) as androidx.compose.ui.node.RootForTest).semanticsOwner.unmergedRootSemanticsNode))

            calculus()!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()

            com.pelnenix.app.waitFor(20) { fragment.adapter.items.any { it is chat.items.UserResponseItem } &&
                app.server.lastVariables["MobileAndroidPostQuestionV3"] != null }
            assertEquals(18, app.server.lastVariables["MobileAndroidPostQuestionV3"]!!.get("subjectId").asInt)
            assertEquals("I need help with Calculus",
                fragment.adapter.items.filterIsInstance<chat.items.UserResponseItem>().single().text)
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        } finally {
            app.server.subjects.clear()
        }
    }
    /**
     * Leaving a chat whose question for an expert is not posted yet asks first: the dialog asks whether to leave and its
     * positive button, which leaves (registerCallbacks hands CloseChatAction on as the positive click), says so; taking it
     * closes the chat.
     */
    @Test
    fun leavingBeforeTheQuestionIsPostedAsksAndTheDialogsLeaveButtonClosesTheChat() {
        val app = ApplicationProvider.getApplicationContext<com.pelnenix.app.TestPelnenixStudyApp>()
        app.server.accounts.register("leave@example.com", "secret123")
        val auth = com.pelnenix.app.signIn("leave@example.com", "secret123")
        com.pelnenix.app.waitFor(20) { auth.get().isFinishing }
        auth.pause().stop().destroy()
        val controller = Robolectric.buildActivity(ChatWrapperActivity::class.java, Intent(app, ChatWrapperActivity::class.java)
            .putExtra("chat_screen_params", ChatParams(userQuestionData = UserQuestionData(question = "Explain entropy", toExpert = true),
                source = "post a question editor"))).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        com.pelnenix.app.waitFor(20) { fragment.adapter.items.isNotEmpty() }

        fragment.requireView().findViewById<View>(R.id.toolbar_back_button).performClick()
        com.pelnenix.app.waitFor(20) { fragment.childFragmentManager.findFragmentByTag("PelnenixDialogFragment") != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("PelnenixDialogFragment")
            as com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
        val texts = dialog.requireArguments().getParcelable<com.pelnenix.uicomponents.cheggdialog.DialogParameters>("start_params_extra_key")!!
        assertEquals("Leave this chat?", texts.title)
        assertEquals("Leave", texts.positiveButton)
        dialog.dialogInterface.onButtonPositiveClicked()

        com.pelnenix.app.waitFor(20) { controller.get().isFinishing }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
    /** The input bar, inflated as ChatFragment inflates it for the MTC variant: camera, gallery and mic show icons. */
    @Test
    fun chatInputBarButtonsShowTheirIcons() {
        val controller = openChat()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        val bar = fragment.requireView().findViewById<android.view.ViewGroup>(R.id.input_bar)
        fragment.layoutInflater.inflate(com.pelnenix.feature.search.impl.R.layout.editor_sheet, bar, true)
        val sheet = databinding.EditorSheetBinding.bind(bar)
        assertNotNull(sheet.cameraBtn.drawable)
        assertNotNull(sheet.galleryBtn.drawable)
        assertNotNull(sheet.micBtn.drawable)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
    /** The UK anti-cheat prompt, shown as ChatNavigationEventCollector shows it: its text, consent box and link carry text. */
    @Test
    fun antiCheatPromptShowsItsTextConsentBoxAndLink() {
        val controller = openChat()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        kotlinx.coroutines.runBlocking {
            app.chat.ui.ChatNavigationEventCollector(fragment).emit(
                chat.state.RestrictionsState(listOf(user.restrictions.Restriction.UKAntiCheat)))
        }
        ShadowLooper.idleMainLooper()
        val prompt = fragment.childFragmentManager.findFragmentByTag("AcademicIntegrityFragmentTag")!!
        val b = com.pelnenix.contentaccess.impl.databinding.FragmentAntiCheatBinding.bind(prompt.requireView())
        for (v in listOf(b.antiCheatMarkdownTv, b.antiCheatCheckBox, b.anticheatWhySeeingThisLink)) {
            assertNotEquals("", v.text.toString())
        }
        // The title, the consent box, its button and the link say what they are.
        assertEquals(listOf("Honor Code", "I acknowledge the Honor Code", "Continue", "Why am I seeing this?"),
            listOf(b.antiCheatTitle, b.antiCheatCheckBox, b.anticheatCtaBtn, b.anticheatWhySeeingThisLink).map { it.text.toString() })
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
    /** The assistant's answers, as ChatAdapter makes their rows: the sender icon shows the assistant's avatar, the AI badge its icon. */
    @Test
    fun assistantAnswerRowsShowTheAssistantAvatarAndAiBadge() {
        val controller = openChat()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        val list = fragment.requireView().findViewById<android.view.ViewGroup>(R.id.assistantContentRv)
        for (row in listOf(R.layout.cht_assistant_html_item, R.layout.cht_sbs_answer_item, R.layout.cht_mtc_text_answer_item)) {
            val holder = fragment.adapter.onCreateViewHolder(list, row)
            assertNotNull(holder.itemView.findViewById<android.widget.ImageView>(R.id.senderIcon).drawable)
            holder.itemView.findViewById<android.widget.ImageView>(R.id.badgeIconStart)?.let { assertNotNull(it.drawable) }
        }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** A flashcard deck in the chat, as ChatAdapter makes its row: the deck's pager lays out its cards. */
    @Test
    fun flashcardDeckRowLaysOutItsCards() {
        val controller = openChat()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        val list = fragment.requireView().findViewById<android.view.ViewGroup>(R.id.assistantContentRv)
        val holder = fragment.adapter.onCreateViewHolder(list, chat.flashcards.FlashcardDeckBinder.viewType)
            as chat.flashcards.FlashcardDeckBinder
        val deck = com.pelnenix.feature.chat.api.models.ChatDeck(
            com.pelnenix.feature.chat.api.models.DeckContent(2, emptyList()), "deck")
        holder.bind(chat.items.FlashcardsItem(deck, emptyList(), null, "m1", 1L))

        // ViewPager2 takes only pages that fill it (match_parent both ways) and throws on any other.
        controller.get().findViewById<android.view.ViewGroup>(android.R.id.content).addView(holder.itemView)
        ShadowLooper.idleMainLooper()
        val pages = holder.itemView.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
            .getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        assertNotEquals(0, pages.childCount)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
