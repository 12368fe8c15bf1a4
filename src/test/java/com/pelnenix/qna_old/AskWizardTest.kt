package com.pelnenix.qna_old

import android.content.Intent
import android.view.View
import android.net.Uri
import android.text.SpannableStringBuilder
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.backdoor.BackdoorOcrActivity
import com.pelnenix.camera.imagepicker.ImagePickerFragment
import com.pelnenix.home.HomeActivity
import com.pelnenix.qna.wizard.QuestionImageActivity
import com.pelnenix.qna_old.QNAWrapperActivity
import com.pelnenix.qna_old.draft.QuestionDraftRepo
import com.pelnenix.qna_old.questions.MyQuestionsActivity
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsActivity
import com.pelnenix.qna_old.wizard.PostQuestionActivity
import com.pelnenix.qna_old.wizard.PostQuestionProgressActivity
import com.pelnenix.qna_old.wizard.QuestionEditorPresenterImpl
import com.pelnenix.qna_old.wizard.camera.QnaWizardImagePickerActivity
import com.pelnenix.qna_old.wizard.editquestion.EditQuestionActivity
import com.pelnenix.qna_old.wizard.selectsubject.QuestionSubject
import com.pelnenix.qna_old.wizard.selectsubject.SelectSubjectActivity
import com.pelnenix.utils.PelnenixImageSpan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.StudyServer

/** The older ask wizard (qna_old.wizard): the draft that its steps fill in, posted as the signed-in user's question. */
@RunWith(AndroidJUnit4::class)
class AskWizardTest {

    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The server is the test run's: what these tests add to it goes again. */
    @After
    fun forgetWhatTheTestsAdded() {
        app.server.subjects.removeAll { it.id == 7 && it.name == "Physics" }
        app.server.questions.removeAll { it.uuid.startsWith("similar-") }
    }

    /** The post step: the draft's text and subject become the user's new question on the server; home then opens it. */
    @Test
    fun theWizardPostsTheDraftAsTheSignedInUsersQuestion() {
        val email = signedInAsker("wizard-asker@example.com")
        fillDraft("At what temperature does water boil?")

        val progress = open(PostQuestionProgressActivity::class.java, Intent())
        waitFor(20) { app.server.askedQuestions[email].orEmpty().isNotEmpty() }
        val posted = app.server.askedQuestions[email]!!.single()
        assertEquals("At what temperature does water boil?", posted.question)
        assertEquals(7, app.server.askWizard.posted[posted.uuid]!!.subjectId)
        waitFor(20) { shadowOf(progress.get()).peekNextStartedActivity() != null }
        val home = shadowOf(progress.get()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(posted.uuid, home.getStringExtra("question_uuid"))
        close(progress)
    }

    /** Similar questions: three held questions like the draft are offered first; "post anyway" posts it still. */
    @Test
    fun similarQuestionsAreOfferedBeforeThePostAndTheUserCanPostAnyway() {
        listOf("Why is the sky blue at noon?", "Why is the sky blue on Mars?", "Why is the sky blue and not violet?").forEachIndexed { i, it ->
            app.server.questions += StudyServer.Question("similar-$i", it, it, "<p>Rayleigh scattering.</p>")
        }
        val email = signedInAsker("wizard-similar@example.com")
        fillDraft("Why is the sky blue?")

        val progress = open(PostQuestionProgressActivity::class.java, Intent())
        waitFor(20) { shadowOf(progress.get()).peekNextStartedActivity() != null }
        val offer = shadowOf(progress.get()).nextStartedActivity
        assertEquals(SimilarQuestionsActivity::class.java.name, offer.component!!.className)
        assertEquals(emptyList<Any>(), app.server.askedQuestions[email].orEmpty())
        close(progress)

        val similar = open(SimilarQuestionsActivity::class.java, offer)
        val list = similar.get().findViewById<RecyclerView>(com.pelnenix.R.id.recomandedQuestionsRV)
        val rows = (1 until list.adapter!!.itemCount).map { position ->
            val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(position))
            @Suppress("UNCHECKED_CAST")
            (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(com.pelnenix.R.id.tv_question).text.toString()
        }
        assertEquals(listOf("Q: Why is the sky blue at noon?", "Q: Why is the sky blue on Mars?", "Q: Why is the sky blue and not violet?"), rows)

        similar.get().findViewById<android.view.View>(com.pelnenix.R.id.btn_postQuestion).performClick()
        waitFor(20) { app.server.askedQuestions[email].orEmpty().isNotEmpty() }
        assertEquals("Why is the sky blue?", app.server.askedQuestions[email]!!.single().question)
        close(similar)
    }

    /** The subject step: the search narrows the subject list; the tapped subject goes on the draft and the step closes. */
    @Test
    fun theSubjectStepPutsThePickedSubjectOnTheDraft() {
        signedInAsker("wizard-subject@example.com")
        val step = open(SelectSubjectActivity::class.java, Intent())
        val list = step.get().findViewById<ListView>(com.pelnenix.R.id.listSubjects)
        step.get().findViewById<EditText>(com.pelnenix.R.id.search_edit).setText("ph")
        waitFor(20) { list.adapter.count == 2 }
        val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as QuestionSubject).title }
        assertEquals(listOf("Philosophy", "Physics"), titles)

