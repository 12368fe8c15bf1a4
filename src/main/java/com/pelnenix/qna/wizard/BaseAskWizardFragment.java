/*
 * Shared base for the ask-question wizard steps, giving each step fragment access to the hosting
 * AskQuestionActivity: the question being built, the photo uploader, and the done and not-allowed
 * callbacks. The host is cached in onAttach and re-read from getActivity when still null.
 * Subclasses override the title, onBeforeChangeState and isChangeStateAllowed hooks, whose
 * defaults here are no title, no work and always allowed. The soft keyboard is hidden whenever a
 * step pauses.
 */
package com.pelnenix.qna.wizard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelnenix.activities.BasePelnenixFragment;
import com.pelnenix.qna.questions.NewQuestionInfo;
import com.pelnenix.qna.questions.QuestionPhotoUploader;

public abstract class BaseAskWizardFragment extends BasePelnenixFragment {
    private String fragmentTag;
    /**
     * Set in onAttach by casting the host, so attaching to an activity that is not an
     * AskQuestionActivity throws ClassCastException there.
     */
    private AskQuestionActivity parentActivity;
    private InputMethodManager mInputMethodManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looked up once here, so toggleKeyboard depends on onCreate having run first.
        mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * True asks for the keyboard implicitly on v; false hides it through v's window token.
     */
    protected void toggleKeyboard(boolean isOn, View v) {
        if (isOn) {
            mInputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        } else {
            mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public NewQuestionInfo getNewQuestionInfo() {
        validateParentActivity();
        return parentActivity.getNewQuestionInfo();
    }

    public QuestionPhotoUploader getPhotoUploader() {
        validateParentActivity();
        return parentActivity.getPhotoUploader();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        parentActivity = (AskQuestionActivity) activity;
    }

    /**
     * Covers calls made while onAttach has not stored a host.
     */
    private void validateParentActivity() {
        if (parentActivity == null) {
            parentActivity = (AskQuestionActivity) getActivity();
        }
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    public void setFragmentTag(String tag) {
        this.fragmentTag = tag;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Uses the root view's window token, so the keyboard closes whichever field in this step
        // had focus.
        toggleKeyboard(false, getView());
    }

    /**
     * @return the title string resource of this wizard step, or -1 if it has none
     */
    public int getTitleResId() {
        return -1;
    }

    /**
     * Called before the wizard moves away from this step.
     */
    public void onBeforeChangeState() {

    }

    /**
     * @return whether the wizard may move away from this step
     */
    public boolean isChangeStateAllowed() {
        return true;
    }

    public void wizardCompleted() {
        validateParentActivity();
        parentActivity.onWizardDone();
    }

    public void wizardNotAllowed() {
        parentActivity.onWizardNotAllowed();
    }
}
