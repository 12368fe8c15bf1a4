/*
 * Runs a three-step question wizard: content, subject and summary fragments sit in an array
 * indexed by the step constants, and one fills the content area at a time. The launch extras, or a
 * URI query parameter, set the photo mode and the starting text, which steps read through getters
 * along with the shared NewQuestionInfo and the injected photo uploader. Forward moves ask the
 * current fragment whether it may leave and notify it first; backward moves skip that. From the
 * summary a step can be opened in edit mode, where next and back both return to the summary. The
 * next icon becomes an accept icon in edit mode and is tinted while moving on is blocked.
 */
package com.pelnenix.qna.wizard;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.questions.NewQuestionInfo;
import com.pelnenix.qna.questions.QuestionPhotoUploader;

import javax.inject.Inject;

public class AskQuestionActivity extends BasePelnenixAppActivity
{
    public static String ASK_WIZARD_PREF_DATA_NAME = "ask-wizard-pref-data";
    public static String ARG_IS_ASK_WITH_PHOTO = "ask_with_photo";
    public static String ARG_QUESTION_TEXT = "question_text";

    /**
     * Name of the boolean query parameter read from the activation URI.
     */
    private static final String QUERY_PARAM_ASK_WITH_PHOTO = "withPhoto";

    private AlertDialog mNetworkErrorDialog;

    private boolean mIsAskWithPhoto;
    private String mQuestionInitialText;
    /**
     * A new instance comes with each activity instance; steps share it through getNewQuestionInfo.
     */
    private NewQuestionInfo newQuestionInfo = new NewQuestionInfo();

    /**
     * Indices into wizardStepFragments; initSteps fills the array in this order.
     */
    public final static int QUESTION_CONTENT_STEP = 0;
    public final static int SELECT_SUBJECT_STEP = 1;
    public final static int ASK_SUMMARY_STEP = 2;

    public final static String QUESTION_CONTENT_STEP_TAG = "ask_content";
    public final static String SELECT_SUBJECT_STEP_TAG = "ask_subject";
    public final static String ASK_SUMMARY_STEP_TAG = "ask_summary";

    private BaseAskWizardFragment[] wizardStepFragments;
    private int currentStepIdx;
    /**
     * True while a step is opened from the summary for editing. Next and back then return to the
     * summary instead of moving one step.
     */
    private boolean isInEditStep = false;
    /**
     * Starts true; steps change it through setIsNextStepAllowed to tint the next icon.
     */
    private boolean isNextStepAllowed = true;

    @Inject QuestionPhotoUploader photoUploader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // register dependency injection
        PelnenixStudyApp.getAppInjector().inject(this);
        super.onCreate(savedInstanceState);

        Bundle args = getIntent().getExtras();
        // mIsAskWithPhoto is changed only when the extra is present, so an absent extra leaves any
        // earlier value alone.
        if (args != null && args.containsKey(ARG_IS_ASK_WITH_PHOTO)){
            mIsAskWithPhoto = getIntent().getBooleanExtra(ARG_IS_ASK_WITH_PHOTO, false);
        }
        if (args != null && args.containsKey(ARG_QUESTION_TEXT)){
            mQuestionInitialText = getIntent().getStringExtra(ARG_QUESTION_TEXT);
        }

