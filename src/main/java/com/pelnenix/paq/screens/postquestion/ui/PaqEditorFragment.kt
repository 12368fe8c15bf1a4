/*
 * Runs the screen where a user writes a question as text with images and picks a subject. It reads
 * PaQParams from its arguments and sends navigation, toolbar and draft prompts to a view model
 * shared with the parent fragment. Picked images and subjects come back through activity-level
 * fragment result listeners. The post button is clickable only when there is text and the editor
 * view model has a subject. When FAF params are present, no draft is restored, predefined text and
 * image are inserted, and the subject is reset to the placeholder on the first render only.
 */
package com.pelnenix.paq.screens.postquestion.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pelnenix.common.viewBinding
import com.pelnenix.paq.analytics.PaqAnalytics
import com.pelnenix.paq.screens.base.contract.PaqBaseEvent
import com.pelnenix.paq.screens.base.contract.PaqToolbarConfig
import com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel
import com.pelnenix.paq.screens.postquestion.contract.PaqEditorEvent
import com.pelnenix.qna_old.hcv.buildHcvTextView
import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.PaQParams
import com.pelnenix.qna.api.models.Subject
import com.pelnenix.qna.databinding.PaqEditorFragmentBinding
import com.pelnenix.utils.clickWithDebounce
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaqEditorFragment : Hilt_PaqEditorFragment(R.layout.paq_editor_fragment) {

    private val binding: PaqEditorFragmentBinding by viewBinding(PaqEditorFragmentBinding::bind)

    /**
     * Scoped to the parent fragment so navigation and toolbar events reach the host;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val paqBaseFragmentViewModel: PaqBaseFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private val paqEditorViewModel: PaqEditorViewModel by viewModels()

    @Inject
    lateinit var paqAnalytics: PaqAnalytics

    private var paqParams: PaQParams? = null

    // When FAF params are present, the subject is reset to the default only on the first render.
    // Later subject changes keep the normal behaviour.
    private var isSubjectResetByFaf = false

    /**
     * initParams must run before observeState and initUI because both read paqParams. The text
     * watcher is attached before initUI, so predefined text set there also updates the toolbar and
     * the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSoftKeyboardMode()
        initParams()
        updateToolbar()
        observeState()
        initButtons()
        observeQuestionContent()
        initUI()
    }

    /**
     * A null draft leaves the current content untouched.
     */
    private fun applyDraft(spannable: Spannable?) {
        if (spannable != null) {
            binding.paqContentText.setSpannableContent(spannable)
        }
    }

    /**
     * A subject without a name leaves both the button text and its colour unchanged.
     */
    private fun applySubject(subject: Subject?) {
        if (subject != null) {
            subject.name?.let { name ->
                binding.paqSubjectButton.text = name
                updateSubjectTextColor()
            }
        }
    }

    /**
     * With checkDraft false this always returns the placeholder label, which
     * updateSubjectTextColor and the draft reset compare against. With true it returns the view
     * model's subject name and falls back to the placeholder if that is null.
     */
    private fun getSubjectName(checkDraft: Boolean = false): String =
        when (checkDraft) {
            false -> resources.getString(R.string.paq_select_subject)
            true -> paqEditorViewModel.getSubjectName()
                ?: resources.getString(R.string.paq_select_subject)
        }

    private fun initButtons() {
        buildHcvTextView(binding.paqHcvTextLink) {
            paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqHcvLinkClickEvent)
        }

        binding.paqAddImageButton.paqAddImageCard.clickWithDebounce {
            navigateToImagePicker()
        }

        binding.paqSubjectButton.clickWithDebounce {
            navigateToSubjectSelector()
        }
    }

    /**
     * Missing arguments or a value of another type give null, so every later fafParams check is
     * false and no analytics source is sent.
     */
    private fun initParams() {
        paqParams = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(PARAMS, PaQParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(PARAMS) as? PaQParams
            }
        }
    }

    private fun initPredefinedValues() {
        paqParams?.fafParams?.let { fafParams ->
            fafParams.predefinedPaqText?.let { binding.paqContentText.setText(it) }
            fafParams.predefinedPaqImagePath?.let {
                binding.paqContentText.appendImage(it, true)
            }
        }
    }

    private fun initSubject() {
        // The flag lives on the fragment instance and outlasts view recreation. With FAF params,
        // the first onViewCreated shows the placeholder and sets the flag. Each later
        // onViewCreated takes the view model's subject name.
        val subjectName = when (paqParams?.fafParams != null && !isSubjectResetByFaf) {
            true -> getSubjectName().also { isSubjectResetByFaf = true }
            false -> getSubjectName(checkDraft = true)
        }

        binding.paqSubjectButton.text = subjectName
        updateSubjectTextColor()
    }

    private fun initUI() {
        with(binding.paqContentText) {
            initSubject()

            setOnImageClick { imagePath ->
                paqAnalytics.trackImageFullScreenClicked()
                paqBaseFragmentViewModel.processEvent(
                    PaqBaseEvent.PaqNavigateToImageViewerEvent(
                        imagePath
                    )
                )
            }

            requestFocus()
        }

        // The flag is cleared in both the field and the arguments, so a recreated view or fragment
        // does not open the picker again. The post delays navigation until onViewCreated has
        // returned.
        paqParams?.let { params ->
            if (params.isTakePhotoFirst) {
                // The field and the fragment arguments both drop the flag.
                paqParams = paqParams?.copy(isTakePhotoFirst = false)
                arguments?.putParcelable(PARAMS, paqParams)

                // open the image picker on the next main loop pass
                Handler(Looper.getMainLooper()).post {
                    navigateToImagePicker()
                }
            }
        }

        // Runs on every view creation, so setText replaces any earlier content with the predefined
        // text before the image is appended.
        initPredefinedValues()
    }

    private fun navigateToImagePicker() {
        // The photo event is tracked only when params exist, because the source comes from them.
        paqParams?.let {
            paqAnalytics.trackAddPhotoToQuestion(it.analyticsSource)
        }

        paqBaseFragmentViewModel.processEvent(
            PaqBaseEvent.PaqNavigateToImagePickerEvent(IMAGE_PICKER_RESULT_LISTENER)
        )

        // Registered again each time the picker opens; the new listener replaces any earlier one
        // under the same key. Tying it to this fragment drops it when the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            IMAGE_PICKER_RESULT_LISTENER,
            this
        ) { _: String, bundle: Bundle ->
            val resultUri = bundle.getParcelable<Uri>(
                IMAGE_PICKER_RESULT_URI
            ) ?: throw IllegalArgumentException("Failed to extract $IMAGE_PICKER_RESULT_URI from Fragment result")

            // A result without a URI throws before this line, so neither the view model nor the
            // view gets a partial update.
            paqEditorViewModel.processEvent(PaqEditorEvent.PaqAddImageEvent(resultUri))

            binding.paqContentText.appendImage(resultUri.encodedPath, true)
            // move the cursor to the end of the text
            binding.paqContentText.setSelection(binding.paqContentText.text?.length ?: 0)
        }
    }

    private fun navigateToSubjectSelector() {
        paqAnalytics.trackSelectSubjectTapped()

        paqBaseFragmentViewModel.processEvent(
            PaqBaseEvent.PaqNavigateToSubjectSelectorEvent(SUBJECT_SELECTOR_RESULT_LISTENER)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            SUBJECT_SELECTOR_RESULT_LISTENER,
            this
        ) { _: String, bundle: Bundle ->
            val resultSubject = bundle.getParcelable<Subject>(
                SUBJECT_SELECTOR_RESULT
            ) ?: throw IllegalArgumentException("Failed to extract $SUBJECT_SELECTOR_RESULT from Fragment result")

            // The text is set before updateSubjectTextColor because that method compares the
            // button text with the placeholder.
            binding.paqSubjectButton.text = resultSubject.name
            updateSubjectTextColor()
            paqEditorViewModel.processEvent(PaqEditorEvent.PaqSetSubjectEvent(resultSubject))

            // refresh the toolbar now that a subject is selected
            updateToolbar(hasContent = binding.paqContentText.text?.isNotEmpty() == true)
        }
    }

    private fun observeQuestionContent() {
        binding.paqContentText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            // For example, typing "a" with no subject keeps posting disabled. Choosing a subject
            // later enables it through the subject selector's result handler.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // content is only complete with both text and a selected subject
                updateToolbar(
                    hasContent = (s.isNotEmpty() && paqEditorViewModel.getSubjectName() != null)
                )
            }

            override fun afterTextChanged(s: Editable) {
                // Every edit passes the whole Editable to the view model.
                paqEditorViewModel.processEvent(PaqEditorEvent.PaqQuestionContentChangedEvent(s))
            }
        })
    }

    private fun observeState() {
        paqEditorViewModel.state.observe(viewLifecycleOwner) { state ->
            // No previous draft is restored when FAF params are present.
            if (paqParams?.fafParams == null) {
                // A state without a draft unit does nothing. onRendered is passed on unchanged.
                state?.draftAvailableStateUnit?.let { unit ->
                    onDraftAvailableState(unit.draft, unit.subject, unit.onRendered)
                }
            }
        }
    }

    private fun onDraftAvailableState(draft: Spannable?, subject: Subject?, onRendered: () -> Unit) {
        applyDraft(draft)
        applySubject(subject)

        // The parent gets a callback that can discard the draft. Clearing the text fires the
        // watcher, which disables posting. The subject button goes back to the placeholder label.
        paqBaseFragmentViewModel.processEvent(
            PaqBaseEvent.PaqDraftAvailableEvent {
                // discard the draft and restore the fields
                paqEditorViewModel.processEvent(PaqEditorEvent.PaqResetDraftEvent)
                binding.paqContentText.setText("")

                // reset subject
                binding.paqSubjectButton.text = getSubjectName()
            }
        )

        // Called only after the draft and subject are applied and the prompt is dispatched.
        onRendered.invoke()
    }

    private fun setSoftKeyboardMode() {
        // Shows the keyboard when the screen opens and resizes the window so the content stays
        // visible above it.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    private fun updateSubjectTextColor() {
        // Colour changes only with FAF params. The placeholder label gets one colour and any
        // picked subject name gets the other.
        if (paqParams?.fafParams != null) {
            val colorRes = when (binding.paqSubjectButton.text == getSubjectName()) {
                true -> R.color.horizon_cardinal_700
                false -> R.color.horizon_neutral_950
            }
            binding.paqSubjectButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    colorRes
                )
            )
        }
    }

    /**
     * The default false means the call in onViewCreated always starts with the post button visible
     * but not clickable.
     */
    private fun updateToolbar(hasContent: Boolean = false) {
        paqBaseFragmentViewModel.processEvent(
            PaqBaseEvent.PaqUpdateToolbarEvent(
                paqToolbarConfig = PaqToolbarConfig(
                    toolbarText = getString(R.string.paq_nav_bar_default_title),
                    backButtonVisible = false,
                    postQuestionButtonVisible = true,
                    postQuestionButtonClickable = hasContent
                )
            )
        )
    }

    // persist the current draft when the fragment is detached
    override fun onDetach() {
        // Asks the view model to save the draft before the fragment is detached.
        paqEditorViewModel.processEvent(PaqEditorEvent.PaqSaveDraftEvent)
        super.onDetach()
    }

    companion object {

        // params
        private const val PARAMS = "paq_params"

        // fragment listeners
        private const val IMAGE_PICKER_RESULT_LISTENER = "PaqEditorFragmentImagePickerEventListener"
        /**
         * Key under which the picker's result bundle must carry the image Uri.
         */
        private const val IMAGE_PICKER_RESULT_URI = "PaqImagePickerFragmentResultUri"
        private const val SUBJECT_SELECTOR_RESULT_LISTENER = "PaqEditorFragmentSelectSubjectEventListener"
        /**
         * Key under which the subject selector's result bundle must carry the Subject.
         */
        private const val SUBJECT_SELECTOR_RESULT = "PaqSubjectSelectorResult"

        fun newInstance(
            paqParams: PaQParams
        ): PaqEditorFragment = PaqEditorFragment().apply {
            // Stored under the same key that initParams reads back.
            arguments = bundleOf(
                PARAMS to paqParams
            )
        }
    }
}

private const val PAQ_EXTRA_PARAMS = "paq_params"
private const val PAQ_EDITOR_FRAGMENT_SELECT_SUBJECT_EVENT_LISTENER_NAME =
    "PaqEditorFragmentSelectSubjectEventListener"
private const val PAQ_EDITOR_FRAGMENT_IMAGE_PICKER_EVENT_LISTENER_NAME =
    "PaqEditorFragmentImagePickerEventListener"
