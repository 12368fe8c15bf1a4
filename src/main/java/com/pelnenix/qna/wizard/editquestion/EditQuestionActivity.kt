/*
 * Android screen for editing an existing question. It reads the question id, subject id and
 * previous content from the launching intent, lets the user change the text and attach camera
 * photos as image spans in the edit field, and passes the edited text to an injected presenter.
 * The presenter answers through onEditSuccess or onEditError: the first finishes with RESULT_OK
 * carrying the question id, the second restores the update button and shows a dialog. The
 * dependency component is injected before super.onCreate and released in onDestroy. Leaving by
 * back finishes with RESULT_CANCELED, asking for confirmation first when text or images are
 * present.
 */
package com.pelnenix.qna.wizard.editquestion

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelnenix.R
import com.pelnenix.app.AdobeModules
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.qna.similarquestions.QuestionPhotoInteractor
import com.pelnenix.qna.wizard.PostQuestionDialogs
import com.pelnenix.qna.wizard.QnaSubjectRepository
import com.pelnenix.qna.wizard.camera.CameraActivity
import com.pelnenix.qna.wizard.editquestion.mvp.EditQuestionContract
import com.pelnenix.qna.wizard.editquestion.mvp.ErrorState
import com.pelnenix.sdk.foundations.OnDialogResultListener
import com.pelnenix.sdk.ui.PelnenixToolbar
import com.pelnenix.sdk.utils.NetworkUtils
import com.pelnenix.services.analytics.QNAEditAnalytics
import com.pelnenix.utils.PelnenixImageSpan
import com.pelnenix.utils.ui.alphaAnimate
import com.pelnenix.utils.ui.setAfterTextChangedListener
import com.pelnenix.views.PelnenixEditText
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import javax.inject.Inject

class EditQuestionActivity : AppCompatActivity(), EditQuestionContract.View {

    @Inject
    lateinit var presenter: EditQuestionContract.Presenter

    @Inject
    lateinit var analitycs: QNAEditAnalytics

    @Inject
    lateinit var questionPhotoInteractor: QuestionPhotoInteractor

