/*
 * Runs the screen where a user writes a question and acts as the view for the question editor
 * presenter, which decides nearly everything on it (post button state, photo placeholder,
 * keyboard, first-time and purchase dialogs) by calling back into the View methods here. User
 * actions such as typing, tapping the subject, adding a photo or posting are forwarded to that
 * presenter, and camera results come back through onActivityResult and are inserted into the
 * editor as images. A separate draft presenter restores saved drafts into the same edit text and
 * subject view. Fraud-detection callbacks can add a banner or a delayed hold-up dialog that may
 * end the screen. onDestroy cancels pending handler work, dismisses dialogs and releases the
 * helpers created in onCreate.
 */
package com.pelnenix.qna.wizard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.pelnenix.R;
import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.DeepLinksUrlProvider;
import com.pelnenix.banners.FraudBannerView;
import com.pelnenix.inapppurchase.PurchaseModalController;
import com.pelnenix.inapppurchase.PurchaseService;
import com.pelnenix.qna.wizard.camera.CameraActivity;
import com.pelnenix.qna.wizard.selectsubject.QuestionSubject;
import com.pelnenix.qna.wizard.selectsubject.SelectSubjectActivity;
import com.pelnenix.sdk.analytics.AnalyticsSources;
import com.pelnenix.sdk.analytics.PageTrackData;
import com.pelnenix.services.qna.PostQuestionService;
import com.pelnenix.ui.KeyboardHelper;
import com.pelnenix.ui.fraud.CheckEmailDialog;
import com.pelnenix.ui.fraud.FraudHoldUpDialog;
import com.pelnenix.views.PelnenixEditText;

import javax.inject.Inject;

public class PostQuestionActivity extends BasePelnenixActivity implements QuestionEditorContract.View {

    /**
     * Query parameter read from an external activation URI in readActivationParams; when it is
     * absent, ask-with-photo is set to false.
     */
    public static final String QUERY_PARAM_ASK_WITH_PHOTO = "withPhoto";
    /**
     * Intent extra whose value is stored in analyticsSource and handed out by getAnalyticsSource.
     */
    public static String EXTRA_ANALYTICS_SOURCE = "source";
    /**
     * Boolean intent extra (default false) that readExtrasFromIntentOrSavedInstance passes to the
     * presenter's setIsAskWithPhoto.
     */
    public static String ARG_IS_ASK_WITH_PHOTO = "ask_with_photo";

    /**
     * Optional intent extra with text to prefill; setInitialTextInEditor writes it into the
     * editor.
     */
    public static String ARG_QUESTION_TEXT = "question_text";
    /**
     * loadDraftIfExists tracks the page under this name when no draft was loaded, and under
     * PAGENAME_POSTQUESTION_DRAFT when one was.
     */
    private static final String PAGENAME_POSTQUESTION_START = "post question - start";
    private static final String PAGENAME_POSTQUESTION_DRAFT = "post question - draft";
    private static final String PAGENAME_POST_QUESTION_ADD_PHOTO = "post question - add photo";
    /**
     * Page name tracked each time showFirstTimeDialog opens the prompt.
     */
    private static final String PAGENAME_FIRST_QUESTION_PROMPT = "first question prompt";
    /**
     * Length in milliseconds of the placeholder fade-in in showAddPhotoPlaceHolderButton.
     */
    public static final int PHOTO_BUTTON_ANIM_DURATION = 300;


    /**
     * Decides whether a post tap goes on to the presenter; see buildActionBar.
     */
    @Inject
    PostQuestionService postQuestionService;
    /**
     * Receives every UI event from this screen; it gets this activity as its view in
     * initPresenters.
     */
    @Inject
    QuestionEditorContract.Presenter questionEditorPresenter;
    /**
     * Loads drafts into the editor through the QuestionDraftView built in initPresenters.
     */
    @Inject
    QuestionDraftContract.Presenter questionDraftPresenter;
    @Inject
    PurchaseService purchaseService;
    @Inject
    FraudDetectorController fraudDetectorController;

