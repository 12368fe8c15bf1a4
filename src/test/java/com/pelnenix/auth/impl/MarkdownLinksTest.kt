/*
 * Checks three screens whose MarkdownLinksTextView turns link markup into clickable titles: the
 * sign-up card's terms line, the anti-cheat prompt in chat, and the MFA dialog's code help. Each
 * test finds the clickable span whose covered text equals a title and clicks it through tap. It
 * then checks the started intent with assertOpened or reads the latest toast. The helpers match
 * span ranges against title text, so any change to the link titles in the layouts must be made
 * here too.
 */
package com.pelnenix.auth.impl

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.ChatNavigationEventCollector
import app.tos.LegalDocument
import chat.state.RestrictionsState
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.analytics.AuthFlow
import com.pelnenix.auth.api.models.MfaChallengeDetails
import com.pelnenix.auth.api.models.MfaFactor
import com.pelnenix.auth.impl.mfa.MfaConfiguration
import com.pelnenix.auth.impl.mfa.MfaDialogFragment
import com.pelnenix.contentaccess.impl.databinding.FragmentAntiCheatBinding
import com.pelnenix.contentaccess.impl.tos.TOSActivity
import com.pelnenix.feature.chat.impl.R as ChatR
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.uicomponents.views.MarkdownLinksTextView
import com.pelnenix.feature.chat.impl.ui.openChat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import user.restrictions.Restriction

/** Markdown links written in a layout's text show as their titles and reach the screen's link listener. */
@RunWith(AndroidJUnit4::class)
class MarkdownLinksTest {

    @Test
    fun signUpCardTocLinksOpenTermsAndPrivacy() {
        val controller = openSignUpCard()
        val activity = controller.get()
        val card = activity.supportFragmentManager.findFragmentByTag("FRONT") as SignUpFragment
        val toc = card.requireView().findViewById<MarkdownLinksTextView>(R.id.authenticate_toc_title)
        val text = toc.text as Spanned
        // The plain string holds only the titles, so the layout's link markup must have been
        // turned into spans.
        assertEquals("By signing up, you agree to our Terms of Use and Privacy Policy.", text.toString())

        // Each tap starts one activity, and nextStartedActivity consumes it. The second pass
        // therefore sees the privacy launch, not the terms launch again.
        for ((title, document) in listOf("Terms of Use" to LegalDocument.TERMS_OF_USE, "Privacy Policy" to LegalDocument.PRIVACY_POLICY)) {
            tap(toc, title)
            assertOpened(shadowOf(activity).nextStartedActivity, document)
        }
        controller.pause().stop().destroy()
    }

    /** The UK anti-cheat prompt, as ChatNavigationEventCollector shows it in chat: its Honor Code link opens the honor code. */
    @Test
    fun antiCheatPromptHonorCodeLinkOpensTheHonorCode() {
        val controller = openChat()
        val fragment = controller.get().supportFragmentManager.findFragmentById(ChatR.id.container) as ChatFragment
        // Emitting a restrictions state that holds UKAntiCheat through the collector shows the
        // prompt as chat would. runBlocking is needed because emit is a suspending call.
        runBlocking { ChatNavigationEventCollector(fragment).emit(RestrictionsState(listOf(Restriction.UKAntiCheat))) }
        ShadowLooper.idleMainLooper()
        // The prompt is a child of the chat fragment under this tag, and !! fails the test if it
        // was not added.
        val prompt = fragment.childFragmentManager.findFragmentByTag("AcademicIntegrityFragmentTag")!!
        val text = FragmentAntiCheatBinding.bind(prompt.requireView()).antiCheatMarkdownTv

        tap(text, "Honor Code")
        assertOpened(shadowOf(controller.get()).nextStartedActivity, LegalDocument.HONOR_CODE)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The MFA dialog's enter-code help: "Request a new code" right after a code was sent says it is too soon. */
    @Test
    fun mfaRequestNewCodeLinkTooSoonSaysSo() {
        val intent = AuthenticateActivity.createIntent(
            ApplicationProvider.getApplicationContext(),
            AuthenticateActivity.AuthMode.SIGNIN,
            "Onboarding",
        )
        val controller = Robolectric.buildActivity(AuthenticateActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        val config = MfaConfiguration(
            AuthServices.Type.SignIn,
            MfaChallengeDetails("token", listOf(MfaFactor("1", "email", "a@b.c")), "uuid"),
            AuthServices.Credential.EmailPassword("a@b.c", "Abcdefg1!", "Onboarding"),
            AuthFlow.SignIn,
        )
        // The observer is fed the configuration directly. The challenge has a single e-mail
        // factor, which is enough to show the dialog.
        MfaChallengeObserver(activity).onChanged(config)
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MfaDialogFragment>().single()
        // Setting lastSentAt to now marks a code as just sent, which is the too-soon case the
        // toast reports.
        dialog.viewModel.lastSentAt = System.currentTimeMillis()

        tap(dialog.binding.enterCodeView.enterCodeHelp, "Request a new code")
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.auth_mfa_new_code_request_too_often), ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }

    /**
     * Finds the one clickable span whose covered text equals title and clicks it with the view.
     * single() fails if no span matches or if several do, for example two links both titled "Terms
     * of Use".
     */
    private fun tap(view: MarkdownLinksTextView, title: String) {
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == title }
            .onClick(view)
    }

    /**
     * The launch must target TOSActivity and carry the expected LegalDocument under
     * LEGAL_INFO_MODE, compared by equality after it is read back as a Serializable.
     */
    private fun assertOpened(opened: Intent, document: LegalDocument) {
        assertEquals(TOSActivity::class.java.name, opened.component?.className)
        assertEquals(document, opened.getSerializableExtra(TOSActivity.LEGAL_INFO_MODE))
    }
}
