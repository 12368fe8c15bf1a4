package com.pelnenix.qna_old.wizard;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;

import com.pelnenix.qna_old.wizard.selectsubject.QuestionSubject;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import mvp.BasePresenter;

/**
 * Groups the View and Presenter interfaces of the question editor screen.
 */
public class QuestionEditorContract {

	public interface View {

		void addPhotoToQuestion(String imageId, Uri uri);

		void focusOnEditContent();

		void gotoPostQuestion();

		void gotoSelectSubject();

		void goToTakePhoto();

		void hideAddPhotoPlaceHolderButton();

		void hideKeyboard();

		void openHcvDialog();

		void setInitialTextInEditor();

		void showAddPhotoPlaceHolderButton();

		void showCameraNotAvailableMessage();

		void showFirstTimeDialog();

		void showJoinPelnenixDialog();

		void showKeyboard();

		void updatePostButton(boolean isPostAllowed);

		void updateSubject(QuestionSubject subject);

		String getLastResultKey();

		//Returns true if there is saved data to be retrieved.
		boolean hasSavedData(Bundle savedInstanceState);

		void restoreState(Bundle savedInstanceState);

		//Returns a bundle with the saved state
		Bundle saveState(Bundle outState);

		//Provide an instance of a Context inside which this View is running.
		Context getContext();

		/**
		 * Returns a source that is used to track post question analytics
		 */
		String getAnalyticsSource();

		/**
		 * Returns true if the user has given permission to use the camera
		 */
		boolean isCameraPermissionGranted();

		void requestCameraPermission();

		Editable getQuestionContent();

		/**
		 * Returns true if the draft was loaded, false if not
		 */
		boolean loadDraftIfExists();

		void dismissDialogsIfShowing();
	}

	public interface Presenter extends BasePresenter {
		void addPhotoClicked(String analyticsSource);

		void addSubscription(Disposable subscription);

		void detachView();

		Object getViewOrThrow();

		List getViews();

		boolean isViewDetached();

		void onViewResumed();

		void onViewPaused();

		void postQuestionClicked();

		/**
		 * QuestionDraftView calls this when the draft banner finishes sliding away.
		 * isDraftDiscarded is true when the draft was cleared.
		 */
		void onDraftFlowFinished(boolean isDraftDiscarded);

		void onHcvDialogOpen();

		void onHcvLinkClicked();

		/**
		 * b is true when the soft keyboard is open and false when it is closed.
		 */
		void onKeyboardStateChanged(boolean b);

		void onPhotoLoadedFromCameraOrGallery(Uri uri);

		void onQuestionContentChanged();

		void onRequestPermissionResult();

		void onSubscriptionGranted();

		/**
		 * When true and the user is subscribed, the editor opens the photo flow once and then
		 * resets this to false.
		 */
		void setIsAskWithPhoto(boolean mIsAskWithPhoto);

		void selectSubjectClicked();

		@Override
		void setView(Object view);

		void stopAllRequests();
	}
}