    private PelnenixEditText contentEditText;
    private TextView tvSelectSubject;
    private View btnPost;
    /**
     * May stay null when the intent has no text; getInitialText turns null into an empty string.
     */
    private String questionInitialText;
    private View tvTakePhoto;
    private View ivTakePhotoPlaceholder;
    /**
     * Passed to requestPermissions; onRequestPermissionsResult does not check it.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 1;
    private KeyboardHelper keyboardHelper;
    /**
     * One slot shared by the first-time dialog and the purchase dialog. The first-time dialog
     * clears the slot when it is dismissed, but the purchase dialog does not, so once built it
     * stays here and later calls show the same instance again.
     */
    private AlertDialog customDialog;
    private String analyticsSource;
    private PurchaseModalController modalController;
    /**
     * Tag sent with every fraud banner and hold-up analytics event from this screen.
     */
    private static final String FRAUD_KEY_SOURCE = "QNA_ASK";
    /**
     * Delay in milliseconds before the hold-up dialog appears.
     */
    private final int SMOOTH_FRAUD_DIALOG_TRANSITION_TIME = 500;
    /**
     * Only used for the delayed hold-up dialog; onDestroy removes everything still queued on it.
     */
    private final Handler fraudDialogHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The modal controller is needed by showJoinPelnenixDialog and by onActivityResult; it is
        // disposed and set to null in onDestroy.
        modalController = new PurchaseModalController(this);
        purchaseService.addActivity(this, AnalyticsSources.AnalyticsSource.PostQuestion.toString());
        readExtrasFromIntentOrSavedInstance(savedInstanceState);
        buildUI();
        initKeyboardHelper();
        // Runs last because QuestionDraftView takes the edit text and subject view that buildUI
        // has just looked up.
        initPresenters();
    }

    @Override
    protected final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    private void initKeyboardHelper() {
        keyboardHelper = new KeyboardHelper(this);
        // Forwards every keyboard show or hide to the editor presenter.
        keyboardHelper.setKeyboardStateListener(keyboardVisible -> questionEditorPresenter.onKeyboardStateChanged(keyboardVisible));
    }

    private void initPresenters() {
        // The draft view shares the same edit text and subject view as this activity, so a loaded
        // draft shows up directly in the editor.
        QuestionDraftView draftView = new QuestionDraftView(this, questionDraftPresenter, contentEditText, tvSelectSubject, findViewById(R.id.qna_draft_found), questionEditorPresenter);
        questionDraftPresenter.setView(draftView);

        questionEditorPresenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        questionEditorPresenter.onViewResumed();
        fraudDetectorController.onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        questionEditorPresenter.onViewPaused();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is restored from the saved state, so drop what the framework stored
        outState.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a hold-up dialog still waiting on its delay so it cannot run after the activity is
        // destroyed.
        fraudDialogHandler.removeCallbacksAndMessages(null);
        // Dismissing here keeps a dialog window from outliving the activity.
        dismissDialogsIfShowing();
        modalController.dispose();
        modalController = null;
        keyboardHelper.release();
        purchaseService.removeActivity();
        questionEditorPresenter.onViewDestroyed();
    }

    @Override
    protected void readActivationParams(Bundle state) {
        super.readActivationParams(state);
        // Only for launches through a URI. getBooleanQueryParameter returns false for a missing
        // parameter or for "false" or "0" (any case) and true for other values, so "?withPhoto=1"
        // gives true.
        if (externalActivationParams.uri != null) {
            questionEditorPresenter.setIsAskWithPhoto(externalActivationParams.uri.getBooleanQueryParameter(QUERY_PARAM_ASK_WITH_PHOTO, false));
        }
    }

    private void readExtrasFromIntentOrSavedInstance(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // getBooleanExtra falls back to false, so an intent without the extra asks without a
            // photo.
            questionEditorPresenter.setIsAskWithPhoto(intent.getBooleanExtra(ARG_IS_ASK_WITH_PHOTO, false));
            questionInitialText = intent.getStringExtra(ARG_QUESTION_TEXT);
            analyticsSource = intent.getStringExtra(EXTRA_ANALYTICS_SOURCE);
        }

        // Saved-state values are read after the intent ones, so whenever a bundle holds them they
        // take precedence over the extras.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_IS_ASK_WITH_PHOTO)) {
            questionEditorPresenter.setIsAskWithPhoto(savedInstanceState.getBoolean(ARG_IS_ASK_WITH_PHOTO));
            questionInitialText = savedInstanceState.getString(ARG_QUESTION_TEXT);
        }
    }

    public void buildUI() {

        setContentView(R.layout.question_content_layout);
        buildActionBar();

        // setContentView must come first; before it findViewById has no layout to search.
        contentEditText = (PelnenixEditText) findViewById(R.id.qna_add_question_content);

        contentEditText.setMovementMethod(PelnenixMovementMethod.getInstance());
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including setText from setInitialTextInEditor, so the
                // presenter can re-evaluate state such as the post button.
                questionEditorPresenter.onQuestionContentChanged();
            }
        });

        tvSelectSubject = (TextView) findViewById(R.id.tv_select_subject);
        tvSelectSubject.setOnClickListener(view -> questionEditorPresenter.selectSubjectClicked());

        // One listener serves both photo views; the tapped view's id decides the source label
        // given to the presenter, "water mark" for the placeholder and "thumb bar" otherwise.
        View.OnClickListener onAddPhotoClickListener = view -> {
            String source = "thumb bar";
            if (view.getId() == R.id.ivTakePhotoPlaceholder) {
                source = "water mark";
            }
            questionEditorPresenter.addPhotoClicked(source);
        };

        tvTakePhoto = findViewById(R.id.tv_take_photo);
        tvTakePhoto.setOnClickListener(onAddPhotoClickListener);

        ivTakePhotoPlaceholder = findViewById(R.id.ivTakePhotoPlaceholder);
        ivTakePhotoPlaceholder.setOnClickListener(onAddPhotoClickListener);

        // With adjust-resize the window shrinks when the keyboard opens, keeping the editor and
        // photo controls above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void buildActionBar() {
        btnPost = findViewById(R.id.qna_btn_post);
        btnPost.setOnClickListener((V) -> {
            // When the service returns false the tap ends here and the presenter is not told; the
            // method name suggests the service shows its own dialog in that case.
            if (postQuestionService.canPostQuestionWithFailureDialog(PostQuestionActivity.this)) {
                questionEditorPresenter.postQuestionClicked();
            }
        });
    }

    @Override
    public void setInitialTextInEditor() {
        // getInitialText maps null to an empty string, so a launch without prefill text sets the
        // editor to empty.
        if (getInitialText() != null) {
            contentEditText.setText(getInitialText());
        }
    }

    @Override
    public String getAnalyticsSource() {
        return analyticsSource;
    }

    @Override
    public Context getContext() {
        return this;
    }

    public String getLastResultKey() {
        return null;
    }

    @Override
    protected PageTrackData getPageTrackData() {
        return null;
    }

    public boolean hasSavedData(Bundle bundle) {
        return false;
    }

    public void restoreState(Bundle bundle) {
    }

    public Bundle saveState(Bundle bundle) {
        return null;
    }

    @Override
    public void updatePostButton(boolean enabled) {
        if (enabled) {
            btnPost.setEnabled(true);
        } else {
            btnPost.setEnabled(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The presenter is notified whatever the request code or result; the current grant state
        // is available through isCameraPermissionGranted.
        questionEditorPresenter.onRequestPermissionResult();
    }

    @Override
    public boolean isCameraPermissionGranted() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_PERMISSION);
    }

    @Override
    public void showCameraNotAvailableMessage() {
        Toast.makeText(this, R.string.error_no_camera, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 9999 is the request code used for CameraActivity
        if (requestCode == 9999) {
            // A cancelled camera result is dropped, and no result with this code reaches the
            // purchase service or super.
            if (resultCode == RESULT_OK) {
                // The camera activity returns the image location as the result intent's data URI.
                Uri pathToFile = intent.getData();
                questionEditorPresenter.onPhotoLoadedFromCameraOrGallery(pathToFile);
            }
            return;
        }

        // Results for every other request code go to the purchase service, with the monthly
        // subscription product id, before the base class sees them.
        purchaseService.delegateActivityResult(modalController.getMonthlySubscriptionProductId(), requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public String getInitialText() {
        // Never returns null.
        return questionInitialText == null ? "" : questionInitialText;
    }

    @Override
    public void showKeyboard() {
        keyboardHelper.showKeyboard();
    }

    @Override
    public void hideKeyboard() {
        keyboardHelper.hideKeyboard();
    }

    @Override
    public void showFirstTimeDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.first_timer_qna, null, false);
        dialogBuilder.setView(dialogLayout);
        // The dialog's button dismisses it through the customDialog field.
        View.OnClickListener onClickListener = view -> customDialog.dismiss();
        dialogLayout.findViewById(R.id.askFirstTimerBtn).setOnClickListener(onClickListener);

        customDialog = dialogBuilder.create();
        // Taps outside do not close the prompt.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setOnDismissListener(dialog -> {
            // Clears the slot only when it still holds this dialog, so a newer dialog stored there
            // is not lost.
            if (customDialog == dialog) customDialog = null;
        });
        customDialog.show();
        // Tracked after show, once per call.
        pageTrackAnalytics.trackPage(AdobeModules.QNA.getModuleName(), PAGENAME_FIRST_QUESTION_PROMPT, null);
    }

    @Override
    public void dismissDialogsIfShowing() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    @Override
    public void showJoinPelnenixDialog() {
        // Built only when the slot is empty; otherwise whatever dialog is stored there is shown
        // again.
        if (customDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(modalController.getPurchaseModal(null, 1, purchaseService, getLayoutInflater()));
            customDialog = builder.create();
            // Cancelling, for example with the back key, closes the dialog and then calls exit().
            customDialog.setOnCancelListener(dialog -> {
                dialog.dismiss();
                exit();
            });
        }
        customDialog.show();
    }

    @Override
    public void goToTakePhoto() {
        Intent cameraIntent = new Intent(this, CameraActivity.class);
        // Tracking names passed to the camera screen so it can report its page under the add-photo
        // name.
        cameraIntent.putExtra("tracking_modulename", AdobeModules.QNA.getModuleName());
        cameraIntent.putExtra("tracking_pagename", PAGENAME_POST_QUESTION_ADD_PHOTO);
        startActivityForResult(cameraIntent, 9999);
    }

    @Override
    public void addPhotoToQuestion(String source, Uri pathToFile) {
        // After the image is inserted the caret goes to the end, so typing continues after it.
        contentEditText.insertImage(pathToFile, source, true);
        contentEditText.setSelection(contentEditText.getText().length());
    }

    @Override
    public void gotoSelectSubject() {
        startActivity(new Intent(this, SelectSubjectActivity.class));
    }

    @Override
    public void gotoPostQuestion() {
        Intent intent = new Intent(this, PostQuestionProgressActivity.class);
        // Two transitions are set: addAnimationExtra stores a pair in the intent for the next
        // screen, and overridePendingTransition sets the one for this launch; Android requires the
        // latter right after startActivity.
        addAnimationExtra(intent, R.anim.do_nothing, R.anim.slide_out_from_bottom);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.do_nothing);
    }

    @Override
    public void updateSubject(QuestionSubject subject) {
        // A null subject shows the prompt string instead of a title.
        String text = subject == null ? getString(R.string.question_content_goto_searchcontent) : subject.getTitle();
        tvSelectSubject.setText(text);
    }

    @Override
    public void focusOnEditContent() {
        contentEditText.requestFocus();
        contentEditText.setSelection(contentEditText.getText().length());
    }

    @Override
    public void showAddPhotoPlaceHolderButton() {
        // Returns early if already visible so a second call does not restart the fade from
        // transparent.
        if (ivTakePhotoPlaceholder.getVisibility() == View.VISIBLE) return;
        ivTakePhotoPlaceholder.setAlpha(0.0f);
        ivTakePhotoPlaceholder.setVisibility(View.VISIBLE);
        // The fade goes from alpha 0 to 1 over 300 ms; setListener(null) clears any listener left
        // on the view's shared animator.
        ivTakePhotoPlaceholder.animate().alpha(1.0f).setDuration(PHOTO_BUTTON_ANIM_DURATION).setListener(null).start();

        // With the placeholder showing, the editor has no bottom margin.
        updateEditTextBottomMargin(0);
    }

    @Override
    public void hideAddPhotoPlaceHolderButton() {
        if (ivTakePhotoPlaceholder.getVisibility() == View.GONE) return;
        ivTakePhotoPlaceholder.setVisibility(View.GONE);

        // With the placeholder gone, the editor's bottom margin is set to the add-photo button's
        // height.
        int marginBottom = getResources().getDimensionPixelSize(R.dimen.qna_add_photo_btn_height);
        updateEditTextBottomMargin(marginBottom);
    }

    private void updateEditTextBottomMargin(int margin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentEditText.getLayoutParams();
        // Left, top and right margins are set to zero along with the new bottom margin.
        layoutParams.setMargins(0, 0, 0, margin);
    }

    @Override
    public boolean loadDraftIfExists() {
        boolean hasDraft = questionDraftPresenter.loadDraftIfExists();

        // The loaded-or-not result chooses the page name, then is returned to the caller
        // unchanged.
        String pageName = hasDraft ? PAGENAME_POSTQUESTION_DRAFT : PAGENAME_POSTQUESTION_START;
        pageTrackAnalytics.trackPage(AdobeModules.QNA.getModuleName(), pageName, null);
        return hasDraft;
    }

    @Override
    public Editable getQuestionContent() {
        return contentEditText.getText();
    }

    @Override
    public void showFraudHighUsageBanner() {
        View postQuestionLayout = findViewById(R.id.layout_post_question);

        // The banner is given the post question layout as its parent.
        FraudBannerView alertBanner = new FraudBannerView(this, postQuestionLayout);
        alertBanner.setListener(new FraudBannerView.FraudBannerListener() {
            @Override
            public void onCloseButtonClicked() {
                fraudDetectorController.getAnalytics().trackBannerClosed(FRAUD_KEY_SOURCE);
            }

            @Override
            public void onResetBtnClicked() {
                // Passing false keeps the screen open after the email dialog closes, unlike the
                // hold-up dialog's reset.
                showCheckYourEmailDialog(false);
                fraudDetectorController.getAnalytics().trackBannerResetClicked(FRAUD_KEY_SOURCE);
            }

            @Override
            public void onCreateBtnClicked() {
                fraudDetectorController.createNewAccount();
                fraudDetectorController.getAnalytics().trackBannerCreateClicked(FRAUD_KEY_SOURCE);
                // After starting a new account the screen closes.
                finish();
            }
        });

        // Posting waits until the layout's message queue runs before showing the banner.
        postQuestionLayout.post(() -> {
            alertBanner.show();
        });

        fraudDetectorController.getAnalytics().trackBannerShown(FRAUD_KEY_SOURCE);
    }

    @Override
    public void showFraudHoldUpDialog() {
        final PostQuestionActivity activity = this;
        // The Handler uses the looper of the thread that created the activity. The isFinishing
        // check skips the dialog if the screen began closing during the delay.
        fraudDialogHandler.postDelayed(
                () -> {
                    if (!activity.isFinishing()) {
                        // The keyboard is hidden before the dialog appears.
                        hideSoftKeyboard();
                        final FraudHoldUpDialog fraudHoldUpDialog = new FraudHoldUpDialog(activity);
                        fraudHoldUpDialog.setListener(new FraudHoldUpDialog.FraudHoldUpListener() {
                            @Override
                            public void onResetBtnClicked() {
                                // Passing true makes closing the email dialog also finish this
                                // screen.
                                activity.showCheckYourEmailDialog(true);
                                fraudDetectorController.getAnalytics().trackHoldUpResetClicked(FRAUD_KEY_SOURCE);
                            }

                            @Override
                            public void onCreateBtnClicked() {
                                fraudDetectorController.createNewAccount();
                                fraudDetectorController.getAnalytics().trackHoldUpCreateClicked(FRAUD_KEY_SOURCE);
                                finish();
                            }
                        });
                        // Closing the hold-up dialog without choosing an action ends the screen.
                        fraudHoldUpDialog.setOnCloseListener(() -> finish());

                        fraudHoldUpDialog.show();
                        fraudDetectorController.getAnalytics().trackHoldUpShown(FRAUD_KEY_SOURCE);
                    }
                }, SMOOTH_FRAUD_DIALOG_TRANSITION_TIME);
    }

    private void hideSoftKeyboard() {
        if(contentEditText != null) {
            // Focus is cleared first; hideSoftInputFromWindow then uses the edit text's window
            // token, and getSystemService may return null.
            contentEditText.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null) {
                imm.hideSoftInputFromWindow(contentEditText.getWindowToken(), 0);
            }
        }
    }

    public void showCheckYourEmailDialog(boolean shouldFinish) {
        // The reset request goes out with a deep link to this screen before the email dialog is
        // shown, independent of how the dialog is closed.
        fraudDetectorController.requestAccountReset(DeepLinksUrlProvider.getDeeplinkPostQuestion(getBaseContext()));
        new CheckEmailDialog(this, () -> {
            // The callback finishes the screen only when shouldFinish is true.
            if (shouldFinish) finish();
        }).show();
    }
}
