/*
 * Shows a waiting screen inside a parent fragment: either a Lottie progress bar driven by one
 * reusable ValueAnimator, or bouncing dots, as chosen by a launch argument. Arguments are read in
 * onAttach, the toolbar is set in onCreate, and the UI mode is picked in onViewCreated, which then
 * observes state from a view model shared with the parent. In progress mode the bar creeps 0 → 0.5
 * → 0.7 until state reports completeAnimation, then runs to 1.0 and sends a completion event
 * carrying the question uuid. Back presses are consumed and ignored while this screen is attached.
 */
package com.pelnenix.paq.screens.progress

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.pelnenix.common.viewBinding
import com.pelnenix.paq.screens.base.contract.PaqBaseEvent
import com.pelnenix.paq.screens.base.contract.PaqToolbarConfig
import com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel
import com.pelnenix.qna.R
import com.pelnenix.qna.databinding.PaqProgressFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

private const val PAQ_PROGRESS_FRAGMENT_IS_PROGRESS_BAR_ANIMATION = "PaqProgressFragmentIsProgressBarAnimation"

private const val PAQ_PROGRESS_FRAGMENT_IS_ADD_MORE_INFO = "PaqProgressFragmentIsAddMoreInfo"

@AndroidEntryPoint
class PaqProgressFragment : Hilt_PaqProgressFragment(R.layout.paq_progress_fragment) {

    private val binding by viewBinding(PaqProgressFragmentBinding::bind)
    /**
     * Scoped to the parent fragment, so this screen reads and writes the same state instance as
     * the parent that hosts it.
     */
    private val paqBaseFragmentViewModel by viewModels<PaqBaseFragmentViewModel>(ownerProducer = { requireParentFragment() })

    private var isAddMoreInfo = false
    private var shouldShowProgress = false
    /**
     * One animator is reused for every progress phase; each updateProgress call retargets it from
     * the bar's current value.
     */
    private var animator: ValueAnimator? = null