        list.performItemClick(null, 1, 1)
        assertEquals("Physics", draftRepo().postQuestionDraft.subject.title)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(step.get()).resultCode)
        assertEquals(true, step.get().isFinishing)
        close(step)
    }

    /** The photo step: the camera's picker is shown, and the photo it crops goes back to the editor as the result. */
    @Test
    fun thePhotoStepReturnsThePickedPhoto() {
        signedInAsker("wizard-photo@example.com")
        val step = open(QnaWizardImagePickerActivity::class.java,
            QnaWizardImagePickerActivity.getQnaWizardImagePickerActivityIntent(app, "qna", "post question - add photo"))
        val picker = step.get().supportFragmentManager.findFragmentById(com.pelnenix.R.id.container) as ImagePickerFragment
        val photo = Uri.parse("file:///cropped.jpg")
        picker.onCroppingCompleted(photo)
        waitFor(20) { step.get().isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(step.get()).resultCode)
        assertEquals(photo, shadowOf(step.get()).resultIntent.data)
        close(step)
    }

    /** The editor: the typed question and its picked subject go on the draft, and Post hands it to the post step, which posts it. */
    @Test
    fun theEditorComposesTheQuestionThatThePostStepPosts() {
        val email = signedInAsker("wizard-editor@example.com")
        waitFor { subscribed() }
        app.generalPreferences.edit().putBoolean(QuestionEditorPresenterImpl.IS_POST_QUESTION_WAS_USED, true).apply()
        draftRepo().clear()
        val editor = open(PostQuestionActivity::class.java, Intent())
        val post = editor.get().findViewById<View>(com.pelnenix.R.id.btnPost)
        val subject = editor.get().findViewById<TextView>(com.pelnenix.R.id.tvSelectSubject)
        editor.get().findViewById<EditText>(com.pelnenix.R.id.etQuestionEditor).setText("Why do magnets attract iron?")
        assertFalse(post.isEnabled)

        subject.performClick()
        assertEquals(SelectSubjectActivity::class.java.name, shadowOf(editor.get()).nextStartedActivity.component!!.className)
        draftRepo().postQuestionDraft.setSubject(QuestionSubject(7, "Physics", 0))
        editor.pause().resume()
        assertEquals("Physics", subject.text.toString())
        assertTrue(post.isEnabled)

        post.performClick()
        val next = shadowOf(editor.get()).nextStartedActivity
        assertEquals(PostQuestionProgressActivity::class.java.name, next.component!!.className)
        close(editor)
        val progress = open(PostQuestionProgressActivity::class.java, next)
        waitFor(20) { app.server.askedQuestions[email].orEmpty().isNotEmpty() }
        assertEquals("Why do magnets attract iron?", app.server.askedQuestions[email]!!.single().question)
        close(progress)
    }

    /** The editor: a letter typed over the photo of a kept draft replaces the photo, and the editor goes on. */
    @Test
    fun typingOverAPhotoInTheEditorRemovesThePhoto() {
        signedInAsker("wizard-typed-over@example.com")
        waitFor { subscribed() }
        app.generalPreferences.edit().putBoolean(QuestionEditorPresenterImpl.IS_POST_QUESTION_WAS_USED, true).apply()
        val photo = java.io.File(app.cacheDir, "typed-over.jpg")
        val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        photo.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        val draft = SpannableStringBuilder(" Why does it float?")
        draft.setSpan(PelnenixImageSpan(app, bitmap).apply { id = "typed-over"; localUri = Uri.fromFile(photo) }, 0, 1,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        draftRepo().postQuestionDraft.setContent(draft)
        val editor = open(PostQuestionActivity::class.java, Intent())
        val text = editor.get().findViewById<EditText>(com.pelnenix.R.id.etQuestionEditor).text
        val image = text.getSpans(0, text.length, PelnenixImageSpan::class.java).single()

        text.replace(text.getSpanStart(image), text.getSpanEnd(image), "a")
        assertEquals(0, text.getSpans(0, text.length, PelnenixImageSpan::class.java).size)
        close(editor)
        draftRepo().clear()
    }

    /** My questions: the signed-in user's questions from the server; a tap opens the question, the menu's ask opens the editor. */
    @Test
    fun myQuestionsListsTheUsersQuestionsAndOpensThem() {
        val email = signedInAsker("wizard-mine@example.com")
        app.server.askedQuestions[email] = listOf(StudyServer.Question("mine-1", "Why is ice slippery?", "Why is ice slippery?", ""))
        val screen = open(MyQuestionsActivity::class.java, Intent())
        val list = screen.get().findViewById<ListView>(com.pelnenix.R.id.my_questions_list)
        waitFor(20) { list.adapter?.count == 1 }
        val row = list.adapter.getView(0, null, list)
        assertEquals("Why is ice slippery?", row.findViewById<TextView>(com.pelnenix.R.id.text_question).text.toString())

        list.performItemClick(row, 0, 0)
        val question = shadowOf(screen.get()).nextStartedActivity
        assertEquals(QNAWrapperActivity::class.java.name, question.component!!.className)
        assertEquals("mine-1", question.getStringExtra("question_id"))
        shadowOf(screen.get()).clickMenuItem(com.pelnenix.R.id.post_question)
        assertEquals(PostQuestionActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component!!.className)
        close(screen)
    }

    /** My questions on resume: a reload after the cache was dropped (as a sign-out drops it) shows the server's list as it stands. */
    @Test
    fun myQuestionsShowsTheReloadedListWhenTheScreenComesBack() {
        val email = signedInAsker("wizard-reload@example.com")
        val first = StudyServer.Question("reload-1", "Why is ice slippery?", "Why is ice slippery?", "")
        app.server.askedQuestions[email] = listOf(first)
        val screen = open(MyQuestionsActivity::class.java, Intent())
        val list = screen.get().findViewById<ListView>(com.pelnenix.R.id.my_questions_list)
        waitFor(20) { list.adapter?.count == 1 }

        screen.get().mQueryQuestions.cleanMyQuestionsData()
        app.server.askedQuestions[email] = listOf(StudyServer.Question("reload-2", "What is friction?", "What is friction?", ""), first)
        screen.pause().resume()
        waitFor(20) { list.adapter.count == 2 }
        close(screen)
    }

    /** The question edit: the info added to the user's unanswered question reaches the server, and the screen ends with it. */
    @Test
    fun theEditAddsTheInfoToTheUsersQuestion() {
        val email = signedInAsker("wizard-edit@example.com")
        app.server.askedQuestions[email] = listOf(StudyServer.Question("edit-1", "What is a vector?", "What is a vector?", ""))
        val edit = open(EditQuestionActivity::class.java, Intent().putExtra("QUESTION_ID", "edit-1").putExtra("SUBJECT_ID", 7)
            .putExtra("QUESTION_CONTENT", "<p>What is a vector?</p>"))
        val update = edit.get().findViewById<View>(com.pelnenix.R.id.qna_btn_update)
        edit.get().findViewById<EditText>(com.pelnenix.R.id.question_content_text).setText("In physics, not in biology.")
        assertTrue(update.isEnabled)

        update.performClick()
        waitFor(20) { edit.get().isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(edit.get()).resultCode)
        assertEquals("edit-1", shadowOf(edit.get()).resultIntent.getStringExtra("QUESTION_ID"))
        val edited = app.server.askedQuestions[email]!!.single().question
        assertTrue(edited, edited.startsWith("What is a vector?") && edited.contains("In physics, not in biology."))
        close(edit)
    }

    /** The photo preview that a photo in the question's text opens: the photo shown whole, and its close button ends it. */
    @Test
    fun thePhotoPreviewShowsThePhotoAndCloses() {
        val photo = java.io.File(app.cacheDir, "question-photo.jpg")
        photo.outputStream().use {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        val preview = open(QuestionImageActivity::class.java, Intent().putExtra(QuestionImageActivity.ARG_IMAGE_URI, Uri.fromFile(photo)))
        val shown = preview.get().findViewById<android.widget.ImageView>(com.pelnenix.R.id.img_preview).drawable
        assertEquals(40, shown.intrinsicWidth)
        assertEquals(30, shown.intrinsicHeight)

        preview.get().findViewById<View>(com.pelnenix.R.id.btn_close).performClick()
        assertTrue(preview.get().isFinishing)
        close(preview)
    }

    /** The draft's OCR backdoor: a draft without a text read from a photo says so. */
    @Test
    fun theOcrBackdoorShowsThatTheDraftHasNoOcrResult() {
        signedInAsker("wizard-ocr@example.com")
        val backdoor = open(BackdoorOcrActivity::class.java, Intent())
        assertEquals("NO OCR RESULT FOUND :(",
            backdoor.get().findViewById<TextView>(com.pelnenix.R.id.backdoor_ocr_preview).text.toString())
        close(backdoor)
    }

    /** A signed-in subscriber whose plan allows questions this month, with the subject the draft names held by the server. */
    private fun signedInAsker(email: String): String {
        app.server.subjects += StudyServer.Subject(7, "Physics", null, 0.0)
        app.server.subscribers += email
        app.server.access.questionsAllowed[email] = 3
        openHome(email).pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        return email
    }

    /** Whether the app's subscription state holds the signed-in user as a subscriber (the editor asks it when it opens). */
    private fun subscribed(): Boolean =
        (SingletonCImpl.getSubscriptionManagerImplProvider(app.generatedComponent() as SingletonCImpl).get() as access.SubscriptionManager).isSubscriber

    /** The draft as the editor and subject steps leave it: its text and its subject. */
    private fun fillDraft(text: String) {
        val draft = draftRepo().postQuestionDraft
        draft.setContent(SpannableStringBuilder(text))
        draft.setSubject(QuestionSubject(7, "Physics", 0))
    }

    /** The app's one draft store (the backdoor screen is handed it by the app's injector). */
    private fun draftRepo(): QuestionDraftRepo {
        val backdoor = open(BackdoorOcrActivity::class.java, Intent())
        return backdoor.get().draftRepo.also { close(backdoor) }
    }

    private fun <T : android.app.Activity> open(screen: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(screen, Intent(intent).setClass(app, screen)).setup()

    private fun close(controller: ActivityController<*>) {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
