/*
 * Shows a set of question-and-answer items as full-screen pages for one QnA uuid passed in the
 * arguments. onCreate reads that uuid and asks the view model, through FullScreenQnaActor, to load
 * it. onViewCreated then wires the retry button, the pager and the state observer. Each observed
 * state switches the screen between loading, error and content. Selecting a page sends that item's
 * title to the parent fragment's toolbar through QNABaseActor.
 */
package com.pelnenix.qna.screens.fullscreen.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.pelnenix.common.viewBinding
import com.pelnenix.qna.R
import com.pelnenix.qna.databinding.FragmentQnaFullScreenBinding
import com.pelnenix.qna.screens.base.contract.QNABaseActor
import com.pelnenix.qna.screens.base.model.QNAToolbarConfig
import com.pelnenix.qna.screens.base.ui.BaseViewmodelActorEmitProvider
import com.pelnenix.qna.screens.fullscreen.contract.FullScreenQNAState
import com.pelnenix.qna.screens.fullscreen.contract.FullScreenQnaActor
import com.pelnenix.qna.screens.fullscreen.model.FullScreenQnaData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullScreenQnaFragment :
        Hilt_FullScreenQnaFragment(R.layout.fragment_qna_full_screen) {
    companion object {

        private const val QNA_UUID_KEY = "qna_uuid"
        private const val START_UUID = "start_uuid"
        private const val ENABLE_SHOW_ANSWER = "enable_show_answer"

        /**
         * The values go into the arguments bundle so they survive fragment recreation. They are
         * read back in initArguments and displayQnA.
         */
        fun newInstance(
                qnaUuid: String,
                startUuid: String = "",
                enableShowAnswer: Boolean
        ): FullScreenQnaFragment {
            val fragment = FullScreenQnaFragment()
            fragment.arguments = bundleOf(
                    QNA_UUID_KEY to qnaUuid,
                    START_UUID to startUuid,
                    ENABLE_SHOW_ANSWER to enableShowAnswer
                                         )
            return fragment
        }
    }

    private val fullScreenQnaViewModel: FullScreenQnaViewModel by viewModels()

    /**
     * Lazy so that the parent is looked up on first use, after attachment. Hosting this fragment
     * outside a parent that implements BaseViewmodelActorEmitProvider makes the cast throw.
     */
    private val qnaBaseActor by lazy {
        (requireParentFragment() as BaseViewmodelActorEmitProvider).let {
            QNABaseActor(it.actorEmit)
        }
    }

    private val fullScreenQnaActor by lazy {
        FullScreenQnaActor(fullScreenQnaViewModel::takeAction)
    }

    private val binding: FragmentQnaFullScreenBinding by viewBinding(FragmentQnaFullScreenBinding::bind)

    private val fullScreenAdapter: FullScreenQnaAdapter = FullScreenQnaAdapter()

    private val pageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
        // The position comes from the pager, so getItem reads the list most recently submitted to
        // the adapter.
        override fun onPageSelected(position: Int) {
            val qnaItem = fullScreenAdapter.getItem(position)
            qnaBaseActor.onQNABaseUpdateToolbarEvent(
                    QNAToolbarConfig(
                            qnaItem.title,
                                    false,
                                    false
                                            ))
        }
    }

    private fun displayError() {
        hideLoading()
        binding.qnaFullscreenErrorView.root.visibility = View.VISIBLE
    }

    private fun displayLoading() {
        hideError()

        binding.qnaFullscreenLoading.show()
    }

    private fun displayQnA(fullScreenQnaData: List<FullScreenQnaData>) {
        hideLoading()
        hideError()

        // A missing argument counts as true, so answer items stay visible. For example, items
        // [question, answer, question] with the flag false become [question, question].
        val enableShowAnswer = arguments?.getBoolean(ENABLE_SHOW_ANSWER) ?: true
        val correctData = fullScreenQnaData.filter { !it.isAnswer || enableShowAnswer }

        fullScreenAdapter.submitList(correctData)

        if (correctData.isNotEmpty()) {
            val startUuid = arguments?.getString(START_UUID) ?: ""
            // indexOfFirst returns -1 when no item has the start uuid. In that case the pager
            // keeps its current page.
            val itemPosition = correctData.indexOfFirst {
                it.uuid == startUuid
            }
            if (itemPosition != -1) binding.qnaFullscreenViewpager.setCurrentItem(itemPosition)
        }
    }

    private fun fetchQnA(qnaUuid: String) {
        fullScreenQnaActor.onFullScreenQnaInit(qnaUuid)
    }

    private fun hideError() {
        binding.qnaFullscreenErrorView.root.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.qnaFullscreenLoading.hide()
    }

    private fun initArguments() {
        val qnaUuid: String? = arguments?.getString(QNA_UUID_KEY)
        // With no uuid, an error is reported through the actor instead of starting a load, so the
        // screen can reach the error state.
        if (qnaUuid == null) return fullScreenQnaActor.onFullScreenQnaError()

        fetchQnA(qnaUuid = qnaUuid)
    }

    private fun initPager() {
        binding.qnaFullscreenViewpager.apply {
            registerOnPageChangeCallback(pageChangedCallback)
            adapter = fullScreenAdapter
        }
    }

    private fun initUI() {
        // Retry loading with the same arguments
        binding.qnaFullscreenErrorView.errorActionBtn.setOnClickListener {
            // Retry re-reads the same arguments, so a missing uuid fails again the same way.
            initArguments()
        }
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. When the
        // view is created again, the latest state is delivered to it.
        fullScreenQnaViewModel.fullScreenQnaState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is FullScreenQNAState.FullScreenQNASuccess -> displayQnA(uiState.fullScreenData)
                is FullScreenQNAState.FullScreenQNAError -> displayError()
                is FullScreenQNAState.FullScreenQNALoading -> displayLoading()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts here rather than in onViewCreated. It therefore runs once per fragment
        // instance and not on every view recreation, while the view model keeps the result.
        initArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        initPager()
        observeState()
    }
}
