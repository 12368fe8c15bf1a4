/*
 * Drives the question editor screen: what the user sees on opening, when the keyboard shows,
 * whether a photo flow starts and whether posting is allowed. The question draft is shared through
 * QuestionDraftRepo. The constructor fills it with author details, and onViewPaused fills it with
 * the editor text. setView must come first: it may stop at a subscription or first-use dialog, or
 * else it loads any draft, logs the opening and may start the photo flow. The one-shot flag
 * doNotShowKeyboardOnNextResume carries those choices to the next onViewResumed, which otherwise
 * focuses the editor and opens the keyboard.
 */
package com.pelnenix.qna_old.wizard;

import android.net.Uri;
import android.text.Editable;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna_old.draft.PostQuestionDraft;
import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna_old.wizard.selectsubject.QuestionSubject;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.services.analytics.PostQuestionAnalytics;
import com.pelnenix.ui.ViewModelFactory;
import com.pelnenix.utils.PelnenixImageSpan;

import javax.inject.Inject;

import access.SubscriptionManager;

import mvp.BasePresenterImpl;

public class QuestionEditorPresenterImpl extends BasePresenterImpl<QuestionEditorContract.View>
		implements QuestionEditorContract.Presenter {

	/**
	 * Preference key in the app's general preferences, marking that a subscriber has already seen
	 * the first-time dialog.
	 */
	public static final String IS_POST_QUESTION_WAS_USED = "IS_POST_QUESTION_WAS_USED";


	public static final String KEY_QNA_POST_QUESTION_FEATURE_WAS_USED = "qna.post_question_feature_was_used";

	/**
	 * Last value sent to the view's post button. The view is told only when a new evaluation
	 * differs, so the first valid state enables it.
	 */
	private boolean isPostAllowed = false;
	private boolean isKeyboardOpen;
	private QuestionDraftRepo questionDraftRepo;
	private QuestionPhotoInteractor questionPhotoInteractor;
	/**
	 * One-shot flag, set when a dialog, a loaded draft or the photo flow should keep the keyboard
	 * closed. The next onViewResumed clears it instead of focusing.
	 */
	private boolean doNotShowKeyboardOnNextResume;

	private PostQuestionAnalytics postQuestionAnalytics;
	private boolean isAskWithPhoto;

	private UserService userService;
	private SubscriptionManager subscriptionManager;

	@Inject
	public QuestionEditorPresenterImpl(QuestionDraftRepo questionDraftRepo,
									   QuestionPhotoInteractor questionPhotoInteractor,
									   UserService userService,
									   SubscriptionManager subscriptionManager,
									   PostQuestionAnalytics postQuestionAnalytics) {
		this.questionDraftRepo = questionDraftRepo;
		this.questionPhotoInteractor = questionPhotoInteractor;
		this.userService = userService;
		this.subscriptionManager = subscriptionManager;
		this.postQuestionAnalytics = postQuestionAnalytics;

		// Runs at construction, before any view is attached, so the draft carries author id, name
		// and picture and defaults to asking anonymously.
		setupUserProfileInfo();
	}

	private void focusAndShowKeyboard() {
		getViewOrThrow().focusOnEditContent();
		getViewOrThrow().showKeyboard();
	}

	private boolean getIsAskWithPhoto() {
		return isAskWithPhoto;
	}

	/**
	 * Three outcomes: no camera shows a message; missing permission asks for it, and
	 * onRequestPermissionResult continues from there; otherwise the camera opens.
	 */
	private void getPhoto() {
		if (ViewModelFactory.isCameraAvailable(getViewOrThrow().getContext())) {
			if (getViewOrThrow().isCameraPermissionGranted()) {
				getViewOrThrow().goToTakePhoto();
			} else {
				getViewOrThrow().requestCameraPermission();
			}
		} else {
			getViewOrThrow().showCameraNotAvailableMessage();
		}
	}


	private void hideKeyboard() {
		isKeyboardOpen = false;
		getViewOrThrow().hideKeyboard();
	}

    private boolean isFirstTimeUse() {
        return !PelnenixStudyApp.instance()
                .getGeneralPreferences()
                .getBoolean(IS_POST_QUESTION_WAS_USED, false);
    }

    private void setPostQuestionFeatureWasUsed() {
        PelnenixStudyApp.instance().getGeneralPreferences()
		.edit().putBoolean(IS_POST_QUESTION_WAS_USED, true).apply();
    }


	private void setupUserProfileInfo() {
		getPostQuestionDraft().setAuthorId(userService.getUserId());
		getPostQuestionDraft().setUserProfileName(userService.getLoggedInDisplayName());
		getPostQuestionDraft().setUserProfilePicUrl(userService.getProfileImageLink());
		getPostQuestionDraft().setAskAnonymously(true);
	}

	/**
	 * Returns true when a dialog was shown, so setView stops before loading a draft. Open dialogs
	 * are closed first, so repeat calls such as from onSubscriptionGranted do not stack them.
	 * Non-subscribers see the join dialog on every call. A subscriber sees the first-time dialog
	 * once, since the preference is written right after it.
	 */
	private boolean showMessagesIfNeeded() {

        getViewOrThrow().dismissDialogsIfShowing();

        // Highest priority message - we need to show it always
		if (!subscriptionManager.isSubscriber()) {
			doNotShowKeyboardOnNextResume = true;
			getViewOrThrow().showJoinPelnenixDialog();
			return true;
		}

		// only show message once if user is subscribed
		if (isFirstTimeUse()) {
			doNotShowKeyboardOnNextResume = true;
			getViewOrThrow().showFirstTimeDialog();
			setPostQuestionFeatureWasUsed();
			return true;
		}

        return false;
	}

	private void updatePhotoPlaceHolderButton() {
		if (isKeyboardOpen) {
			getViewOrThrow().hideAddPhotoPlaceHolderButton();
		} else {
			// With the keyboard closed, the add-photo placeholder shows only while the content has
			// no image spans.
			if (PelnenixImageSpan.getImageCount(getViewOrThrow().getQuestionContent()) == 0) {
				getViewOrThrow().showAddPhotoPlaceHolderButton();
			} else {
				getViewOrThrow().hideAddPhotoPlaceHolderButton();
			}
		}
	}

	private void updateSubject() {
		QuestionSubject subject = getPostQuestionDraft().getSubject();
		getViewOrThrow().updateSubject(subject);
		updateIsPostAllowed();
	}

	@Override
	public void addPhotoClicked(String analyticsSource) {
		postQuestionAnalytics.trackAddPhotoToQuestion(analyticsSource);
		getPhoto();
	}

	public PostQuestionDraft getPostQuestionDraft() {
		return questionDraftRepo.getPostQuestionDraft();
    }

    /**
     * Runs after the draft banner hides. A discarded draft resets the editor text. If the user is
     * also a subscriber with a pending ask-with-photo request, that request is consumed, the
     * keyboard is closed and kept closed on the next resume, and the photo flow starts. Every
     * other case focuses the editor and shows the keyboard.
     */
    @Override
    public void onDraftFlowFinished(boolean isDraftDiscarded) {

        if (isDraftDiscarded) {
            getViewOrThrow().setInitialTextInEditor();
            if (subscriptionManager.isSubscriber() && getIsAskWithPhoto()) {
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

    @Override
	public void onHcvDialogOpen() {
		postQuestionAnalytics.trackHcvDialogOpened();
	}

	@Override
	public void onHcvLinkClicked() {
		postQuestionAnalytics.trackHcvLinkClicked();
		getViewOrThrow().openHcvDialog();
	}

	@Override
	public void onKeyboardStateChanged(boolean isKeyboardOpen) {
		this.isKeyboardOpen = isKeyboardOpen;
		updatePhotoPlaceHolderButton();
	}

	@Override
	public void onPhotoLoadedFromCameraOrGallery(Uri imageUri) {
		String imageId = questionPhotoInteractor.processImage(imageUri).imageId;
		getViewOrThrow().addPhotoToQuestion(imageId, imageUri);
	}

	@Override
	public void onQuestionContentChanged() {
		updateIsPostAllowed();
		updatePhotoPlaceHolderButton();
	}

	@Override
	public void onRequestPermissionResult() {
		// A denied permission leads to nothing further.
		if (getViewOrThrow().isCameraPermissionGranted()) {
			getViewOrThrow().goToTakePhoto();
		}
	}

	@Override
	public void onSubscriptionGranted() {
		showMessagesIfNeeded();
	}

	@Override
	public void onViewPaused() {
		if (isKeyboardOpen) {
			hideKeyboard();
		}
		Editable questionContent = getViewOrThrow().getQuestionContent();
		// Saves a copy of the editor text, spans included, so later edits in the view do not
		// change the stored draft.
		getPostQuestionDraft().setContent(Editable.Factory.getInstance().newEditable(questionContent));
	}

	@Override
	public void onViewResumed() {
		// Refreshes the subject on each resume, which also re-evaluates the post button, since the
		// subject may have been picked on another screen.
		updateSubject();

		if(doNotShowKeyboardOnNextResume){
			doNotShowKeyboardOnNextResume = false;
		}else {
			focusAndShowKeyboard();
		}
	}

	@Override
	public void postQuestionClicked() {
		getViewOrThrow().gotoPostQuestion();
	}

	@Override
	public void selectSubjectClicked() {
		postQuestionAnalytics.trackSelectSubjectTapped();
		getViewOrThrow().gotoSelectSubject();
	}

	@Override
	public void setIsAskWithPhoto(boolean mIsAskWithPhoto) {
		isAskWithPhoto = mIsAskWithPhoto;
	}

	public void updateIsPostAllowed() {
		// Content counts when it is non-empty and has either non-whitespace text or at least one
		// image span: "  " fails and "abc" passes. A chosen subject is also required.
		boolean isQuestionContentValid = getViewOrThrow().getQuestionContent().length() != 0 && (!getViewOrThrow().getQuestionContent().toString().trim().isEmpty() || PelnenixImageSpan.getImageCount(getViewOrThrow().getQuestionContent()) > 0);
		boolean postShouldBeAllowed = isQuestionContentValid && getPostQuestionDraft().getSubject() != null;
		if (isPostAllowed != postShouldBeAllowed) {
			isPostAllowed = postShouldBeAllowed;
			getViewOrThrow().updatePostButton(isPostAllowed);
		}
	}

	@Override
	public void setView(Object view) {
		super.setView(view);
		//Set initial content in editor
		getViewOrThrow().setInitialTextInEditor();

		if (showMessagesIfNeeded()) {
			return;
		}

		// load draft if exist
		boolean draftWasLoaded = getViewOrThrow().loadDraftIfExists();

		// Logged only when no dialog stopped the setup above.
		postQuestionAnalytics.trackEditorOpened(getViewOrThrow().getAnalyticsSource(), draftWasLoaded, isAskWithPhoto);
		// A loaded draft keeps the keyboard closed on the next resume. Otherwise the editor gets
		// focus, and a subscriber's pending ask-with-photo request is consumed and starts the
		// photo flow.
		if (draftWasLoaded) {
			doNotShowKeyboardOnNextResume = true;
		} else {
			getViewOrThrow().focusOnEditContent();

			if (subscriptionManager.isSubscriber() && getIsAskWithPhoto()) {
				setIsAskWithPhoto(false);
				doNotShowKeyboardOnNextResume = true;
				getPhoto();
			}
		}
	}
}
