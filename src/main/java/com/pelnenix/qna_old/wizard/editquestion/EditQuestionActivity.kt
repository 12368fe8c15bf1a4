/*
 * Edits an existing question: the launching intent supplies the question id, subject id and
 * original content, the subject name is shown, and photos picked in another activity are inserted
 * into the edit text as image spans. Tapping Update sends the id, original content, image count,
 * subject id and current text to the injected presenter. The presenter answers through
 * onEditSuccess or onEditError. Success finishes with RESULT_OK, and leaving through back finishes
 * with RESULT_CANCELED. The injection component is created before super.onCreate and released in
 * onDestroy.
 */
package com.pelnenix.qna_old.wizard.editquestion

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelnenix.R
import com.pelnenix.activities.BasePelnenixActivity
import com.pelnenix.app.AdobeModules
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor
import com.pelnenix.qna_old.wizard.PostQuestionDialogs
import com.pelnenix.qna_old.wizard.QnaSubjectRepository
import com.pelnenix.qna_old.wizard.camera.QnaWizardImagePickerActivity
import com.pelnenix.qna_old.wizard.editquestion.mvp.EditQuestionContract
import com.pelnenix.qna_old.wizard.editquestion.mvp.ErrorState
import com.pelnenix.sdk.foundations.DialogCallback as OnDialogResultListener
import com.pelnenix.sdk.ui.PelnenixToolbar
import com.pelnenix.sdk.utils.NetworkUtils
import com.pelnenix.services.analytics.QNAEditAnalytics as AnalyticsTracker
import com.pelnenix.utils.PelnenixImageSpan
import com.pelnenix.utils.ui.alphaAnimate
import com.pelnenix.utils.ui.setAfterTextChangedListener
import com.pelnenix.views.PelnenixEditText
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent as KeyboardUtils
import javax.inject.Inject

class EditQuestionActivity : BasePelnenixActivity(), EditQuestionContract.View {

    @Inject
    lateinit var presenter: EditQuestionContract.Presenter
    @Inject
    lateinit var questionPhotoInteractor: QuestionPhotoInteractor
    @Inject
    lateinit var analitycs: AnalyticsTracker

