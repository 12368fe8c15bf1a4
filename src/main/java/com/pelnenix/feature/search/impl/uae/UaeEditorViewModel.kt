/*
 * Backs a question editor screen and decides where a submitted question goes. Editor callbacks
 * from EditorEventListener write the HTML text and viewer lifecycle into StateFlows, and one-off
 * UI commands such as bottom sheets or the paywall go out through a shared flow. On submit, the
 * chat flag, the submit type and the current ChatAction pick between chat navigation through the
 * router, publishing the query on queryFlow, and a match search. Search outcomes come back through
 * onExactMatch and onSimilarQuestions. The host must set router, and optionally imageUrl or
 * imageUri, before submitting, because navigation is skipped while router is null.
 */
package com.pelnenix.feature.search.impl.uae

import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.api.models.UserQuestionData
import com.pelnenix.feature.search.api.data.models.UaeEditorParams
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardDialogType
import com.pelnenix.utils.speech.SpeechHandler
import app.clickstream.events.ClearAllInteractionEvent
import app.clickstream.events.EditorErrorNotificationEvent
import app.clickstream.events.IconClickEvent
import app.clickstream.events.KeyboardTypeSelectEvent
import analytics.KeyboardKeyTapEvent
import app.clickstream.events.MicrophoneClickEvent
import app.clickstream.events.ChangeKeyboardClickEvent
import app.clickstream.events.PasteTapEvent
import app.clickstream.events.QuestionEditorView
import app.clickstream.events.RemoveImageClickEvent
import app.clickstream.events.SolutionRequestClickEvent
import app.clickstream.events.SpeechToTextSuccessEvent
import app.clickstream.events.DismissKeyboardSelectionEvent
import app.clickstream.events.HomeDrawerAnalytics
import app.camera.callback.CameraCallbacks
import app.clickstream.events.UaeRioEventTracker
import checklist3.AchievementTier
import checklist3.ChecklistActionListener
import uae.editor.EditorEventListener
import uae.editor.UaeViewState
import uae.editor.ViewerState
import uae.editor.searchForMatch
import chat.core.ChatScreenState
import chat.navigation.ChatNavigation
import preferences.writeInt
import search.result.BaseSearchResult
import search.result.InputMode
import search.result.SubmitType
import navigation3.Router
import app.search.remote.StudyAssistantApi
import search.subject.sheet.SearchPreferences
import search.subject.sheet.SubjectKind
import access.state.AccessDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implementing EditorEventListener routes the editor's viewer, content and paste callbacks into
 * this class, so those events update the same flows that the screen collects.
 */
class UaeEditorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val subjectInteractor: SearchPreferences,
    val speechHandler: SpeechHandler,
    internal val similarContentRepo: StudyAssistantApi,
    sharedPreferences: SharedPreferences,
    val uaeAnalytics: UaeRioEventTracker,
    val cameraCallbacks: CameraCallbacks,
    val chatFeaturePreferences: ChatScreenState,
    private val subscriptionManager: AccessDataSource,
    val analytics: HomeDrawerAnalytics,
    private val checklistManager: ChecklistActionListener
) : ViewModel(), EditorEventListener {
    /**
     * Absent saved state leaves this null, and every later read falls back through ?. to defaults.
     * The field is mutable, but uiState is built from it only once, at construction.
     */
    var params: UaeEditorParams? =
        savedStateHandle.get<UaeEditorParams>("extra_params")

    /**
     * Starts as Unknown, becomes ViewerInitialized in onViewerInitialized and ViewerReady in
     * onClose.
     */
    private val viewerState = MutableStateFlow(ViewerState.Unknown)
    val viewerStateFlow = viewerState.asStateFlow()
    /**
     * Holds the same value as currentText; both are written together by onHtmlReady, so an empty
     * editor emits "".
     */
    private val questionText = MutableStateFlow("")
    val questionTextFlow = questionText.asStateFlow()

    /**
     * The initial input type comes from params.targetType, or InputMode.None when params is null;
     * the two false flags are cleared or set later through copy.
     */
    internal val uiState = MutableStateFlow(
        UaeViewState(params?.targetType ?: InputMode.None, false, params?.initialData, false)
    )
    val viewState = uiState.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val actions = MutableSharedFlow<EditorUiEvent>()
    val actionFlow = actions.asSharedFlow()

    /**
     * Written by onPrimaryButtonClick when a chat is already open, instead of navigating; exposed
     * read-only through queryFlow.
     */
    val queryState = MutableStateFlow("")
    val queryFlow = queryState.asStateFlow()
    /**
     * Starts as Home(), which makes the first submit navigate to chat without replacing the
     * current screen; setChatState changes it.
     */
    private val chatState = MutableStateFlow<ChatAction>(ChatAction.Home())
    val chatFlow = chatState.asStateFlow()

    // Analytics view name, depends on how the editor was opened
    val viewName: String by lazy {
        // Evaluated once, on first read; a later change to params does not change it. For example,
        // EditQuestion gives "post a question editor", while null params or AskQuestion give
        // "question editor".
        when (params?.submitType) {
            SubmitType.EditQuestion, SubmitType.PostToExpert -> "post a question editor"
            else -> "question editor"
        }
    }

    /**
     * Each navigation call uses router?., so a submit made before the host assigns this does
     * nothing.
     */
    var router: Router? = null

    /**
     * When set, these take precedence over params.imageUrl and params.imageUri in every ChatParams
     * built below, and either one marks the camera achievement on submit.
     */
    var imageUrl: String? = null
    var imageUri: Uri? = null
    var currentText = ""

    /**
     * copy keeps the loading, error and initial-data fields and replaces only inputType.
     */
    fun setInputType(newType: InputMode) {
        uiState.update {
            it.copy(inputType = newType)
        }
    }

    /**
     * Resets only showErrorState, the flag set when the similar-question fetch fails; inputType
     * stays as it is.
     */
    fun clearInputType() {
        uiState.update { it.copy(showErrorState = false) }
    }

    /**
     * Emits from viewModelScope so callers need not suspend; emit waits for any active collectors
     * before the coroutine ends.
     */
    fun emitAction(action: EditorUiEvent) {
        viewModelScope.launch {
            actions.emit(action)
        }
    }

    fun currentSubject(): SubjectKind {
        val subjectId = subjectInteractor.preferences.getInt("subject_key", SubjectKind.DEFAULT.id)
        // Reads the id stored by trackKeyboardSelect under "subject_key", defaulting to
        // SubjectKind.DEFAULT.id; first throws NoSuchElementException if no SubjectKind has the
        // stored id.
        return SubjectKind.values().first { it.id == subjectId }
    }

    override fun onViewerInitialized() {
        viewerState.update {
            ViewerState.ViewerInitialized
        }
    }

    override fun onClose() {
        viewerState.update {
            ViewerState.ViewerReady
        }
    }

    /**
     * Updates both currentText and questionText, so clearText, which passes "", empties both.
     */
    override fun onHtmlReady(content: String) {
        currentText = content
        questionText.update {
            content
        }
    }

    /**
     * Only these five keyboard types open a bottom sheet; any other type emits nothing.
     */
    fun onKeyboardDialogType(type: KeyboardDialogType) {
        when (type) {
            KeyboardDialogType.TRIGONOMETRY -> emitAction(EditorUiEvent.OpenTrigoBottomSheet)
            KeyboardDialogType.EQUATIONS -> emitAction(EditorUiEvent.OpenEquationsBottomSheet)
            KeyboardDialogType.PERIODIC_TABLE -> emitAction(EditorUiEvent.OpenPeriodicTableBottomSheet)
            KeyboardDialogType.GREEK_ALPHABET -> emitAction(EditorUiEvent.OpenGreekAlphabetBottomSheet)
            KeyboardDialogType.MATRIX -> emitAction(EditorUiEvent.OpenMatrixBottomSheet)
            else -> Unit
        }
    }

    fun onPrimaryButtonClick(query: String) {
        // An image attached either by URL or by URI counts as asking via the camera for the
        // checklist.
        if (imageUri != null || imageUrl != null) {
            checklistManager.onActionChanged(
                AchievementTier.ASK_QUESTION_VIA_CAMERA,
                true
            )
        }
        val rioViewName = viewName
        // A missing params or submitType is reported to analytics as AskQuestion.
        val submitType = params?.submitType ?: SubmitType.AskQuestion
        // Each submit is logged twice: a keyed event carrying the query, and a rio listener event
        // carrying the submit type and view name.
        uaeAnalytics.analytics.trackEvent(
            "uae_editor.primary_button.tap",
            hashMapOf("question_id" to query)
        )
        uaeAnalytics.rioSDK.addListener(
            SolutionRequestClickEvent(submitType, uaeAnalytics.eventFactory, rioViewName, query)
        )
        val chatEnabled = chatFeaturePreferences.isChatEnabled()
        // The chat state is read once, before any branch runs, so setChatState inside a branch
        // does not change which branch runs.
        val state = chatFlow.value
        if (!chatEnabled) {
            // With chat disabled, EditQuestion goes to an expert chat with the params subject id,
            // and PostToExpert goes to an expert chat without one. Every other submit type
            // launches searchForMatch, whose outcome reaches onExactMatch or onSimilarQuestions.
            when (params?.submitType) {
                SubmitType.EditQuestion ->
                    navigateToChat(
                        question = query,
                        viewName = "update question",
                        subjectId = params?.subjectId,
                        toExpert = true
                    )

                SubmitType.PostToExpert ->
                    navigateToChat(
                        question = query,
                        viewName = "post a question editor",
                        toExpert = true
                    )

                else -> viewModelScope.launch { searchForMatch(query) }
            }
        } else {
            // CreateNewChat navigates with the default clearTopActivity = true, so the editor is
            // replaced.
            if (state == ChatAction.CreateNewChat) {
                navigateToChat(
                    question = query,
                    viewName = "start new chat"
                )
            } else if (state is ChatAction.Home) {
                // From Home the source label is the state's own chatSource, and the chat opens on
                // top of the editor rather than replacing it.
                navigateToChat(
                    question = query,
                    viewName = state.chatSource,
                    clearTopActivity = false
                )
            } else if (state == ChatAction.Chat || (state is ChatAction.EditQuestion && !state.shouldCreateNewChat)) {
                // An open chat, or an edit that keeps the current chat, gets no navigation; the
                // query is published through queryState instead.
                setChatState(ChatAction.Chat)
                queryState.update { query }
            } else if (state is ChatAction.EditQuestion && state.shouldCreateNewChat) {
                // The state becomes Chat before navigating, so a later submit from this view model
                // takes the queryState branch.
                setChatState(ChatAction.Chat)
                navigateToChat(
                    question = query,
                    viewName = "update question"
                )
            }
        }
    }

    /**
     * A variant equal to "control" goes to chat directly; any other variant string runs the
     * similar-question fetch.
     */
    internal fun onSimilarQuestions(question: String, isNoMatch: Boolean) {
        val experimentValue = chatFeaturePreferences.similarQuestionsVariant()
        if (experimentValue == CHAT_VARIANT_CONTROL) {
            // Unauthenticated users on the control path get the paywall event, and no navigation
            // happens.
            if (!subscriptionManager.isAuthenticated()) {
                emitAction(EditorUiEvent.ShowPaywall)
                return
            }
            // isNoMatch only changes the source label passed to ChatParams.
            val viewName =
                if (isNoMatch) "UAE - no match"
                else "UAE - similar questions"
            router?.navigateTo(
                ChatNavigation.ChatActivity(
                    params = ChatParams(
                        questionUuid = null,
                        userQuestionData = UserQuestionData(
                            question = question,
                            imageUrl = imageUrl ?: params?.imageUrl,
                            imageUri = imageUri ?: params?.imageUri
                        ),
                        source = viewName
                    ),
                    shouldReplace = true
                )
            )
        } else {
            // The variant string itself is passed on and ends up as defaultConversationId.
            viewModelScope.launch {
                fetchSimilarQuestionVariantA(question, experimentValue)
            }
        }
    }

    /**
     * Only a QnaResult navigates, opening chat on its uuid and replacing the editor; other result
     * types are ignored.
     */
    internal fun onExactMatch(result: BaseSearchResult, question: String) {
        if (result is BaseSearchResult.QnaResult) {
            router?.navigateTo(
                ChatNavigation.ChatActivity(
                    params = ChatParams(
                        questionUuid = result.uuid,
                        userQuestionData = UserQuestionData(
                            question = question,
                            imageUrl = imageUrl ?: params?.imageUrl,
                            imageUri = imageUri ?: params?.imageUri
                        ),
                        source = "UAE - exact match",
                    ),
                    shouldReplace = true
                )
            )
        }
    }

    /**
     * sendMessage is called with matchThreshold 0.8. An empty content list shows the paywall;
     * otherwise chat opens with no uuid, source "UAE - no match" and the variant as
     * defaultConversationId.
     */
    private suspend fun fetchSimilarQuestionVariantA(question: String, chatGptAnswer: String) {
        try {
            val result = similarContentRepo.sendMessage(
                question = question,
                matchThreshold = THRESHOLD_DISSIMILARITY_SCORE
            )
            val content = result.content
            if (content.size == 0) {
                emitAction(
                    EditorUiEvent.ShowPaywall
                )
            } else {
                router?.navigateTo(
                    ChatNavigation.ChatActivity(
                        params = ChatParams(
                            questionUuid = null,
                            userQuestionData = UserQuestionData(
                                question = question,
                                imageUrl = imageUrl ?: params?.imageUrl,
                                imageUri = imageUri ?: params?.imageUri
                            ),
                            source = "UAE - no match",
                            defaultConversationId = chatGptAnswer
                        ),
                        shouldReplace = true
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception is tracked with its message, or "" when the message is null, then
            // loading stops and the error state shows.
            trackError(e.message.orEmpty())
            uiState.update { it.copy(isLoading = false, showErrorState = true) }
        }
    }

    /**
     * The defaults give a non-expert chat with no subject that replaces the current screen;
     * paqSource always comes from params.sourceLink.
     */
    private fun navigateToChat(
        question: String,
        viewName: String,
        subjectId: Int? = null,
        toExpert: Boolean = false,
        clearTopActivity: Boolean = true
    ) {
        // shouldReplace follows clearTopActivity, so only the Home branch keeps the editor on the
        // back stack.
        router?.navigateTo(
            ChatNavigation.ChatActivity(
                params = ChatParams(
                    userQuestionData = UserQuestionData(
                        question = question,
                        toExpert = toExpert,
                        subjectId = subjectId,
                        imageUrl = imageUrl ?: params?.imageUrl,
                        imageUri = imageUri ?: params?.imageUri,
                        paqSource = params?.sourceLink
                    ),
                    source = viewName
                ),
                shouldReplace = clearTopActivity
            )
        )
    }

    /** Empties the question text (the attached image is the activity's to clear). */
    fun clearText() = onHtmlReady("")

    /**
     * Chat screens call this to switch modes; the value is read at the next onPrimaryButtonClick.
     */
    fun setChatState(state: ChatAction) {
        chatState.update { state }
    }

    /**
     * True only for the plain Chat state, not for EditQuestion or Home.
     */
    fun isChatActive() = chatFlow.value == ChatAction.Chat

    fun isChatEnabled(): Boolean = chatFeaturePreferences.isChatEnabled()

    /** The editor shows the input hint (rather than the plain editor hint) as the chat's input bar. */
    fun shouldShowInputHint(): Boolean = isChatEnabled()

    /**
     * Without params the source page is reported as "home page action sheet" and the question type
     * as AskQuestion.
     */
    fun trackViewAppear() {
        val rioViewName = viewName
        val sourcePage = params?.sourceLink ?: "home page action sheet"
        val questionType = params?.submitType ?: SubmitType.AskQuestion

        uaeAnalytics.analytics.trackEvent("uae_editor.view_appear.view")
        uaeAnalytics.rioSDK.addListener(
            QuestionEditorView(questionType, uaeAnalytics.eventFactory, rioViewName, sourcePage)
        )
    }

    /**
     * Logs the recognized utterance to the rio tracker; the keyed event carries no payload.
     */
    fun trackSpeechSuccess(utterance: String) {
        val rioViewName = viewName
        uaeAnalytics.analytics.trackEvent("uae_editor.speech_recognition.success")
        uaeAnalytics.rioSDK.addListener(
            SpeechToTextSuccessEvent(uaeAnalytics.eventFactory, rioViewName, utterance)
        )
    }

    /**
     * Goes to the rio tracker only; no keyed analytics event is sent.
     */
    override fun trackPasteTap(source: String) {
        val rioViewName = viewName
        uaeAnalytics.rioSDK.addListener(PasteTapEvent(uaeAnalytics.eventFactory, rioViewName, source))
    }

    fun trackToolbarItemSelect(item: String) {
        val rioViewName = viewName
        uaeAnalytics.analytics.trackEvent(
            "uae_editor.toolbar_item.select",
            hashMapOf("item" to item)
        )
        uaeAnalytics.rioSDK.addListener(IconClickEvent(uaeAnalytics.eventFactory, rioViewName, item))
    }

    fun trackDeleteImage() {
        val rioViewName = viewName
        uaeAnalytics.analytics.trackEvent("uae_editor.delete_image.tap")
        uaeAnalytics.rioSDK.addListener(RemoveImageClickEvent(uaeAnalytics.eventFactory, rioViewName))
    }

    /**
     * Unlike the other trackers, this one sends no view name, only the error text.
     */
    fun trackError(error: String) {
        uaeAnalytics.analytics.trackEvent("uae_editor.error")
        uaeAnalytics.rioSDK.addListener(EditorErrorNotificationEvent(uaeAnalytics.eventFactory, error))
    }

    /**
     * Rio tracker only, with no keyed event.
     */
    fun trackClearAll() {
        val rioViewName = viewName
        uaeAnalytics.rioSDK.addListener(ClearAllInteractionEvent(uaeAnalytics.eventFactory, rioViewName))
    }

    fun trackMicTap() {
        val rioViewName = viewName
        uaeAnalytics.analytics.trackEvent("uae_editor.mic.tap")
        uaeAnalytics.rioSDK.addListener(MicrophoneClickEvent(uaeAnalytics.eventFactory, rioViewName))
    }

    /**
     * The text is the picker label and is sent only in the rio event.
     */
    fun trackMathKeyboardPickerTap(text: String) {
        val rioViewName = viewName
        uaeAnalytics.analytics.trackEvent("uae_editor.math_keyboard.picker.tap")
        uaeAnalytics.rioSDK.addListener(
            ChangeKeyboardClickEvent(uaeAnalytics.eventFactory, rioViewName, text)
        )
    }

    // Also stores the selected keyboard's subject as the current subject
    fun trackKeyboardSelect(subjectId: Int, text: String) {
        val rioViewName = viewName
        uaeAnalytics.analytics.trackEvent(
            "uae_editor.math_keyboard.picker.keyboard.select",
            hashMapOf("keyboard_name" to text)
        )
        uaeAnalytics.rioSDK.addListener(
            KeyboardTypeSelectEvent(uaeAnalytics.eventFactory, rioViewName, text)
        )
        // Stored under the same "subject_key" that currentSubject reads, so the next
        // currentSubject call returns this subject.
        writeInt(subjectInteractor.preferences, "subject_key", subjectId)
    }

    /**
     * Fires once per key tap and goes to the rio tracker only.
     */
    fun trackKeyboardItemTap(text: String) {
        val rioViewName = viewName
        uaeAnalytics.rioSDK.addListener(
            KeyboardKeyTapEvent(uaeAnalytics.eventFactory, rioViewName, text)
        )
    }

    /**
     * Logs that the keyboard picker was closed without a selection, to both trackers.
     */
    fun mathKeyboardPickerDismiss() {
        val rioViewName = viewName
        uaeAnalytics.analytics.trackEvent("uae_editor.math_keyboard.picker.dismiss.tap")
        uaeAnalytics.rioSDK.addListener(
            DismissKeyboardSelectionEvent(uaeAnalytics.eventFactory, rioViewName)
        )
    }
}

/**
 * Compared with chatFeaturePreferences.similarQuestionsVariant(). Any other value takes the variant path.
 */
private const val CHAT_VARIANT_CONTROL = "control"

/**
 * Passed as matchThreshold to sendMessage in fetchSimilarQuestionVariantA.
 */
private const val THRESHOLD_DISSIMILARITY_SCORE = 0.8
