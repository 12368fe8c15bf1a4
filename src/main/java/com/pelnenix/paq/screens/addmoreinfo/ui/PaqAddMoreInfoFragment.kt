/*
 * Screen for adding more detail to a question. In onCreate it reads the question id and HTML from
 * its arguments and passes them to its own view model, before any view exists. onViewCreated then
 * sets the keyboard mode, the toolbar, the buttons, the text listener and the editor focus.
 * Navigation, toolbar and link events go to a view model owned by the parent fragment, while text
 * edits and picked images go to this screen's own view model.
 */
package com.pelnenix.paq.screens.addmoreinfo.ui

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pelnenix.common.viewBinding
import com.pelnenix.paq.analytics.PaqAnalytics
import com.pelnenix.paq.screens.addmoreinfo.contract.PaqAddMoreInfoEvent
import com.pelnenix.paq.screens.base.contract.PaqBaseEvent
import com.pelnenix.paq.screens.base.contract.PaqToolbarConfig
import com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel
import com.pelnenix.qna_old.hcv.buildHcvTextView
import com.pelnenix.qna.R
import com.pelnenix.qna.databinding.PaqAddMoreInfoFragmentBinding
import com.pelnenix.utils.clickWithDebounce
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaqAddMoreInfoFragment :
    Hilt_PaqAddMoreInfoFragment(R.layout.paq_add_more_info_fragment) {

    companion object {
        /**
         * The two argument keys are read back in initQuestionData, so renaming one means changing
         * both places.
         */
        fun newInstance(questionId: String, htmlContent: String) =
            PaqAddMoreInfoFragment().apply {
                arguments = bundleOf(
                    "Question_ID" to questionId,
                    "HTML_Content" to htmlContent
                )
            }
    }

    @Inject
    lateinit var paqAnalytics: PaqAnalytics

    private val paqAddMoreInfoViewModel: PaqAddMoreInfoViewModel by viewModels()
    /**
     * requireParentFragment throws if this fragment is not nested in another, so it must be shown
     * inside a host fragment that handles these events.
     */
    private val paqBaseFragmentViewModel: PaqBaseFragmentViewModel by viewModels({ requireParentFragment() })
    private val binding: PaqAddMoreInfoFragmentBinding by viewBinding(PaqAddMoreInfoFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on each fragment creation, including re-creation, so the view model is given
        // the argument data again each time.
        initQuestionData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSoftKeyboardMode()
        // The default flag is false, so the update-question button starts visible but not
        // clickable until text is typed.
        updateToolbar()
        initButtons()
        observeQuestionContent()
        initUI()
    }

    private fun initButtons() {
        buildHcvTextView(textView = binding.paqHcvTextLink) {
            paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqHcvLinkClickEvent)
        }

        binding.paqAddImageButton.paqAddImageCard.clickWithDebounce {
            navigateToImagePicker()
        }
    }

    private fun initQuestionData() {
        // Missing arguments fall back to empty strings, so the view model is still called with
        // non-null values.
        val questionId = arguments?.getString("Question_ID") ?: ""
        val originalHtmlContent = arguments?.getString("HTML_Content") ?: ""

        paqAddMoreInfoViewModel.initQuestionData(
            questionId = questionId,
            htmlContent = originalHtmlContent
        )
    }

    private fun initUI() {
        binding.paqContentText.apply {
            setOnImageClick {
                paqAnalytics.trackImageFullScreenClicked()
                paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqNavigateToImageViewerEvent(it))
            }
            requestFocus()
        }
    }

    private fun navigateToImagePicker() {
        paqAnalytics.trackEditQnaAddPhotoTap()
        paqBaseFragmentViewModel.processEvent(
            PaqBaseEvent.PaqNavigateToImagePickerEvent("PaqAddMoreInfoFragmentImagePickerEventListener")
        )
        // The request key matches the one sent in the navigate event. With this fragment as
        // lifecycle owner, the listener is dropped when the fragment is destroyed, and registering
        // again under the same key replaces the earlier one.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "PaqAddMoreInfoFragmentImagePickerEventListener",
            this
        ) { _, result ->
            val resultUri = result.getParcelable<Uri>("PaqImagePickerFragmentResultUri")
                ?: throw IllegalArgumentException("Failed to extract PaqImagePickerFragmentResultUri from Fragment result")

            paqAddMoreInfoViewModel.processEvent(PaqAddMoreInfoEvent.PaqAddImageEvent(resultUri))
            binding.paqContentText.appendImage(resultUri.encodedPath, isLocal = true)
            // Moves the caret after the appended image; a null text puts it at 0.
            binding.paqContentText.setSelection(binding.paqContentText.text?.length ?: 0)
        }
    }

    private fun observeQuestionContent() {
        binding.paqContentText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                paqAddMoreInfoViewModel.processEvent(PaqAddMoreInfoEvent.PaqQuestionContentChangedEvent(editable))
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // The flag becomes updateQuestionButtonClickable: typing a first character (length
                // 1) sends true, and deleting all text sends false.
                updateToolbar(text.length > 0)
            }
        })
    }

    private fun setSoftKeyboardMode() {
        // Applies to the whole activity window: resizing keeps the editor above the keyboard, and
        // the keyboard opens on entry.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    private fun updateToolbar(showProgressBar: Boolean = false) = paqBaseFragmentViewModel.processEvent(
        PaqBaseEvent.PaqUpdateToolbarEvent(
            PaqToolbarConfig(
                toolbarText = getString(R.string.paq_nav_bar_add_more_info_title),
                updateQuestionButtonVisible = true,
                updateQuestionButtonClickable = showProgressBar
            )
        )
    )
}

/**
 * These hold the same strings as the argument keys written in newInstance.
 */
const val QUESTION_ID = "Question_ID"
const val HTML_CONTENT = "HTML_Content"
private const val PAQ_ADD_MORE_INFO_FRAGMENT_IMAGE_PICKER_EVENT_LISTENER_NAME =
    "PaqAddMoreInfoFragmentImagePickerEventListener"
