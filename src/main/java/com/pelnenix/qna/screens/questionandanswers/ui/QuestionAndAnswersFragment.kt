/*
 * Shows one question and its answer area, and switches that area between loading, error and
 * several success screens driven by a view model's state. initArguments sends the question id from
 * the fragment arguments to the view model through the actor. observeState then sends each emitted
 * state to handleQnaSuccess, displayError or displayLoading. A success renders the question HTML
 * in a WebView, swaps child fragments into the actions and answer containers, and raises events on
 * the parent fragment's actor. A JavaScript bridge in the page reports when rendering has
 * finished, which reveals the question and the subscriber-only post-a-question card.
 */
package com.pelnenix.qna.screens.questionandanswers.ui

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import navigation3.RouterProvider
import anticheat.ui.AntiCheatFragment
import com.pelnenix.common.viewBinding
import com.pelnenix.contentaccess.impl.accountsharing.anticheat.AntiCheatFragmentParams
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import com.pelnenix.iap.impl.ui.IAPPaywallFragment
import com.pelnenix.qna.R
import com.pelnenix.qna.analytics.QNAEditAnalytics
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics
import com.pelnenix.qna.api.QnaRoute
import com.pelnenix.qna.api.models.PaQParams
import com.pelnenix.qna.databinding.FragmentQnaMainBinding
import com.pelnenix.qna.screens.base.contract.QNABaseActor
import com.pelnenix.qna.screens.base.model.QNAToolbarConfig
import com.pelnenix.qna.screens.base.ui.BaseViewmodelActorEmitProvider
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityFragment
import com.pelnenix.qna.screens.questionandanswers.contract.QuestionAndAnswersActor
import com.pelnenix.qna.screens.questionandanswers.contract.QuestionAndAnswersState.QuestionAndAnswersError
import com.pelnenix.qna.screens.questionandanswers.contract.QuestionAndAnswersState.QuestionAndAnswersLoading
import com.pelnenix.qna.screens.questionandanswers.contract.QuestionAndAnswersState.QuestionAndAnswersSuccess
import com.pelnenix.qna.screens.questionandanswers.contract.QuestionAndAnswersState.QuestionAndAnswersSuccess.AcademicHonesty
import com.pelnenix.qna.screens.questionandanswers.contract.QuestionAndAnswersState.QuestionAndAnswersSuccess.AntiCheatConsent
import com.pelnenix.qna.screens.questionandanswers.contract.QuestionAndAnswersState.QuestionAndAnswersSuccess.ECAnswers
import com.pelnenix.qna.screens.questionandanswers.contract.QuestionAndAnswersState.QuestionAndAnswersSuccess.HtmlAnswers
import com.pelnenix.qna.screens.questionandanswers.contract.QuestionAndAnswersState.QuestionAndAnswersSuccess.NoAnswers
import com.pelnenix.qna.screens.questionandanswers.contract.QuestionAndAnswersState.QuestionAndAnswersSuccess.Paywall
import com.pelnenix.qna.screens.questionandanswers.contract.QuestionAndAnswersState.QuestionAndAnswersSuccess.SqnaAnswers
import com.pelnenix.qna.screens.questionandanswers.model.QuestionModel
import com.pelnenix.qna.screens.questionandanswers.ui.compose.MatchScoreView
import com.pelnenix.qna.screens.questionandanswers.ui.compose.PaqContentCard
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersFragment
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyFragment
import com.pelnenix.qna.screens.questionandanswers.ui.no_answer.NoAnswerFragment
import com.pelnenix.qna.screens.questionandanswers.ui.question_actions.QuestionActionsFragment
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.SqnaAnswerFragment
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import com.pelnenix.uicomponents.utils.dpToPx
import com.pelnenix.utils.animateAlpha
import app.refresh.RefreshListener as AntiCheatListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.analytics.events.AntiCheatSource as AntiCheatOrigin
import performance.PerformanceService
import search.SearchScreensFactory
import com.pelnenix.paq.screens.similarcontent.repo.SimilarContentCacheRepository as SimilarContentCacheRepo

