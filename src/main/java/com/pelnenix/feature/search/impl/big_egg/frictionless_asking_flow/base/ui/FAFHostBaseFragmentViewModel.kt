/*
 * Drives a frictionless asking flow: onEvent turns each FenroVex event into a screen swap on the
 * search router, a state change or a launched coroutine. hostParams and cameraMode carry context
 * between events. A dismissal reopens camera mode with the last text, and a search reuses earlier
 * params when its event has none. Search coroutines run with ExceptionHandler, which logs the
 * failure and pushes FAFEventClose into stateFlow. navigateToNoMatch resets stateFlow, reopens
 * camera mode and opens chat through router. submitAction and reportDraft send analytics events
 * built from hostParams.
 */
package com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.search.QuestionDraftNotificationEvent
import app.analytics.search.QuestionFlowAction
import app.analytics.search.QuestionFlowTapEvent
import app.analytics.search.RioTrackingContext
import app.fenrovex.FAFBaseState
import app.fenrovex.FAFBaseToolbarStateUnit
import app.fenrovex.FAFEvent
import app.fenrovex.FenroVex
import app.fenrovex.FAFTextState
import faf.FafVariant
import app.search.frictionless.FrictionlessVariantResolver
import app.search.remote.StudyAssistantApi
import chat.navigation.ChatNavigation
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.api.models.UserQuestionData
import com.pelnenix.feature.search.api.FAFHostParams
import com.pelnenix.feature.search.impl.config.SearchFeatureConfig
import frictionless.flow.FrictionlessFlowHolder
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import com.github.terrakok.cicerone.androidx.FragmentScreen
import navigation3.Router
import com.github.terrakok.cicerone.Router as SearchRouter
import search.fafhost.di.HandleErrorCloseCoroutine
import search.fafhost.di.SearchForMatchCoroutine
import app.compose.effects.FafHostContentFragment
import search.faf.FafHostFragment
import utils.StringUtils

