/*
 * Shows a list of similar content items and lets the user open one or go on to post their own
 * question. Setup runs in lifecycle order: onAttach reads the flag and blocks back presses,
 * onCreate loads the list, and onViewCreated sets the toolbar, list, post button and note. Toolbar
 * updates and posting go through a view model shared with the parent fragment, while item taps go
 * to this screen's own view model. Back presses are ignored until a delayed task removes the
 * blocking callback.
 */
package com.pelnenix.paq.screens.similarcontent.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnenix.common.viewBinding
import com.pelnenix.feature.search.api.data.models.SimilarContent
import com.pelnenix.paq.screens.base.contract.PaqBaseEvent
import com.pelnenix.paq.screens.base.contract.PaqToolbarConfig
import com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel
import com.pelnenix.qna.R
import com.pelnenix.qna.databinding.PaqSimilarContentFragmentBinding
import com.pelnenix.utils.clickWithDebounce
import kotlinx.coroutines.launch

class PaqSimilarContentFragment :
    Hilt_PaqSimilarContentFragment(R.layout.paq_similar_content_fragment) {

    companion object {
        private const val ARG_IS_CAME_FROM_ACADEMIC_INTEGRITY = "isCameFromAcademicIntegrity"

        /**
         * The flag is kept in the arguments bundle, so it is read again in onAttach when the
         * fragment is recreated.
         */
        fun newInstance(isCameFromAcademicIntegrity: Boolean): PaqSimilarContentFragment {
            return PaqSimilarContentFragment().apply {
                arguments = bundleOf(ARG_IS_CAME_FROM_ACADEMIC_INTEGRITY to isCameFromAcademicIntegrity)
            }
        }
    }

    private val binding by viewBinding(PaqSimilarContentFragmentBinding::bind)
    /**
     * Scoped to the parent fragment, so this screen must be hosted inside one, or
     * requireParentFragment throws.
     */
    private val paqBaseFragmentViewModel: PaqBaseFragmentViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val paqSimilarContentViewModel: PaqSimilarContentViewModel by viewModels()

    /**
     * Must be set in onCreate before the adapter is first read in onViewCreated; otherwise the
     * lateinit access throws.
     */
    private lateinit var similarContentList: List<SimilarContent>
    /**
     * Lazy creation means the adapter keeps the list it first saw, and reassigning
     * similarContentList later would not reach it.
     */
    private val similarContentAdapter by lazy {
        PaqSimilarContentAdapter(similarContentList) {
            paqSimilarContentViewModel.onSimilarContentSelected(requireActivity(), it, isCameFromAcademicIntegrity)
        }
    }

    private var isCameFromAcademicIntegrity = false

    /**
     * Blocks back navigation while the screen appears; removed shortly after the list is set up.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // do nothing. just block the user from going back
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as lifecycle owner also detaches the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Null arguments or a missing key both give false.
        isCameFromAcademicIntegrity = arguments?.getBoolean(ARG_IS_CAME_FROM_ACADEMIC_INTEGRITY) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null list from the view model becomes empty, so the adapter never gets null.
        similarContentList = paqSimilarContentViewModel.getSimilarContentList() ?: emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initSimilarQuestionsRecyclerView()
        initPostContentContainer()
        handleQuestionAmountDecreaseNote()
    }

    private fun initToolbar() {
        paqBaseFragmentViewModel.processEvent(
            PaqBaseEvent.PaqUpdateToolbarEvent(
                PaqToolbarConfig(toolbarText = getString(R.string.paq_similar_questions_title))
            )
        )
    }

    private fun initSimilarQuestionsRecyclerView() {
        binding.rvSimilarContent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSimilarContent.adapter = similarContentAdapter
        // About 300 ms after the adapter is set, back navigation works again.
        Handler(Looper.getMainLooper()).postDelayed({
            onBackPressedCallback.remove()
        }, 300)
    }

    private fun initPostContentContainer() {
        // Only hides the container; when the flag is false its visibility stays as the layout
        // defines it.
        if (isCameFromAcademicIntegrity) {
            binding.postContentContainer.isVisible = false
        }

        binding.postMyQuestion.clickWithDebounce {
            paqBaseFragmentViewModel.processEvent(
                PaqBaseEvent.PaqPostFromSimilarEvent(
                    { requireActivity() }
                )
            )
        }
    }

    private fun handleQuestionAmountDecreaseNote() {
        lifecycleScope.launch {
            val isUnlimitedQuestions = paqBaseFragmentViewModel.isUnlimitedQuestionEnabled()
            // Only the unlimited case replaces the note, and in every other case the layout's own
            // text stays.
            if (isUnlimitedQuestions) {
                binding.questionsAmountDecreaseNote.text = getString(R.string.paq_similar_questions_uses_question_unlimited)
            }
        }
    }
}