    /**
     * Assigned in onCreate from intent extras, so reading them before onCreate throws.
     */
    private lateinit var questionId: String
    private var subjectId: Int = 0
    private lateinit var questionContent: String

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the presenter, photo interactor and tracker are assigned
        // before any later step uses them.
        injectComponent()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_question)
        setToolbar()
        val intent = intent
        // A missing QUESTION_ID or QUESTION_CONTENT extra throws IllegalArgumentException and
        // aborts onCreate, while a missing SUBJECT_ID keeps the default of 0.
        questionId = intent.getStringExtraOrThrow( QUESTION_ID)
        subjectId = intent.getIntExtra(SUBJECT_ID, subjectId)
        questionContent = intent.getStringExtraOrThrow(QUESTION_CONTENT)
        setQuestionSubject()
        addListeners()
    }

    override fun onDestroy() {
        // Pairs with createEditQuestionComponent in injectComponent, so each created component is
        // released when the activity goes away.
        super.onDestroy()
        (application as PelnenixStudyApp).releaseEditQuestionComponent()
    }

    private fun setToolbar() {
        val toolbar = findViewById<PelnenixToolbar>(R.id.edit_question_toolbar)
        toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun addListeners() {
        addKeyboardListener()
        addEditTextListeners()
        addTakePhotoListeners()
        addUpdateQuestionButtonListeners()
    }

    private fun addKeyboardListener() {
        // Every keyboard show or hide re-evaluates whether the add-photo placeholder is visible.
        KeyboardUtils.setEventListener(this) {
            updateAddPhotoButtonState()
        }
    }

    private fun addEditTextListeners() {
        val editText = findViewById<PelnenixEditText>(R.id.question_content_text)
        editText.setAfterTextChangedListener {
            // Update is enabled when the text has a non-blank character or at least one image
            // span, so text of only spaces plus one image still enables it.
            findViewById<TextView>(R.id.qna_btn_update).isEnabled = !findViewById<PelnenixEditText>(R.id.question_content_text).text.isNullOrBlank() || getImagesCount() > 0
            updateAddPhotoButtonState()
        }
    }

    private fun addTakePhotoListeners() {
        findViewById<RelativeLayout>(R.id.qna_add_photo).setOnClickListener { takePhoto() }
        findViewById<ImageView>(R.id.qna_add_photo_placeholder).setOnClickListener { takePhoto() }
    }

    private fun addUpdateQuestionButtonListeners() {
        findViewById<TextView>(R.id.qna_btn_update).setOnClickListener {
            // With null text the tap does nothing, with no tracking and no request.
            val postQuestionContentText = findViewById<PelnenixEditText>(R.id.question_content_text).text ?: return@setOnClickListener
            analitycs.trackEditQnaUpdateTap(getImagesCount(), getCharacterCount(postQuestionContentText.toString()))
            // The progress bar and disabled button stay until onEditError resets them or
            // onEditSuccess finishes the activity.
            findViewById<LinearLayout>(R.id.progressBar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.qna_btn_update).isEnabled = false
            presenter.updateQuestion(questionId, questionContent, getImagesCount(), subjectId, postQuestionContentText)
        }
    }

    /**
     * Each run of two spaces followed by two newlines is removed before counting, so "ab  \n\ncd"
     * counts 4 characters.
     */
    private fun getCharacterCount(contentText : String) =
            contentText.replace("  \n\n","").count()

    private fun getImagesCount() : Int {
        val questionContentText = findViewById<PelnenixEditText>(R.id.question_content_text).text
        // The count comes from the image spans in the current text, so deleting an image from the
        // text lowers it.
        return PelnenixImageSpan.getImageCount(questionContentText)
    }

    private fun takePhoto() {
        analitycs.trackEditQnaAddPhotoTap()
        val moduleName = AdobeModules.QNA.getModuleName()
        // 9999 is the request code that onActivityResult matches to receive the picked image.
        startActivityForResult(QnaWizardImagePickerActivity.getQnaWizardImagePickerActivityIntent(this, moduleName, SCREEN_NAME_FOR_TRACKING), 9999)
    }

    private fun addTakenPhotoToEditText(imageUri: Uri) {
        // The id from processing the image is passed to insertImage along with the uri.
        val imageId = questionPhotoInteractor.processImage(imageUri).imageId
        val questionId = findViewById<PelnenixEditText>(R.id.question_content_text)
        questionId.insertImage(imageUri, imageId, true)
        // Moves the cursor past the inserted image, falling back to 0 when the text is null.
        questionId.setSelection(questionId.text?.length ?: 0)
    }

    private fun setQuestionSubject() {
        val textView = findViewById<TextView>(R.id.tv_select_subject)
        textView.text = QnaSubjectRepository.getSubjectNameById(subjectId, this)
    }

    private fun showClearDraftMessage() {
        // With no text and no images the activity finishes as cancelled at once. Otherwise a
        // confirmation dialog is shown, and only result code 0 cancels, tracks and finishes. Any
        // other result keeps the user on the screen.
        if (findViewById<PelnenixEditText>(R.id.question_content_text).text.isNullOrEmpty() && getImagesCount() < 1) {
            generateActivityResult(false)
        } else {
            PostQuestionDialogs(this).showEditQuestionCancel(object : OnDialogResultListener {
                override fun onDialogResult(dialogId: Int, resultCode: Int) {
                    if (resultCode == 0) {
                        analitycs.trackEditQnaCancelTap()
                        generateActivityResult(false)
                    }
                }
            })
        }
    }

    private fun updateAddPhotoButtonState() {
        val addPhotoPlaceholder = findViewById<ImageView>(R.id.qna_add_photo_placeholder)
        // The placeholder is shown only when the keyboard is hidden and the text holds no images.
        if (KeyboardUtils.isKeyboardVisible(this)) {
            addPhotoPlaceholder.visibility = View.GONE
        } else {
            if (getImagesCount() == 0) {
                addPhotoPlaceholder.visibility = View.VISIBLE
                addPhotoPlaceholder.alphaAnimate(0f)

            } else {
                addPhotoPlaceholder.visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are ignored, and so are a null intent or an intent without a data uri.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            9999 -> {
                if (data == null) return
                val imageUri = data.data
                imageUri?.let {
                    addTakenPhotoToEditText(imageUri)
                }
            }
        }
    }

    /**
     * Exposes the network check to the presenter through the View contract.
     */
    override fun isNetworkAvailable() = NetworkUtils.isNetworkOnline(this)

    override fun onEditSuccess() {
        generateActivityResult(true)
    }

    private fun generateActivityResult(isSuccess: Boolean) {
        if (isSuccess) {
            setActivityResultOk()
        } else {
            setActivityResultCanceled()
        }
        finish()
    }

    private fun setActivityResultCanceled() {
        setResult(RESULT_CANCELED)
    }

    private fun setActivityResultOk() {
        val intent = Intent().apply {
            // Echoes the QUESTION_ID from the launching intent back to the caller.
            putExtra(QUESTION_ID, getIntent().getStringExtra(QUESTION_ID))
        }
        setResult(RESULT_OK, intent)
    }

    override fun onEditError(error: ErrorState) {
        // Undoes the progress state set by the Update tap. After an error the button is enabled
        // only if the text is non-empty.
        findViewById<LinearLayout>(R.id.progressBar).visibility = View.GONE
        findViewById<TextView>(R.id.qna_btn_update).isEnabled = !findViewById<PelnenixEditText>(R.id.question_content_text).text.isNullOrEmpty()
        when (error) {
            // A connection error shows the network dialog without tracking. Unknown and
            // edit-denied server errors are tracked first and then get the general dialog. Any
            // other state shows nothing.
            ErrorState.NO_CONNECTION -> PostQuestionDialogs(this).showEditQuestionNetworkError(null)
            ErrorState.API_UNKNOWN_ERROR, ErrorState.API_EDIT_DENIED_ERROR -> {
                analitycs.trackEditQnaServerError(error)
                PostQuestionDialogs(this).showEditQuestionGeneralError(null)
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        // Does not call super, so leaving always goes through showClearDraftMessage, which decides
        // whether to finish.
        showClearDraftMessage()
    }

    /**
     * Left empty because injection is done by injectComponent in onCreate.
     */
    override fun inject() {}

    private fun injectComponent(){
        (application as PelnenixStudyApp).createEditQuestionComponent(this).inject(this)
    }
}