class FAFHostBaseFragmentViewModel @Inject constructor(
    @param:Named("search_router") private val searchRouter: SearchRouter,
    private val fafScreens: FrictionlessFlowHolder,
    internal val similarContentRepo: StudyAssistantApi,
    private val fafConfiguration: FrictionlessVariantResolver,
    internal val fafRioEventFactory: RioTrackingContext,
    private val searchConfig: SearchFeatureConfig,
) : ViewModel() {
    /**
     * Starts as a FAFBaseState holding null so that the toolbar branch has a value to replace; if
     * the value were ever null, the toolbar branch keeps it null.
     */
    private val mutableState = MutableLiveData(FAFBaseState(null))
    val state: LiveData<FAFBaseState> = mutableState
    /**
     * Seeded with FAFEventBack. ExceptionHandler writes FAFEventClose here, and navigateToNoMatch
     * sets it back to FAFEventBack; scope is the read-only view of it.
     */
    internal val stateFlow = MutableStateFlow<FAFEvent>(FAFEvent.FAFEventBack)
    internal val scope = stateFlow.asStateFlow()

    /**
     * Stays null until assigned, and navigateToNoMatch skips the chat step while it is null.
     */
    var router: Router? = null

    /**
     * Overwritten by Params, Search and Open events. Params and Search fall back to this value
     * when their event carries null, and submitAction and reportDraft read its searchText.
     */
    var hostParams: FAFHostParams = FAFHostParams(null, null)

    private val exceptionHandler = ExceptionHandler(this)

    /**
     * Params events and non-skip Search events reset this to null, so the next Dismissed opens
     * camera mode with null text.
     */
    var cameraMode: String? = null

    fun onEvent(event: FenroVex) {
        when {
            event is FenroVex.FenroVexIdle -> {
                searchRouter.exit()
            }

            event is FenroVex.FenroVexToolbar -> {
                mutableState.value = when (mutableState.value) {
                    null -> null
                    else -> FAFBaseState(FAFBaseToolbarStateUnit(event.toolbarConfig))
                }
            }

            event is FenroVex.FenroVexTextChanged -> {
                when (event.textState) {
                    is FAFTextState.FAFTextValue -> {
                        // Stored so that a later FenroVexDismissed can reopen camera mode with the
                        // same text.
                        cameraMode = event.textState.text
                        // Returns to the root screen before swapping in camera mode, so repeated
                        // text changes don't pile up screens on the stack.
                        searchRouter.backTo(null)
                        // Copied into a local because the screen factory runs later, and
                        // cameraMode may change before it does.
                        val text = cameraMode
                        searchRouter.replaceScreen(
                            FragmentScreen("frictionless_asking_flow_camera_mode_key") {
                                FafHostFragment.newInstance(text)
                        })
                    }

                    else -> {}
                }
            }

            event is FenroVex.FenroVexDismissed -> {
                searchRouter.backTo(null)
                val text = cameraMode
                searchRouter.replaceScreen(
                    FragmentScreen("frictionless_asking_flow_camera_mode_key") {
                        FafHostFragment.newInstance(text)
                })
            }

            event is FenroVex.FenroVexParams -> {
                // A null hostParams in the event keeps the current ones.
                hostParams = event.hostParams ?: hostParams
                searchRouter.replaceScreen(
                    FragmentScreen("frictionless_asking_flow_editor_mode_key") {
                        FafHostContentFragment()
                })
                cameraMode = null
            }

            event is FenroVex.FenroVexSearch -> {
                val newHostParams = event.hostParams ?: hostParams
                // With CONFIRMATION_SKIP, the search runs right away and the screen is not
                // changed. Any other variant returns to root and shows the editor with the new
                // params.
                if (fafConfiguration.resolveVariant() == FafVariant.CONFIRMATION_SKIP) {
                    hostParams = newHostParams
                    viewModelScope.launch(exceptionHandler) {
                        SearchForMatchCoroutine(this@FAFHostBaseFragmentViewModel,
                            query = event.query
                        )()
                    }
                } else {
                    hostParams = newHostParams
                    searchRouter.apply {
                        backTo(null)
                        replaceScreen(
                            FragmentScreen("frictionless_asking_flow_editor_mode_key") {
                                FafHostContentFragment()
                        })
                    }
                    cameraMode = null
                }
            }

            event is FenroVex.FenroVexOpen -> {
                // Unlike Search, a null-free assignment with no fallback to the previous params.
                hostParams = event.hostParams
                viewModelScope.launch(exceptionHandler) {
                    SearchForMatchCoroutine(this@FAFHostBaseFragmentViewModel, event.label)()
                }
            }

            // Matched by equality, not type. Any FenroVex not listed here is ignored.
            event == FenroVex.FenroVexHidden -> {
                // Launched without exceptionHandler, so a failure here does not post
                // FAFEventClose.
                viewModelScope.launch {
                    HandleErrorCloseCoroutine(this@FAFHostBaseFragmentViewModel).invoke()
                }
            }
        }
    }

    fun navigateToNoMatch(questionText: String, isZorroInvalidImage: Boolean) {
        viewModelScope.launch {
            stateFlow.value = FAFEvent.FAFEventBack
        }
        // Unlike the onEvent paths, this pushes camera mode on top of the current stack without
        // calling backTo first.
        val text = cameraMode
        searchRouter.apply {
            navigateTo(
                FragmentScreen("frictionless_asking_flow_camera_mode_key") {
                    FafHostFragment.newInstance(text)
            })
        }

        // Example: an invalid image (true) gives the source "UAE - no match", while false gives
        // "UAE - similar questions".
        val source = when (isZorroInvalidImage) {
            true -> {
                "UAE - no match"
            }

            false -> {
                "UAE - similar questions"
            }
        }

        // Only reached when router has been set; the safe call turns this into a no-op otherwise.
        router?.navigateTo(
            ChatNavigation.ChatActivity(
                params = ChatParams(
                    source = source,
                    userQuestionData = UserQuestionData(
                        question = questionText
                    )
                ),
                false
            )
        )
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so launches that pass it route uncaught
     * failures here. It logs only the message and then moves the flow to FAFEventClose on the view
     * model's scope.
     */
    private class ExceptionHandler(private val model: FAFHostBaseFragmentViewModel): AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e("exceptionHandler catchException ${exception.message}")
            model.viewModelScope.launch {
                model.stateFlow.value = FAFEvent.FAFEventClose
            }
        }
    }

    fun submitAction(action: QuestionFlowAction, input: String?) {
        // True when searchText is null or empty. For example, a searchText of null gives isEditor
        // = true, and "abc" gives false.
        val fromSearch =
            hostParams.searchText
                .isNullOrEmpty()

        with(fafRioEventFactory) {
            val event =
                QuestionFlowTapEvent(
                    trackingContext = this,
                    isEditor = fromSearch,
                    tapTarget = action,
                    text = input,
                )
            rioSDK.addListener(event)
        }
    }

    fun reportDraft() {
        // A null searchText skips truncation and sends a null contentValue. Otherwise the text is
        // passed to StringUtils.truncate with the configured questionDraftReportLimit.
        val question =
            hostParams.searchText
                ?.let { StringUtils.truncate(searchConfig.frictionlessAskingFlowConfig.questionDraftReportLimit, it) }

        with(fafRioEventFactory) {
            val event = QuestionDraftNotificationEvent(this, contentValue = question)
            rioSDK.addListener(event)
        }
    }


}