    private lateinit var questionId: String
    private lateinit var questionContent: String
    private var subjectId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the lateinit presenter, analytics and
        // interactor fields are set before anything later in onCreate can reach them.
        injectComponent()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_question_layout)
        setToolbar()
        intent.apply {
            // The !! makes the screen throw at launch if QUESTION_ID or QUESTION_CONTENT is
            // missing, while a missing SUBJECT_ID keeps the default 0.
            questionId = getStringExtra(QUESTION_ID)!!
            subjectId = getIntExtra(SUBJECT_ID, subjectId)
            questionContent = getStringExtra(QUESTION_CONTENT)!!
        }
        setQuestionSubject()
        addListeners()
    }

    private fun injectComponent() {
        (application as PelnenixStudyApp)
                .createEditQuestionComponent(this)
                .inject(this)
    }

    private fun setToolbar() =
            with(findViewById<PelnenixToolbar>(R.id.edit_question_toolbar)) {
                toolbar.setNavigationOnClickListener {
                    onBackPressed()
                }
            }

    /**
     * Both system back and the toolbar navigation icon land here, so leaving always goes through
     * the draft check instead of the default finish.
     */
    override fun onBackPressed() =
            showClearDraftMessage()

    private fun showClearDraftMessage() =
            when {
                // The screen closes without a dialog only when the field has no text and no image
                // spans; an empty field holding one photo still asks.
                findViewById<PelnenixEditText>(R.id.question_content_text).text.isNullOrEmpty() && getImagesCount() < 1 -> {
                    generateActivityResult(false)
                }
                else -> {
                    PostQuestionDialogs(this).showEditQuestionCancel(OnDialogResultListener { _, button ->
                        if (button == 0) {
                            analitycs.trackEditQnaCancelTap()
                            generateActivityResult(false)
                        }
                    })
                }
            }

    private fun setQuestionSubject() {
        findViewById<TextView>(R.id.tv_select_subject).text =
            QnaSubjectRepository.getSubjectNameById(subjectId, this@EditQuestionActivity)
    }

    private fun addListeners() {
        addKeyboardListener()
        addEditTextListeners()
        addTakePhotoListeners()
        addUpdateQuestionButtonListeners()
    }

    private fun addKeyboardListener() =
            KeyboardVisibilityEvent.setEventListener(this, KeyboardVisibilityEventListener {
                // Showing or hiding the keyboard re-evaluates the photo placeholder, which must
                // stay hidden while the keyboard is up.
                updateAddPhotoButtonState()
            })

    private fun addEditTextListeners() =
            findViewById<PelnenixEditText>(R.id.question_content_text).setAfterTextChangedListener { editTextInput ->
                findViewById<TextView>(R.id.qna_btn_update).isEnabled = editTextInput > 0
                updateAddPhotoButtonState()
            }

    private fun addTakePhotoListeners() {
        findViewById<RelativeLayout>(R.id.qna_add_photo)
                .setOnClickListener { takePhoto() }

        findViewById<ImageView>(R.id.qna_add_photo_placeholder)
                .setOnClickListener { takePhoto() }
    }

    private fun addUpdateQuestionButtonListeners() {
        findViewById<TextView>(R.id.qna_btn_update).setOnClickListener {
            val questionTitle = findViewById<PelnenixEditText>(R.id.question_content_text).text
            questionTitle?.let {
                analitycs.trackEditQnaUpdateTap(
                        getImagesCount(),
                        getCharacterCount(it.toString())
                )
                // Showing the progress overlay and disabling the button stops a second tap from
                // sending a duplicate update while the presenter works; onEditError restores both.
                findViewById<LinearLayout>(R.id.progressBar).visibility = View.VISIBLE
                findViewById<TextView>(R.id.qna_btn_update).isEnabled = false
                // questionContent is the original content from the intent and is passed alongside
                // the edited text it.
                presenter.updateQuestion(questionId, questionContent, getImagesCount(),
                        subjectId, it)
            }
        }
    }

    private fun updateAddPhotoButtonState() {
        // The order matters: a visible keyboard hides the placeholder even with no images, and
        // only otherwise does an image-free field fade it in from fully transparent.
        when {
            KeyboardVisibilityEvent.isKeyboardVisible(this) -> findViewById<ImageView>(R.id.qna_add_photo_placeholder)
                                                        .visibility = View.GONE
            getImagesCount() == 0                     -> {
                findViewById<ImageView>(R.id.qna_add_photo_placeholder)
                        .visibility = View.VISIBLE
                findViewById<ImageView>(R.id.qna_add_photo_placeholder)
                        .alphaAnimate(0.0f , 1.0f)
            }
            else                                      -> findViewById<ImageView>(R.id.qna_add_photo_placeholder)
                                                        .visibility = View.GONE
        }
    }

    private fun takePhoto() {
        analitycs.trackEditQnaAddPhotoTap()
        val intent = Intent(this, CameraActivity::class.java).apply {
            putExtra("tracking_modulename", AdobeModules.QNA.moduleName)
            putExtra("tracking_pagename", SCREEN_NAME_FOR_TRACKING)
        }
        // 9999 is the request code that onActivityResult checks before accepting a photo.
        startActivityForResult(intent, 9999)
    }

    private fun addTakenPhotoToEditText(photoUri: Uri) {
        // The photo goes through the interactor first to get the id stored with the span, then the
        // cursor moves to the end so typing continues after the image.
        val imageId = questionPhotoInteractor.processImage(photoUri).imageId
        findViewById<PelnenixEditText>(R.id.question_content_text).addImage(photoUri, imageId, true)
        findViewById<PelnenixEditText>(R.id.question_content_text).setSelection(
                findViewById<PelnenixEditText>(R.id.question_content_text).text?.length ?: 0)
    }

    private fun getImagesCount() =
            PelnenixImageSpan.getImageCount(findViewById<PelnenixEditText>(R.id.question_content_text).text)

    private fun getCharacterCount(title: String) =
            title.replace("  \n\n", "").length

    override fun onEditSuccess() =
            generateActivityResult(true)

    override fun onEditError(error: ErrorState) {
        findViewById<LinearLayout>(R.id.progressBar).visibility = View.GONE
        // The button is re-enabled only if text remains, matching the rule used by the text
        // listener.
        findViewById<TextView>(R.id.qna_btn_update).isEnabled =
                !findViewById<PelnenixEditText>(R.id.question_content_text).text.isNullOrEmpty()
        // NO_CONNECTION shows the network dialog without tracking, the two API errors are tracked
        // and share the general dialog, and any other state only resets the controls above.
        when (error) {
            ErrorState.NO_CONNECTION -> {
                PostQuestionDialogs(this).showEditQuestionNetworkError(null)
            }
            ErrorState.API_UNKNOWN_ERROR -> {
                analitycs.trackEditQnaServerError(ErrorState.API_UNKNOWN_ERROR)
                PostQuestionDialogs(this).showEditQuestionGeneralError(null)
            }
            ErrorState.API_EDIT_DENIED_ERROR -> {
                analitycs.trackEditQnaServerError(error)
                PostQuestionDialogs(this).showEditQuestionGeneralError(null)
            }
            else                         -> { //Ignore!
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when {
                    // A photo is added only for request 9999 with a non-null intent, and
                    // data.data!! throws if that intent carries no URI.
                    requestCode == 9999 && data != null ->
                        addTakenPhotoToEditText(data.data!!)
                }
            }
            else               -> {
                //Ignore!
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (application as PelnenixStudyApp).releaseEditQuestionComponent()
    }

    override fun isNetworkAvailable(): Boolean =
            NetworkUtils.isNetworkOnline(this)

    // Helpers

    private fun generateActivityResult(isOk: Boolean) =
            when {
                isOk -> {
                    setActivityResultOk()
                }
                else -> {
                    setActivityResultCanceled()
                }
            }.also {
                // finish runs after the result is set on either branch, so the caller always
                // receives a result.
                finish()
            }

    private fun setActivityResultCanceled() =
            setResult(Activity.RESULT_CANCELED)

    private fun setActivityResultOk() =
            setResult(Activity.RESULT_OK, Intent().apply {
                // The returned id is read again from the launching intent, the same source that
                // filled questionId.
                putExtra(QUESTION_ID, intent.getStringExtra(QUESTION_ID))
            })
}
