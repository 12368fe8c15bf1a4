/*
 * Drives the question editor screen: it decides whether a dialog, the keyboard or the camera comes
 * next when the view attaches, resumes or finishes the draft flow. It keeps the post button in
 * step with the editor text and the draft's subject, and copies the text into the draft on pause.
 * The draft comes from QuestionDraftRepo and gets the user's id, name and picture when the
 * presenter is built. Boolean fields carry decisions between callbacks, chiefly
 * doNotShowKeyboardOnNextResume, which one step sets and the next onViewResumed consumes. setView
 * must run first because it registers with the EventBus, and onViewDestroyed unregisters.
 */
package com.pelnenix.qna.wizard;

import android.net.Uri;
import android.text.Editable;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.draft.PostQuestionDraft;
import com.pelnenix.qna.draft.QuestionDraftRepo;
import com.pelnenix.qna.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna.wizard.selectsubject.QuestionSubject;
import com.pelnenix.sdk.analytics.data.AnalyticsDataManager;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.mvp.BasePresenter;
import com.pelnenix.sdk.payments.subscription.SubscriptionManager;
import com.pelnenix.services.analytics.PostQuestionAnalytics;
import com.pelnenix.ui.ElapsedTimeFormatter;
import com.pelnenix.utils.PelnenixImageSpan;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionEditorPresenterImpl extends BasePresenter<QuestionEditorContract.View> implements QuestionEditorContract.Presenter {

    /**
     * The first key is handed to analyticsDataManager.markFeatureUsed; the second is the
     * general-preferences flag that isFirstTimeUse reads and setPostQuestionFeatureWasUsed writes.
     */
    public static final String KEY_QNA_POST_QUESTION_FEATURE_WAS_USED = "qna.post_question_feature_was_used";
    public static final String IS_POST_QUESTION_WAS_USED = "IS_POST_QUESTION_WAS_USED";

    private QuestionDraftRepo questionDraftRepo;
    private QuestionPhotoInteractor questionPhotoInteractor;
    private UserService userService;
    private SubscriptionManager subscriptionManager;
    private EventBus eventBus;
    private AnalyticsDataManager analyticsDataManager;
    private PostQuestionAnalytics postQuestionAnalytics;

    /**
     * Last enable state sent to the view; because it starts at false, the view is first told only
     * once both text and subject exist.
     */
    private boolean isPostAllowed = false;
    /**
     * One-shot flag: set when a dialog, a loaded draft or the camera takes over, then cleared by
     * the next onViewResumed instead of showing the keyboard.
     */
    private boolean doNotShowKeyboardOnNextResume;
    private boolean isKeyboardOpen;
    private boolean isAskWithPhoto;

    @Inject
    public QuestionEditorPresenterImpl(
            QuestionDraftRepo questionDraftRepo,
            QuestionPhotoInteractor questionPhotoInteractor,
            UserService userService,
            SubscriptionManager subscriptionManager,
            EventBus eventBus,
            AnalyticsDataManager analyticsDataManager,
            PostQuestionAnalytics postQuestionAnalytics) {
        this.questionDraftRepo = questionDraftRepo;
        this.questionPhotoInteractor = questionPhotoInteractor;
        this.userService = userService;
        this.subscriptionManager = subscriptionManager;
        this.eventBus = eventBus;
        this.analyticsDataManager = analyticsDataManager;
        this.postQuestionAnalytics = postQuestionAnalytics;
        // Runs before any view is attached, so it touches only the draft and the user service,
        // never getViewOrThrow.
        setupUserProfileInfo();
    }

    @Override
    public void setView(QuestionEditorContract.View view) {
        super.setView(view);
        eventBus.register(this);
        getViewOrThrow().setInitialTextInEditor();
        // A true return means a join or first-time dialog took over, so the draft, analytics and
        // focus steps are all skipped.
        if (!showMessagesIfNeeded()) {
            boolean wasDraftApplied = getViewOrThrow().loadDraftIfExists();
            postQuestionAnalytics.trackEditorOpened(getViewOrThrow().getAnalyticsSource(), wasDraftApplied, isAskWithPhoto);
            if(wasDraftApplied) {
                doNotShowKeyboardOnNextResume = true;
            } else {
                getViewOrThrow().focusOnEditContent();
                // With a subscription and a pending ask-with-photo request, the flag is cleared
                // first so the camera flow starts only once, and the keyboard stays hidden for the
                // resume that follows.
                if (subscriptionManager.hasSubscription() && getIsAskWithPhoto()) {
                    setIsAskWithPhoto(false);
                    doNotShowKeyboardOnNextResume = true;
                    getPhoto();
                }
            }
        }
    }

    @Override
    public void onDraftFlowFinished(boolean draftLoaded) {
        // Same photo-or-keyboard choice as setView, made after the draft flow; when no draft was
        // loaded it goes straight to focus and keyboard.
        if (draftLoaded) {
            getViewOrThrow().setInitialTextInEditor();
            if (subscriptionManager.hasSubscription() && getIsAskWithPhoto()) {
                setIsAskWithPhoto(false);
                hideKeyboard();
                doNotShowKeyboardOnNextResume = true;
                getPhoto();
            } else {
                focusAndShowKeyboard();
            }
        } else {
            focusAndShowKeyboard();
        }
    }

    private void focusAndShowKeyboard() {
        getViewOrThrow().focusOnEditContent();
        getViewOrThrow().showKeyboard();
    }

    /**
     * Returns true when a dialog was shown. Without a subscription the join dialog wins; otherwise
     * the first-time dialog shows only once, because the used flag is written at the same moment.
     */
    private boolean showMessagesIfNeeded() {
        getViewOrThrow().dismissDialogsIfShowing();
        if (!subscriptionManager.hasSubscription()) {
            doNotShowKeyboardOnNextResume = true;
            getViewOrThrow().showJoinPelnenixDialog();
            return true;
        } else if (isFirstTimeUse()) {
            doNotShowKeyboardOnNextResume = true;
            getViewOrThrow().showFirstTimeDialog();
            setPostQuestionFeatureWasUsed();
            return true;
        }

        return false;
    }

    private boolean isFirstTimeUse(){
        return !PelnenixStudyApp.instance().getGeneralPreferences().getBoolean(IS_POST_QUESTION_WAS_USED, false);
    }

    private void setPostQuestionFeatureWasUsed(){
        analyticsDataManager.markFeatureUsed(KEY_QNA_POST_QUESTION_FEATURE_WAS_USED);
        PelnenixStudyApp.instance().getGeneralPreferences().edit().putBoolean(IS_POST_QUESTION_WAS_USED, true).apply();
    }

    /**
     * After a successful purchase the checks rerun, so if hasSubscription now holds, a user who
     * never used the feature sees the first-time dialog; a failed purchase changes nothing.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubscriptionManager.PurchaseResultEvent event) {
        if (event.successful) {
            showMessagesIfNeeded();
        }
    }

    /**
     * Pushes the draft's current subject to the view and rechecks the post button, since the
     * subject is one of its two conditions.
     */
    private void updateSubject() {
        QuestionSubject subject = getPostQuestionDraft().getSubject();
        getViewOrThrow().updateSubject(subject);
        updateIsPostAllowed();
    }

    private void setupUserProfileInfo() {
        getPostQuestionDraft().setAuthorId(userService.getUserId());
        getPostQuestionDraft().setUserProfileName(userService.getUserName());
        getPostQuestionDraft().setUserProfilePicUrl(userService.getProfilePictureUrl());
        // questions always start out anonymous
        getPostQuestionDraft().setAskAnonymously(true);
    }

    /**
     * Posting needs non-empty text and a non-null subject, and the view is told only when the
     * result flips. Example: text with no subject gives false, equal to the stored false, so no
     * call; picking a subject then gives true and one updatePostButton(true).
     */
    public void updateIsPostAllowed() {
        boolean questionTextExists = getViewOrThrow().getQuestionContent().length() != 0;
        boolean isSubjectSelected = getPostQuestionDraft().getSubject() != null;
        boolean isPostAllowedNow = questionTextExists && isSubjectSelected;

        if (isPostAllowed != isPostAllowedNow) {
            isPostAllowed = isPostAllowedNow;
            getViewOrThrow().updatePostButton(isPostAllowed);
        }
    }

    @Override
    public void onQuestionContentChanged() {
        updateIsPostAllowed();
        updatePhotoPlaceHolderButton();
    }

    /**
     * An open keyboard always hides the placeholder; with it closed, the placeholder shows only
     * when the text holds no image spans, so 0 images shows it and 2 hide it.
     */
    private void updatePhotoPlaceHolderButton() {
        if (isKeyboardOpen) {
            getViewOrThrow().hideAddPhotoPlaceHolderButton();
        } else {
            int imageCount = PelnenixImageSpan.getImageCount(getViewOrThrow().getQuestionContent());
            if (imageCount == 0) {
                getViewOrThrow().showAddPhotoPlaceHolderButton();
            } else {
                getViewOrThrow().hideAddPhotoPlaceHolderButton();
            }
        }
    }

    public PostQuestionDraft getPostQuestionDraft() {
        return questionDraftRepo.getPostQuestionDraft();
    }

    @Override
    public void postQuestionClicked() {
        getViewOrThrow().gotoPostQuestion();
    }

    @Override
    public void addPhotoClicked(String source) {
        postQuestionAnalytics.trackAddPhotoToQuestion(source);
        getPhoto();
    }

    /**
     * Three outcomes: no camera shows a message, a missing permission asks for it and continues in
     * onRequestPermissionResult, otherwise the camera opens.
     */
    private void getPhoto() {
        if (ElapsedTimeFormatter.isCameraAvailable(getViewOrThrow().getContext())) {
            if (getViewOrThrow().isCameraPermissionGranted()) {
                getViewOrThrow().goToTakePhoto();
            } else {
                getViewOrThrow().requestCameraPermission();
            }
        } else {
            getViewOrThrow().showCameraNotAvailableMessage();
        }
    }

    @Override
    public void selectSubjectClicked() {
        postQuestionAnalytics.trackSelectSubjectTapped();
        getViewOrThrow().gotoSelectSubject();
    }

    @Override
    public void onPhotoLoadedFromCameraOrGallery(Uri uri) {
        // The id returned by processImage goes to the view together with the same Uri it was made
        // from.
        String imageId = questionPhotoInteractor.processImage(uri).imageId;
        getViewOrThrow().addPhotoToQuestion(imageId, uri);
    }

    @Override
    public void onRequestPermissionResult() {
        // A denied permission ends the flow without any message; only a grant opens the camera.
        if (getViewOrThrow().isCameraPermissionGranted()) {
            getViewOrThrow().goToTakePhoto();
        }
    }

    @Override
    public void onViewResumed() {
        // The subject is reread on every resume, so a change made while the editor was hidden
        // shows up here.
        updateSubject();
        if (doNotShowKeyboardOnNextResume) {
            doNotShowKeyboardOnNextResume = false;
        } else {
            getViewOrThrow().focusOnEditContent();
            getViewOrThrow().showKeyboard();
        }
    }

    @Override
    public void onViewPaused() {
        if (isKeyboardOpen) {
            hideKeyboard();
        }
        // The text is copied into a new Editable, so later edits in the view do not change what
        // the draft holds.
        Editable questionContent = getViewOrThrow().getQuestionContent();
        getPostQuestionDraft().setContent(Editable.Factory.getInstance().newEditable(questionContent));
    }

    @Override
    public void onViewDestroyed() {
        eventBus.unregister(this);
    }

    /**
     * Clears the flag at once, so a following updatePhotoPlaceHolderButton or pause treats the
     * keyboard as closed.
     */
    private void hideKeyboard() {
        isKeyboardOpen = false;
        getViewOrThrow().hideKeyboard();
    }

    @Override
    public void onKeyboardStateChanged(boolean open) {
        isKeyboardOpen = open;
        updatePhotoPlaceHolderButton();
    }

    private boolean getIsAskWithPhoto() {
        return isAskWithPhoto;
    }

    @Override
    public void setIsAskWithPhoto(boolean askWithPhoto) {
        this.isAskWithPhoto = askWithPhoto;
    }
}