        // Restored step fragments are removed before initSteps sets up the first step again.
        if (savedInstanceState != null) {
            //The Activity is being re-initialised following a configuration change
            clearFragments();
        }
        initSteps();
        setActionBarDefault();
        // Only warns: the wizard is built either way.
        if (!networkConnected()) displayNetworkErrorDlg();
    }

    @Override
    public void readActivationParams(Bundle savedInstanceState) {
        super.readActivationParams(savedInstanceState);
        //Check if activation state includes ActivationParams
        if (externalActivationParams.uri != null){
            // Uri.getBooleanQueryParameter returns false for "false" or "0" and true for any other
            // value. For example, withPhoto=1 turns photo mode on and withPhoto=0 turns it off.
            mIsAskWithPhoto = externalActivationParams.uri.getBooleanQueryParameter(QUERY_PARAM_ASK_WITH_PHOTO, false);
        }
    }

    /**
     * Removes the old fragments.
     */
    private void clearFragments()
    {
        // Each step is looked up by its tag and removed in its own transaction.
        BaseAskWizardFragment questionContentFragment = (BaseAskWizardFragment) getFragmentManager().findFragmentByTag(QUESTION_CONTENT_STEP_TAG);
        if (questionContentFragment != null) {
            getFragmentManager().beginTransaction().remove(questionContentFragment).commit();
        }
        BaseAskWizardFragment selectSubjectFragment = (BaseAskWizardFragment) getFragmentManager().findFragmentByTag(SELECT_SUBJECT_STEP_TAG);
        if (selectSubjectFragment != null) {
            getFragmentManager().beginTransaction().remove(selectSubjectFragment).commit();
        }
        BaseAskWizardFragment askSummaryFragment = (BaseAskWizardFragment) getFragmentManager().findFragmentByTag(ASK_SUMMARY_STEP_TAG);
        if (askSummaryFragment != null) {
            getFragmentManager().beginTransaction().remove(askSummaryFragment).commit();
        }
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.new_question_menu, menu);
		// The title comes from the current step's fragment whenever the menu is created.
		setActionBarTitle(wizardStepFragments[currentStepIdx].getTitleResId());
		return true; 
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		MenuItem menuItem = menu.findItem(R.id.askQuestionNext);
		// Falls back to the default when this menu has no next item.
		if (menuItem == null){
            return super.onPrepareOptionsMenu(menu);
        }
        if(isInEditStep)
        {
        	menuItem.setIcon(R.drawable.ic_action_accept);
        }
        else {
            menuItem.setIcon(R.drawable.ic_action_navigation_next_item);
        }
        if (!isNextStepAllowed) {
            // The MULTIPLY filter tints the icon while the current step blocks moving on; a null
            // filter clears the tint.
            menuItem.getIcon().setColorFilter(0xFFF5A44D, PorterDuff.Mode.MULTIPLY);
        } else {
            menuItem.getIcon().setColorFilter(null);
        }
        return true;
    }

    @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
		 // Handle item selection
		    switch (item.getItemId()) {
		    case android.R.id.home:
                // The home button follows the same rules as back.
                onBackPressed();
                break;
            case R.id.askQuestionNext:
                // Same branching as onNextStep.
                if (isInEditStep)
                    exitEditStep();
                else
                    onNextStep();
                break;
            default:
                return super.onOptionsItemSelected(item);
		    }
		return true;
	 }

    public void onNextStep() {
        if (isInEditStep) {
            exitEditStep();
        } else {
            // Moves one index forward, so changeStep's leave check applies.
            changeStep(currentStepIdx, currentStepIdx + 1);
        }
    }
   
    public void onPreviousStep() {
        // Moving backward skips the current step's leave check.
        changeStep(currentStepIdx, currentStepIdx - 1);
    }

    /**
     * Called with a step before the summary, so changeStep treats the move as backward and does no
     * leave check.
     */
    public void enterEditStep(int step) {
        isInEditStep = true;
        // go to edit mode
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        changeStep(currentStepIdx, step);        
    }

    private void exitEditStep() {
        // A refused forward move leaves currentStepIdx unchanged, and edit mode stays on. For
        // example, if step 1 refuses, currentStepIdx stays 1 and isInEditStep stays true.
        changeStep(currentStepIdx, ASK_SUMMARY_STEP);
        if (currentStepIdx != ASK_SUMMARY_STEP)
            return;
        isInEditStep = false;
        getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);        
    }

    public void setIsNextStepAllowed(boolean isAllowed) {
        // The menu is invalidated only on a real change, which reruns onPrepareOptionsMenu to
        // recolor the icon.
        if (isNextStepAllowed != isAllowed) {
            isNextStepAllowed = isAllowed;
            invalidateOptionsMenu();
        }
    }
    
    private void changeStep(int currStepIdx, int toStepIdx) {
        // When the leave check fails, this transaction is dropped without being committed.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Equal indices count as not forward, so they skip the check.
        if (toStepIdx > currStepIdx) { // Going Forward
            if (!wizardStepFragments[currStepIdx].isChangeStateAllowed())
                return;
            wizardStepFragments[currStepIdx].onBeforeChangeState();
        }
        // Each move replaces the shown fragment and adds a back stack entry. onBackPressed never
        // pops that stack; it navigates through changeStep instead.
        ft.replace(android.R.id.content, wizardStepFragments[toStepIdx], wizardStepFragments[toStepIdx].getFragmentTag());
        ft.addToBackStack(null);
        ft.commit();
        // Set only after commit has been called; a refused move returned earlier and left it
        // unchanged.
        currentStepIdx = toStepIdx;
    }

    private void initSteps() {
        currentStepIdx = 0;
        // Array positions must match the step constants used by changeStep and exitEditStep.
        wizardStepFragments = new BaseAskWizardFragment[3];
        
        // A fragment still registered under its tag is reused; otherwise a new one is created.
        BaseAskWizardFragment questionContentFragment = (BaseAskWizardFragment) getFragmentManager().findFragmentByTag(QUESTION_CONTENT_STEP_TAG);
        if (questionContentFragment == null)
            questionContentFragment = new QuestionContentFragment();
        wizardStepFragments[0] = questionContentFragment;
        
        BaseAskWizardFragment selectSubjectFragment = (BaseAskWizardFragment) getFragmentManager().findFragmentByTag(SELECT_SUBJECT_STEP_TAG);
        if (selectSubjectFragment == null)
            selectSubjectFragment = new SelectSubjectFragment();
        wizardStepFragments[1] = selectSubjectFragment;
        
        BaseAskWizardFragment askSummaryFragment = (BaseAskWizardFragment) getFragmentManager().findFragmentByTag(ASK_SUMMARY_STEP_TAG);
        if (askSummaryFragment == null)
            askSummaryFragment = new SummaryFragment();
        wizardStepFragments[2] = askSummaryFragment;
                
        initFirstStep();
    }
    
    private void initFirstStep() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // The first step is added rather than replaced, since nothing occupies the content area
        // yet.
        ft.add(android.R.id.content, wizardStepFragments[0], wizardStepFragments[0].getFragmentTag());
        ft.addToBackStack(null);
        ft.commit();
    }
    
    private boolean networkConnected(){
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, and this reports not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    
    private void displayNetworkErrorDlg(){
        // Built once and reused. The OK button has no listener, so it only dismisses the dialog.
        if(mNetworkErrorDialog == null){
            mNetworkErrorDialog =  new AlertDialog.Builder(this)
                                    .setMessage(R.string.ask_question_requires_network_connection)
                                    .setTitle(R.string.error_network)
                                    .setPositiveButton(R.string.ok,null)
                                    .create();
        }
        // Avoids showing the dialog twice.
        if (!mNetworkErrorDialog.isShowing()){
            mNetworkErrorDialog.show();
        }
    }

    /**
     * Question creation was completed
     */
    public void onWizardDone() {
        // Finishing and being refused both end with exit().
        exit();
    }

    /**
     * User is not allowed to create new questions.
     */
    public void onWizardNotAllowed() {
        exit();
    }

    public NewQuestionInfo getNewQuestionInfo() { return newQuestionInfo; }
    public QuestionPhotoUploader getPhotoUploader(){ return photoUploader; }

    public boolean getIsAskWithPhoto(){ return mIsAskWithPhoto; }
    public void setIsAskWithPhoto(boolean value){ mIsAskWithPhoto = value; }

    public String getInitialText(){
        // Never returns null; it falls back to an empty string.
        return (mQuestionInitialText == null)? "" : mQuestionInitialText;
    }

    @Override
    public void onBackPressed() {
        // In an edit step back returns to the summary. Otherwise at step 0 the activity exits.
        // super.onBackPressed is never called, so back never just pops the fragment back stack.
        if (isInEditStep) {
            exitEditStep();
        } else if (currentStepIdx == 0) {
            exit();
        } else {
            onPreviousStep();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