/**
 * Acts as the anti-cheat refresh listener: onInvalidate reloads the screen, and onRefresh does
 * nothing.
 */
@AndroidEntryPoint
class QuestionAndAnswersFragment :
    Hilt_QuestionAndAnswersFragment(R.layout.fragment_qna_main), AntiCheatListener {

    /**
     * A trace is started in onViewCreated and stopped when the first success or error state
     * arrives.
     */
    @Inject
    lateinit var performanceService: PerformanceService

    @Inject
    lateinit var similarContentCacheRepo: SimilarContentCacheRepo

    @Inject
    lateinit var questionAndAnswersAnalytics: QuestionAndAnswersAnalytics

    @Inject
    lateinit var iapPaywallFactory: IAPPaywallFactory

    @Inject
    lateinit var searchScreensFactory: SearchScreensFactory
    @Inject
    lateinit var qnaEditAnalytics: QNAEditAnalytics

    private val binding by viewBinding(FragmentQnaMainBinding::bind)
    private val questionAndAnswersViewModel: QuestionAndAnswersViewModel by viewModels()
    /**
     * Lazy, so the view model is first touched on the first actor call. Every screen action goes
     * through the view model's takeAction.
     */
    private val questionAndAnswersActor by lazy {
        QuestionAndAnswersActor(questionAndAnswersViewModel::takeAction)
    }

    /**
     * Needs this fragment to be a child of a fragment that implements
     * BaseViewmodelActorEmitProvider. Otherwise requireParentFragment or the cast throws on first
     * use, not at construction.
     */
    private val qnaBaseActor: QNABaseActor by lazy {
        val actor = requireParentFragment() as BaseViewmodelActorEmitProvider
        QNABaseActor(actor.actorEmit)
    }

    // Prevents the PaQ view-shown analytics from being sent more than once
    private var needToSendPaqViewAnalytics: Boolean = true

    /**
     * A missing key and a stored null both come back as the default 0, which maps to null. For
     * example, an argument of 87 gives 87, while 0 or nothing gives null, so a real score of 0
     * cannot be told apart from an absent one.
     */
    private val matchScore: Int? by lazy {
        arguments?.getInt(MATCH_SCORE, NOT_AVAILABLE_MATCH_SCORE).takeIf { it != NOT_AVAILABLE_MATCH_SCORE }
    }

    private fun getQuestionUuidFromArguments() = arguments?.getString(qUUID, null)

    private fun getSourceFromArguments(): String? = arguments?.getString(SOURCE, null)

    /**
     * Runs from onCreate, from the error view's retry button and from onInvalidate. Without a
     * question id, the view model is told to enter its error state instead of fetching.
     */
    private fun initArguments() {
        getQuestionUuidFromArguments()?.let {
            val source = getSourceFromArguments()
            fetchQuestionAndAnswers(it, source)
        } ?: run { questionAndAnswersActor.onQuestionAndAnswersScreenError() }
    }

    /**
     * The match score is forwarded together with the id and source, so the view model can use it
     * when it loads.
     */
    private fun fetchQuestionAndAnswers(uuid: String, source: String?) {
        questionAndAnswersActor.onQuestionAndAnswersScreenInit(uuid, source, matchScore)
    }

    /**
     * Wires retry, clears any banner left from an earlier view, and shows the one-off banners
     * requested through the arguments.
     */
    private fun initUI() = with(binding) {
        qnaErrorView.errorActionBtn.setOnClickListener {
            initArguments()
        }
        removeNeedMoreInfoBanner()
        checkIfQuestionWasEdited()
        checkIfQuestionWasPosted()
        initMatchScore()
    }

    /**
     * Arguments survive view recreation, so this check runs again every time the view is rebuilt.
     * The shown-flag inside the render method keeps the snackbar to once per fragment instance.
     */
    private fun checkIfQuestionWasEdited() {
        val fromEditFlow = arguments?.getBoolean(FROM_ADD_MORE_INFO, false)
        if (fromEditFlow == true) renderQuestionUpdateSuccessBanner()
    }

    private fun checkIfQuestionWasPosted() {
        val fromPostQuestion = arguments?.getBoolean(FROM_POST_QUESTION, false)
        if (fromPostQuestion == true) renderQuestionPostedSuccessBanner()
    }
    /**
     * Set once the updated-question snackbar has been built, so a rebuilt view does not show it a
     * second time.
     */
    private var questionUpdateSuccessBannerWasShown = false
    private fun renderQuestionUpdateSuccessBanner() {
        if (questionUpdateSuccessBannerWasShown) return
        PelnenixGenericSnackbar.make(
            requireView(),
            PelnenixGenericSnackbarType.Small(requireContext().getString(R.string.qna_question_updated)),
            PelnenixGenericSnackbarStyle.Success
        ).apply {
            questionUpdateSuccessBannerWasShown = true
        }.show()
    }

    /**
     * Same one-time guard as above, for the posted-question snackbar.
     */
    private var questionPostedSuccessBannerWasShown = false
    private fun renderQuestionPostedSuccessBanner() {
        if (questionPostedSuccessBannerWasShown) return
        PelnenixGenericSnackbar.make(
            requireView(),
            PelnenixGenericSnackbarType.Small(requireContext().getString(R.string.qna_question_posted)),
            PelnenixGenericSnackbarStyle.Success
        ).apply {
            questionPostedSuccessBannerWasShown = true
        }.show()
    }

    // region display init method
    private fun displayAnswerFrag(state: QuestionAndAnswersSuccess) {
        // Clears the title and blurred background first. Only the Paywall, AcademicHonesty and
        // AntiCheatConsent branches put them back, so other states never keep a stale blur.
        initStateUI()
        val qnaAnswerContainerId = R.id.qna_answer_container
        // Holds whatever fragment is currently in the answer container. Each typed branch below
        // replaces it only when it is of a different type, so repeated success emissions with the
        // same kind of answer keep the existing child.
        val qnaAnswerFragment = childFragmentManager.findFragmentById(qnaAnswerContainerId)
        childFragmentManager.beginTransaction().apply {
            when (state) {
                is NoAnswers -> {
                    if (qnaAnswerFragment !is NoAnswerFragment) {
                        replace(
                            qnaAnswerContainerId,
                            NoAnswerFragment.newInstance(),
                            "NoAnswerFragment"
                        )
                        commit()
                    }
                }
                is SqnaAnswers -> {
                    if (qnaAnswerFragment !is SqnaAnswerFragment) {
                        // The rate-app trigger fires only when a new answer fragment is actually
                        // swapped in, not on every emission of the same state.
                        invokeQnaRateAppTrigger(state.result.isAskedByMe)
                        replace(
                            qnaAnswerContainerId,
                            SqnaAnswerFragment.newInstance(state.result.questionUuid),
                            "SqnaAnswerFragment"
                        )
                        commit()
                    }
                }
                is HtmlAnswers -> {
                    if (qnaAnswerFragment !is AnswerHTMLOnlyFragment) {
                        invokeQnaRateAppTrigger(state.result.isAskedByMe)
                        replace(
                            qnaAnswerContainerId,
                            AnswerHTMLOnlyFragment.newInstance(state.result.questionUuid),
                            "HTMLOnlyFragment"
                        )
                        commit()
                    }
                }
                is ECAnswers -> {
                    if (qnaAnswerFragment !is EcAnswersFragment) {
                        invokeQnaRateAppTrigger(state.result.isAskedByMe)
                        replace(
                            qnaAnswerContainerId,
                            EcAnswersFragment.newInstance(state.result.questionUuid),
                            "EcAnswersFragment"
                        )
                        commit()
                    }
                }
                is Paywall -> {
                    // The blurred background is applied even when the paywall fragment is already
                    // in place, because initStateUI just cleared it.
                    showBlurredBackground()
                    if (qnaAnswerFragment !is IAPPaywallFragment) {
                        val fragment = iapPaywallFactory.newEmbeddedInstance(
                            IAPPaywallConfiguration(
                                "QNA",
                                state.iapPaywallStrings
                            )
                        )
                        replace(
                            qnaAnswerContainerId,
                            fragment,
                            PAYWALL_FRAGMENT_TAG
                        )
                        commit()
                    }
                }
                is AntiCheatConsent -> {
                    // Unlike the other branches, this one has no type check, so each
                    // AntiCheatConsent emission replaces the container with a new
                    // AntiCheatFragment through the transaction passed in.
                    displayBlockingAntiCheatDialog(this)
                }
                is AcademicHonesty -> {
                    showBlurredBackground()
                    if (qnaAnswerFragment !is AcademicIntegrityFragment) {
                        replace(
                            qnaAnswerContainerId,
                            AcademicIntegrityFragment.newInstance(state.academicIntegrityCellModel),
                            ACADEMIC_INTEGRITY_FRAGMENT_TAG
                        )
                        commit()
                    }
                }

                else -> { }
            }
        }
    }

    /**
     * Uses the caller's open transaction instead of starting one, and commits it itself.
     */
    private fun displayBlockingAntiCheatDialog(transaction: FragmentTransaction) {
        showBlurredBackground()
        transaction.replace(
            R.id.qna_answer_container,
            AntiCheatFragment().apply { arguments = bundleOf(AntiCheatFragment.ARG_ANTICHEAT_FRAGMENT_PARAMS to
                AntiCheatFragmentParams(
                    R.string.qna_anti_cheat_title,
                    R.string.qna_view_solution,
                    AntiCheatOrigin.QNA,
                    true,
                    false,
                    false
                )
            ) },
            ANTI_CHEAT_FRAGMENT
        )
        transaction.commit()
    }

    /**
     * Stopping the trace here ends the performance measurement on failure as well as on success.
     */
    private fun displayError() {
        performanceService.stopTrace(PerformanceService.Trace.QNA.value)
        hideLoading()
        hideContainer()
        binding.qnaErrorView.root.isVisible = true
    }

    /**
     * Hides the error view and content container so only the loading indicator is visible while a
     * fetch is in progress.
     */
    private fun displayLoading() {
        hideError()
        hideContainer()
        binding.qnaLoading.show()
    }

    /**
     * Built only for editable questions that need more info. Tapping its button opens the edit
     * screen with the same id and HTML as the question.
     */
    private fun displayNeedsMoreInfoBanner(
        questionId: String?,
        htmlContent: String?,
        expertFeedback: String?
    ) {
        qnaEditAnalytics.trackEditQnaNeedMoreBannerDisplay()
        // Starts from the fixed prompt text. When the expert left feedback, a newline and the
        // formatted feedback message are added after it.
        val bannerText = StringBuilder(getString(R.string.qna_need_more_info_text)).apply {
            if (!expertFeedback.isNullOrEmpty()) {
                append('\n')
                append(getString(R.string.qna_need_more_info_expert_msg, expertFeedback))
            }
        }

        // The reference is kept so removeNeedMoreInfoBanner can dismiss the banner on a later
        // state or when the view is destroyed.
        needsMoreInfoBanner = PelnenixGenericSnackbar.make(
            requireView(),
            PelnenixGenericSnackbarType.Medium(
                bannerText,
                getString(R.string.qna_need_more_info_button)
            ) {
                navigateEditQuestionScreen(questionId, htmlContent)
            },
            PelnenixGenericSnackbarStyle.Important,
            false,
            // effectively indefinite duration
            Long.MAX_VALUE - 1
        ).apply { show() }
    }
    // endregion

    // region onViews init methods
    private fun initStateUI() = with(binding) {
        answerTitle.visibility = View.GONE
        qnaAnswerContainer.background = null
    }

    /**
     * Sets the parent's toolbar to the default title. The two true flags are passed through
     * unchanged.
     */
    private fun initToolbar() {
        getString(R.string.qna_nav_bar_default_title).let { title ->
            qnaBaseActor.onQNABaseUpdateToolbarEvent(QNAToolbarConfig(title, true, true))
        }
    }
    // endregion

    // region listeners
    @Suppress("MagicNumber")
    private fun onWebItemFinishLoading(webViewHeightInPx: Int): Unit = with(binding) {
        // The check below returns early when the fragment is below STARTED, so a late bridge
        // callback after the screen has stopped is ignored.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@with
        context?.let {
            it.dpToPx(webViewHeightInPx.toFloat())
            // Waits 500 ms before revealing the WebView, then checks the lifecycle again, because
            // the fragment may have stopped during the delay.
            root.postDelayed({
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    populateViewAfterWebViewRendered()
                    initPaqComposeView()
                }
            }, 500)
        }
    }

    /**
     * Marks the click context as the asking flow only when a positive match score was passed in.
     * It then navigates through the activity, which must be a RouterProvider or the cast throws.
     */
    internal fun openPaqScreen() {
        val cardTitle = getString(R.string.qna_post_a_question_view_card_title)
        val context = matchScore?.takeIf { it > 0 }?.let { "asking flow" }
        questionAndAnswersAnalytics.trackPaqViewClick(cardTitle, context)
        (requireActivity() as RouterProvider).router.navigateTo(QnaRoute.PaqWrapperActivity(PaQParams(analyticsSource = "qna page")))
    }

    /**
     * Registered with the question WebView so that script in the loaded page can call rendered
     * with the content height.
     */
    class JavaScriptInterface(
        private val lifecycle: Lifecycle,
        private val onWebItemFinishLoading: (Int) -> Unit
    ) : LifecycleObserver {

        @JavascriptInterface
        fun rendered(height: Int) {
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            Handler(Looper.getMainLooper()).post {
                onWebItemFinishLoading(height)
            }
        }

    }
    // endregion

    // region data manipulations
    private var needsMoreInfoBanner: PelnenixGenericSnackbar? = null

    /**
     * Hides the view right away and then dismisses the banner. This is a no-op when no banner is
     * held, so it can be called on any state.
     */
    private fun removeNeedMoreInfoBanner() {
        needsMoreInfoBanner?.view?.isGone = true
        needsMoreInfoBanner?.dismiss()
        needsMoreInfoBanner = null
    }

    /**
     * An editable question that needs more info shows the banner. Any other question removes a
     * banner left over from an earlier state of the same screen.
     */
    private fun renderMoreInfoBanner(questionModel: QuestionModel) {
        if (questionModel.needsMoreInfo && questionModel.editable) {
            displayNeedsMoreInfoBanner(
                questionModel.questionUuid,
                questionModel.questionContent,
                questionModel.expertFeedback
            )
        } else {
            removeNeedMoreInfoBanner()
        }
    }

    private fun renderQuestion(success: QuestionAndAnswersSuccess) {
        val questionModel = success.result
        // The rendering steps are delayed until the lifecycle is at least STARTED, so they do not
        // run against a stopped fragment.
        lifecycleScope.launchWhenStarted {
            renderQuestionContent(questionModel)
            renderQuestionEdit(questionModel)
            renderMoreInfoBanner(questionModel)
        }
        binding.itemQnaQuestion.questionContainer.setOnClickListener {
            questionAndAnswersAnalytics.trackQuestionClicked()
            // For the anti-cheat state, the full-screen question is opened without resetting the
            // root. All other success states reset it.
            val resetRoot = success !is AntiCheatConsent
            qnaBaseActor.onNavigateToFullScreenEvent(questionModel.questionUuid, resetRoot)
        }
    }

    private fun renderQuestionContent(questionModel: QuestionModel) = with(binding) {
        val currentWebViewPageUrl = itemQnaQuestion.questionContentWebView.url
        // When the WebView already reports the base URL, the content is taken as loaded and it is
        // not reloaded or shimmered again.
        if (currentWebViewPageUrl == null || currentWebViewPageUrl != WEB_BASE_URL) {
            showQuestionShimmerAnimation()
            itemQnaQuestion.questionContentWebView.apply {
                isInvisible = true
                // The bridge is added before the load call, because an added interface only
                // becomes visible to pages loaded after it.
                addJavascriptInterface(
                    JavaScriptInterface(lifecycle, ::onWebItemFinishLoading),
                    "Bridge"
                )
                // Loading with a fixed localhost base URL gives the content a known page URL,
                // which the check above compares against.
                loadDataWithBaseURL(
                    WEB_BASE_URL,
                    questionModel.questionContent,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }

    private fun renderQuestionEdit(questionModel: QuestionModel) = with(binding) {
        val editView = itemQnaQuestion.editQuestionContainer
        // The listener is cleared in the non-editable branch, so a question that stopped being
        // editable cannot open the edit screen.
        if (questionModel.editable) {
            editView.isVisible = true
            editView.setOnClickListener {
                navigateEditQuestionScreen(questionModel.questionUuid, questionModel.questionContent)
            }
        } else {
            editView.isVisible = false
            editView.setOnClickListener(null)
        }
    }
    // endregion

    // region handle states
    private fun handleQnaSuccess(state: QuestionAndAnswersSuccess) = with(binding) {
        // Order matters: parent events and analytics fire first, then loading and error give way
        // to the content container, and only then are the question, actions and answer rendered.
        // Analytics gets an empty string when the arguments have no id.
        performanceService.stopTrace(PerformanceService.Trace.QNA.value)
        qnaBaseActor.onQNABookmarkUpdateEvent(state.result.questionUuid)
        val uuid = getQuestionUuidFromArguments()
        questionAndAnswersAnalytics.trackQuestionLoaded(uuid ?: "")
        qnaBaseActor.onQNACheckAccessEvent()
        hideLoading()
        hideError()
        showContainer()

        renderQuestion(state)
        addQuestionActionsFrag(state)
        displayAnswerFrag(state)
    }
    // endregion

    // region actions
    private fun addQuestionActionsFrag(success: QuestionAndAnswersSuccess) {
        // The actions fragment is replaced on every success, with engagement buttons hidden only
        // for the anti-cheat consent state.
        val showEngagementButtons = success !is AntiCheatConsent
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.question_actions_container,
                QuestionActionsFragment.newInstance(
                    success.result.questionUuid,
                    success.result.transcribedText,
                    showEngagementButtons
                ),
                null
            )
            commit()
        }
    }

    /**
     * Only a question asked by the current user counts, so null or false skips the call. It is
     * also skipped when the fragment has no activity.
     */
    private fun invokeQnaRateAppTrigger(isAskedByMe: Boolean?) {
        activity?.let {
            if (isAskedByMe == true) {
                questionAndAnswersViewModel.onUsersQuestionAnswerViewed(it)
            }
        }
    }
    // endregion

    // region view manipulations
    private fun hideContainer() {
        binding.qnaContentContainer.isGone = true
    }

    private fun hideError() {
        binding.qnaErrorView.root.isGone = true
    }

    private fun hideLoading() {
        binding.qnaLoading.hide()
    }

    private fun hideQuestionShimmerAnimation() {
        binding.itemQnaQuestion.questionShimmerLayout.hide()
    }

    /**
     * The answer title and a gray blurred drawable mark the answer as blocked. With no context,
     * the background is set to null.
     */
    private fun showBlurredBackground() {
        binding.apply {
            answerTitle.isVisible = true
            qnaAnswerContainer.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.blurred_solution_gray) }
        }
    }

    private fun showContainer() {
        binding.qnaContentContainer.isVisible = true
    }

    private fun showQuestionShimmerAnimation() {
        binding.itemQnaQuestion.questionShimmerLayout.show()
    }

    /**
     * Compares the rendered height in pixels against the collapsed height from dimension
     * resources. For example, 600 px against a 400 px dimension gives true.
     */
    private fun isWebViewHeightLargerThanCollapsed(renderedPixelHeight: Int) =
        renderedPixelHeight > getWebViewCollapsedHeight()
    // endregion

    // region AntiCheat dialog methods
    override fun onInvalidate() {
        // Runs the full load again from the arguments, the same path as the retry button.
        initArguments()
    }

    override fun onRefresh() {
        // do nothing
    }
    // endregion

    private fun populateViewAfterWebViewRendered() = with(binding) {
        // Called only from the delayed bridge callback, so the shimmer stays until the page
        // reports that it has rendered.
        hideQuestionShimmerAnimation()
        showQuestionWebViewAnimated()
    }

    private fun showQuestionWebViewAnimated() {
        with(binding.itemQnaQuestion.questionContentWebView) {
            // Alpha is set to 0 before the view is made visible, so it starts fully transparent
            // and the fade is left to animateAlpha.
            alpha = 0f
            isVisible = true
            animateAlpha()
        }
    }

    private fun getWebViewCollapsedHeight(): Int =
        resources.getDimensionPixelSize(R.dimen.qna_question_cell_web_view_height)

    /**
     * Removing the current answer child makes the type checks in displayAnswerFrag pass on the
     * next success, so a fresh answer fragment is added. Without a question id in the arguments,
     * nothing happens.
     */
    fun refreshFragment() {
        getQuestionUuidFromArguments()?.let { qUuid ->
            val fragmentToRemove =
                childFragmentManager.findFragmentById(R.id.qna_answer_container)
            fragmentToRemove?.let {
                childFragmentManager.beginTransaction().apply {
                    remove(it)
                    commit()
                }
            }
            questionAndAnswersActor.onQuestionAndAnswersScreenRefresh(qUuid)
        }
    }

    private fun navigateEditQuestionScreen(questionId: String?, question: String?) {
        qnaEditAnalytics.trackEditQnaAddMoreInfoTap()
        // A null id or HTML is passed as an empty string, so the parent always gets non-null
        // values.
        qnaBaseActor.onNavigateToEditQuestion(questionId.orEmpty(), question.orEmpty())
    }
    private fun initPaqComposeView() {
        // The card and its view analytics are set up only for subscribed users.
        if (!questionAndAnswersViewModel.isUserSubscribed()) return
        binding.paqComposeView.setContent {
            HorizonTheme {
                PaqContentCard(::openPaqScreen)
            }
        }
        // Checks at once, in case the card is already on screen, then on every scroll until the
        // flag is cleared.
        sendPaqAnalyticsIfNeed()
        binding.qnaContentContainer.setOnScrollChangeListener { _, _, _, _, _ ->
            if (needToSendPaqViewAnalytics) {
                sendPaqAnalyticsIfNeed()
            }
        }
    }

    /**
     * getDrawingRect returns the scrolled visible area in content coordinates. The card counts as
     * seen once its top is above that area's bottom. For example, scrollY 400 and a height of 1200
     * give a bottom of 1600, so a card top of 1500 sends the event.
     */
    private fun sendPaqAnalyticsIfNeed() = with(binding) {
        val scrollViewVisibleAreaBox = Rect()
        qnaContentContainer.getDrawingRect(scrollViewVisibleAreaBox)
        if (paqComposeView.top < scrollViewVisibleAreaBox.bottom) {
            needToSendPaqViewAnalytics = false
            val cardTitle = getString(R.string.qna_post_a_question_view_title)
            questionAndAnswersAnalytics.trackPaqViewShown(cardTitle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists. The view model keeps the result until
        // observeState subscribes in onViewCreated.
        initArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The trace starts here and is stopped in handleQnaSuccess or displayError.
        performanceService.startTrace(PerformanceService.Trace.QNA.value)
        initUI()
        initToolbar()
        observeState()
    }

    override fun onDestroyView() {
        // The banner is tied to this view, so it is dismissed before the view is torn down.
        removeNeedMoreInfoBanner()
        super.onDestroyView()
    }

    private fun initMatchScore() {
        // Only a positive score is drawn. The null and 0 cases leave the compose view without
        // content.
        matchScore?.takeIf { it > 0 }?.let {
            binding.matchScore.setContent {
                MatchScoreView(it)
            }
        }
    }

    private fun observeState() {
        // Observing with the view lifecycle ties updates to the current view, so a recreated view
        // starts a new subscription. A null state is ignored, and Loading is matched by equality.
        questionAndAnswersViewModel.questionAndAnswersState.observe(viewLifecycleOwner) { state ->
            when {
                state == null -> {}
                state is QuestionAndAnswersSuccess -> handleQnaSuccess(state)
                state is QuestionAndAnswersError -> displayError()
                state == QuestionAndAnswersLoading -> displayLoading()
            }
        }
    }

    /**
     * Argument keys shared by newInstance and the readers above.
     */
    companion object {
        private const val qUUID = "qUUID"
        private const val SOURCE = "source"
        private const val MATCH_SCORE = "match_score"
        private const val FROM_ADD_MORE_INFO = "open-from-add-more-info"
        private const val FROM_POST_QUESTION = "open-from-post-question"
        private const val NOT_AVAILABLE_MATCH_SCORE = 0
        /**
         * The page URL given to loaded question HTML, and the marker renderQuestionContent checks
         * to skip a reload.
         */
        private const val WEB_BASE_URL = "http://localhost/question_content"
        private const val PAYWALL_FRAGMENT_TAG = "IAPPaywallFragment"
        private const val ANTI_CHEAT_FRAGMENT = "AntiCheatFragment"
        private const val ACADEMIC_INTEGRITY_FRAGMENT_TAG = "AcademicIntegrityFragment"
        private const val NUM_OF_INFERRED_COURSE_ITEMS = "num_of_inferred_course_items"
        /**
         * A null matchScore is stored as null in the bundle and read back as
         * NOT_AVAILABLE_MATCH_SCORE, so it becomes null.
         */
        fun newInstance(
            questionUuid: String,
            source: String?,
            fromAddMoreInfo: Boolean,
            fromPostQuestion: Boolean,
            numOfInferredCourseItems: Int,
            matchScore: Int? = null,
        ) = QuestionAndAnswersFragment().apply {
            arguments = bundleOf(
                qUUID to questionUuid,
                SOURCE to source,
                FROM_ADD_MORE_INFO to fromAddMoreInfo,
                FROM_POST_QUESTION to fromPostQuestion,
                NUM_OF_INFERRED_COURSE_ITEMS to numOfInferredCourseItems,
                MATCH_SCORE to matchScore
            )
        }
    }
}

private const val QUESTION_PATH = "/question_content"
private const val LOCALHOST = "http://localhost"
private const val TEXT_HTML_TYPE = "text/html"
private const val JAVASCRIPT_BRIDGE = "Bridge"
private const val ANTI_CHEAT_FRAGMENT_TAG = "AntiCheatFragment"
private const val IAP_ANALYTIC_PAGE_NAME_QNA = "QNA"
private const val IAP_FRAGMENT_TAG = "IAPPaywallFragment"
/**
 * Joins LOCALHOST and QUESTION_PATH into the same string as WEB_BASE_URL.
 */
private const val QUESTION_URL = LOCALHOST + QUESTION_PATH
private const val SHIMMER_DURATION = 500L