    companion object {

        /**
         * Arguments are set only here; onAttach throws if the fragment was created without any
         * arguments bundle.
         */
        fun newInstance(isProgressBarAnimation: Boolean, isAddMoreInfo: Boolean) = PaqProgressFragment().apply {
            arguments = bundleOf(
                PAQ_PROGRESS_FRAGMENT_IS_PROGRESS_BAR_ANIMATION to isProgressBarAnimation,
                PAQ_PROGRESS_FRAGMENT_IS_ADD_MORE_INFO to isAddMoreInfo
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getBoolean returns false for a missing key, so the exception fires only when arguments
        // is null, not when a key is absent.
        shouldShowProgress = arguments?.getBoolean(PAQ_PROGRESS_FRAGMENT_IS_PROGRESS_BAR_ANIMATION)
            ?: throw IllegalArgumentException(
                "Failed to extract $PAQ_PROGRESS_FRAGMENT_IS_PROGRESS_BAR_ANIMATION from Fragment arguments"
            )

        isAddMoreInfo = arguments?.getBoolean(PAQ_PROGRESS_FRAGMENT_IS_ADD_MORE_INFO)
            ?: throw IllegalArgumentException(
                "Failed to extract $PAQ_PROGRESS_FRAGMENT_IS_ADD_MORE_INFO from Fragment arguments"
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after onAttach, so isAddMoreInfo already holds the argument value when the title is
        // chosen.
        initToolbar()
        // The callback is enabled and does nothing, so back presses never reach the activity while
        // this fragment's lifecycle is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDetach() {
        super.onDetach()
        onBackPressedCallback.remove()
        // Forced so the animator is cancelled even if it has not started yet, and its listeners
        // cannot touch the binding after detach.
        stopRunningProgressAnimationIfNeeded(force = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Text is set in both modes; progress mode hides this view right afterwards.
        initDotsViewText()
        if (shouldShowProgress) {
            initProgressBarUI()
        } else {
            initBouncingDotsUI()
        }
        observeState()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            //do nothing
        }
    }

    private fun observeState() {
        paqBaseFragmentViewModel.state.observe(viewLifecycleOwner) { state ->
            state?.progressStateUnit?.let { progressStateUnit ->
                if (shouldShowProgress && progressStateUnit.completeAnimation) {
                    completeProgressBarAnimation(questionUuid = progressStateUnit.questionUuid)
                }
            }
        }
    }

    private fun initToolbar() {
        val title = if (isAddMoreInfo) {
            getString(R.string.paq_nav_bar_add_more_info_title)
        } else {
            getString(R.string.paq_nav_bar_default_title)
        }
        paqBaseFragmentViewModel.processEvent(
            PaqBaseEvent.PaqUpdateToolbarEvent(
                paqToolbarConfig = PaqToolbarConfig(
                    backButtonVisible = false,
                    toolbarText = title
                )
            )
        )
    }

    private fun initProgressBarUI() {
        binding.apply {
            dotsViewText.isVisible = false
            lottieDotsView.isVisible = false
            // Resets the bar so the first fake phase animates from 0 rather than from a value the
            // view kept.
            lottieProgressView.progress = 0f
            startFakeProgress()
        }
    }

    private fun initBouncingDotsUI() {
        binding.apply {
            progressViewText.isVisible = false
            lottieProgressView.isVisible = false
            lottieDotsView
                .animate()
                .setDuration(200L)
                .start()
        }
    }

    private fun initDotsViewText() {
        binding.apply {
            dotsViewText.text = if (isAddMoreInfo) {
                getString(R.string.paq_add_more_info_updating)
            } else {
                getString(R.string.paq_all_right_let_s_do_this)
            }
        }
    }

    /**
     * Waits 500 ms, moves 0 → 0.5 over 1500 ms, then 0.5 → 0.7 over 10 s, and stays at 0.7 until
     * completeProgressBarAnimation takes over.
     */
    private fun startFakeProgress() {
        updateProgress(
            toValue = 0.5f,
            startDelay = 500,
            duration = 1500,
            completion = {
                updateProgress(
                    toValue = 0.7f,
                    startDelay = 0,
                    duration = 10000
                )
            }
        )
    }

    /**
     * Runs from wherever the bar is to 1.0 in 400 ms. If state arrives with the bar at 0.6, it
     * animates 0.6 → 1.0, then reports completion to the view model.
     */
    private fun completeProgressBarAnimation(questionUuid: String?) {
        updateProgress(
            toValue = 1.0f,
            startDelay = 0,
            duration = 400,
            completion = {
                paqBaseFragmentViewModel.processEvent(
                    PaqBaseEvent.PaqProgressBarAnimationEvent(
                        questionUuid = questionUuid,
                        animationCompleted = true,
                        activity = { requireActivity() }
                    )
                )
            }
        )
    }

    private fun updateProgress(
        toValue: Float,
        startDelay: Int,
        duration: Int,
        completion: (() -> Unit)? = null
    ) {
        // Listeners are stripped before the cancel, so the cancelled phase's completion does not
        // run. A fake phase interrupted by completion therefore never chains into its 0.7 stage.
        stopRunningProgressAnimationIfNeeded()
        // After the view is destroyed no new phase starts, so pending completions end silently.
        if (view == null) return
        // Starting from the current progress keeps the bar from jumping back when a phase is
        // replaced mid-run.
        val initAnimationValue: Float = binding.lottieProgressView.progress
        if (animator == null) {
            animator = ValueAnimator.ofFloat(initAnimationValue, toValue).setDuration(duration.toLong())
        } else {
            animator?.setFloatValues(initAnimationValue, toValue)
            animator?.duration = duration.toLong()
        }
        // Set on every call, so the 500 ms delay of the first phase does not carry over into later
        // phases that pass 0.
        animator?.startDelay = startDelay.toLong()
        animator?.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    completion?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }
        )

        animator?.addUpdateListener { animation ->
            if (view != null) {
                // Guarded because updates can still arrive after the view is gone while the
                // fragment stays attached.
                binding.lottieProgressView.progress = animation.animatedValue as Float
            }
        }

        animator?.start()
    }

    private fun stopRunningProgressAnimationIfNeeded(force: Boolean = false) {
        // Returns when no phase has run yet.
        val currentAnimator = animator ?: return

        // Listeners are always cleared; without force, only a started animator is cancelled.
        currentAnimator.removeAllUpdateListeners()
        currentAnimator.removeAllListeners()
        if (force || currentAnimator.isStarted) {
            currentAnimator.cancel()
        }
    }
}
