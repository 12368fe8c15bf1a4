/*
 * Declares the two sides of the question-draft screen. The presenter reacts to draft prompts and
 * button clicks, and the view shows or hides the draft messages and fills or clears the subject
 * and editor.
 */
package com.pelnenix.qna_old.wizard;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import mvp.BasePresenter;

public class QuestionDraftContract {

	public interface Presenter extends BasePresenter {
        
        /**
         * Returns whether a non-empty draft was loaded into the view.
         */
        boolean loadDraftIfExists();

        void clearDraftClicked();

        void clearDraftNoClicked();

        void clearDraftYesClicked();

        void continueEditingClicked();
        Object getViewOrThrow();
        /**
         * Takes a raw Object, so the view type is not checked at compile time.
         */
        @Override
        void setView(Object view);

        void detachView();
        void stopAllRequests();
        boolean isViewDetached();
        void addSubscription(Disposable subscription);
        List getViews();
    }

	
	public interface View {

        void updateSubject(String draftSubject);

        void loadContentIntoEditor(Spannable draftContent);

        void showDraftExistsMessage();

        /**
         * The shown presenter passes true after the draft is cleared and false when the user keeps
         * editing.
         */
        void hideDraftExistsMessage(boolean showSubject);

        void showClearDraftMessage();

        void hideClearDraftMessage();

        void clearSubject();

        void clearContent();

        Context getContext();

        void restoreState(Bundle outState);

        Bundle saveState(Bundle outState);

        boolean hasSavedData(Bundle outState);

        String getLastResultKey();
    }
}
