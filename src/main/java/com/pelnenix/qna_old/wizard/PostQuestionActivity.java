/*
 * Screen where the user writes a question as text with inline images, picks a subject and posts
 * it. The activity is the view of an editor presenter, and it hands a separate draft view, built
 * over the same editor and subject widgets, to a draft presenter. The presenter drives the screen
 * through the contract callbacks: keyboard, photo placeholder, first-time prompt, paywall, HCV
 * dialog and the fraud banner and hold-up dialog. onCreate runs its steps in a fixed order,
 * because the HCV flag must exist before the UI is built and the widgets must exist before the
 * presenters get their views. A photo is added through a camera-permission check, then a picker
 * activity whose result URI is passed to the presenter.
 */
package com.pelnenix.qna_old.wizard;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.DeepLinksUrlProvider;
import com.pelnenix.config.ConfigData;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.iap.IAPPaywallFactoryKt;
import com.pelnenix.qna.R;
import com.pelnenix.qna_old.hcv.HCVUtillsKt;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.hcv.HCVDialog;
import com.pelnenix.qna_old.wizard.camera.QnaWizardImagePickerActivity;
import com.pelnenix.qna_old.wizard.selectsubject.QuestionSubject;
import com.pelnenix.qna_old.wizard.selectsubject.SelectSubjectActivity;
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessConfig;
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessManager;
import com.pelnenix.iap.impl.analytics.PageTrackData;
import com.pelnenix.iap.impl.IAPDialogCallback;
import com.pelnenix.ui.KeyboardHelper;
import com.pelnenix.views.PelnenixEditText;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import checkemail.CheckYourEmailDialog;

import kotlin.Unit;

import od.HasAccessService;

import fraudalert.MoreInfoLinkOpener;

import fraudholdup.SessionExitHandler;
import fraudholdup.ViewModelFactory;

import xd.FraudHighUsageBanner;

public class PostQuestionActivity extends BasePelnenixActivity implements QuestionEditorContract.View, IAPDialogCallback {

    /**
     * Boolean query parameter read from the activation deep-link URI in readActivationParams. It
     * counts as false when absent.
     */
    public static final String QUERY_PARAM_ASK_WITH_PHOTO = "withPhoto";
    // Analytics page names
    private static final String PAGENAME_POSTQUESTION_START = "post question - start";
    private static final String PAGENAME_POSTQUESTION_DRAFT = "post question - draft";
    private static final String PAGENAME_POST_QUESTION_ADD_PHOTO = "post question - add photo";
    private static final String PAGENAME_FIRST_QUESTION_PROMPT = "first question prompt";
    /**
     * Passed to requestPermissions. onRequestPermissionsResult does not compare it and forwards
     * every result to the presenter.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 1;
    /**
     * Key read both from the launch intent and from the saved bundle in
     * readExtrasFromIntentOrSavedInstance.
     */
    public static String ARG_QUESTION_TEXT = "question_text";
    public static String ARG_IS_ASK_WITH_PHOTO = "ask_with_photo";
    /**
     * Its value is kept in analyticsSource, returned by getAnalyticsSource and forwarded as
     * "EventSourceKey" when the progress screen opens.
     */
    public static String EXTRA_ANALYTICS_SOURCE = "source";
    /**
     * Fade-in length in milliseconds for the photo placeholder in showAddPhotoPlaceHolderButton.
     */
    public static final int PHOTO_BUTTON_ANIM_DURATION = 300;
    /**
     * Source key given to the content access config and to the banner, hold-up and reset tracking
     * and dismissal calls below.
     */
    private static final String FRAUD_KEY_SOURCE = "QNA_ASK";
    @Inject
    public QuestionEditorContract.Presenter questionEditorPresenter;
    @Inject
    public QuestionDraftContract.Presenter questionDraftPresenter;
    @Inject
    public FeatureConfiguration featureConfiguration;
    @Inject
    public ConfigStudy configurationStudy;
    @Inject
    public HasAccessService hasAccessService;
    @Inject
    public ConfigData configuration;
    private String questionInitialText;
    private View btnPost;
    private PelnenixEditText contentEditText;
    private TextView tvSelectSubject;
    private View tvTakePhoto;
    private View ivTakePhotoPlaceholder;
    private KeyboardHelper keyboardHelper;
    /**
     * Holds only the first-time prompt. Its button listener reads this field at click time, and
     * dismissDialogsIfShowing closes it on destroy.
     */
    private AlertDialog customDialog;
    private ContentAccessManager contentAccessFragment;
    /**
     * Delay in milliseconds between the superclass finishing its security-warning preparation and
     * the keyboard being hidden and onComplete running.
     */
    private final int SMOOTH_FRAUD_DIALOG_TRANSITION_TIME = 500;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity.
     * onDestroy clears its queued callbacks so a delayed warning cannot run after destruction.
     */
    private final Handler fraudDialogHandler = new Handler();
    private LinearLayout hcvLayout;
    private TextView hcvText;
    /**
     * Set in onCreate before buildUI. initHCV reads it to show the banner, and
     * hideAddPhotoPlaceHolderButton reads it to pick the editor's bottom margin.
     */
    private boolean isHcvEnabled = false;
    private String analyticsSource;


    private void buildActionBar() {
        btnPost = findViewById(R.id.btnPost);
        btnPost.setOnClickListener(view -> {
            // Taps do nothing unless the access service grants access for this activity.
            if (hasAccessService.hasAccess(PostQuestionActivity.this)) {
                questionEditorPresenter.postQuestionClicked();
            }
        });
    }

    /**
     * Focus is cleared before the IME is hidden with the editor's window token. The call does
     * nothing if the editor is not built yet.
     */
    private void hideSoftKeyboard() {
        if (contentEditText != null) {
            contentEditText.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(contentEditText.getWindowToken(), 0);
        }
    }

    private void initHCV() {
        hcvLayout = findViewById(R.id.llHCVThreeTwoFive);
        hcvText = findViewById(R.id.tv_HCVText);

        if (isHcvEnabled) {
            hcvLayout.setVisibility(View.VISIBLE);
            HCVUtillsKt.buildHcvTextView(hcvText, () -> {
                questionEditorPresenter.onHcvLinkClicked();
                return Unit.INSTANCE;
            });
        } else {
            hcvLayout.setVisibility(View.GONE);
        }
    }

    private void initIsHcvEnabled() {
        String exp3325Variation = featureConfiguration.getVariation("exp_mocs_3325");

        // The Boolean is null-checked before unboxing. Example: study flag true and variation
        // "hcv" gives true; a null flag or a null variation gives false.
        isHcvEnabled = configurationStudy.getHcvQNAEnabled() != null && configurationStudy.getHcvQNAEnabled()
                && exp3325Variation != null && exp3325Variation.equalsIgnoreCase("HCV");
    }

    private void initKeyboardHelper() {
        keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.setKeyboardStateListener(isOpen -> questionEditorPresenter.onKeyboardStateChanged(isOpen));
    }

    private void initPresenters() {
        // Must run after buildUI, since the draft view receives contentEditText, tvSelectSubject
        // and the draft layout found by id.
        questionDraftPresenter.setView(new QuestionDraftView(this, questionDraftPresenter, contentEditText, tvSelectSubject, findViewById(R.id.clQuestionDraft), questionEditorPresenter));
        questionEditorPresenter.setView(this);
    }

    /**
     * Intent extras are read first. A non-null saved bundle then overrides ask-with-photo and the
     * initial text when it holds them, but never the analytics source.
     */
    private void readExtrasFromIntentOrSavedInstance(Bundle bundle) {
        Intent intent = getIntent();
        if (intent != null) {
            questionEditorPresenter.setIsAskWithPhoto(intent.getBooleanExtra(ARG_IS_ASK_WITH_PHOTO, false));
            questionInitialText = intent.getStringExtra(ARG_QUESTION_TEXT);
            analyticsSource = intent.getStringExtra(EXTRA_ANALYTICS_SOURCE);
        }

        // The bundle wins only when it holds the ask-with-photo key. The initial text is then
        // taken from the bundle even if missing there, which yields null, and getInitialText maps
        // null to "".
        if (bundle != null && bundle.containsKey(ARG_IS_ASK_WITH_PHOTO)) {
            questionEditorPresenter.setIsAskWithPhoto(bundle.getBoolean(ARG_IS_ASK_WITH_PHOTO));
            questionInitialText = bundle.getString(ARG_QUESTION_TEXT);
        }
    }

    private void updateEditTextBottomMargin(int margin) {
        ((RelativeLayout.LayoutParams) contentEditText.getLayoutParams()).setMargins(0, 0, 0, margin);
    }

    @Override
    public Context getContext() {
        return this;
    }

    // region AddPhoto
    @Override
    public void addPhotoToQuestion(String title, Uri uri) {
        contentEditText.insertImage(uri, title, true);
        // Moves the caret to the end so typing continues after the inserted image.
        contentEditText.setSelection(contentEditText.getText().length());
    }
    // endregion

    public void buildUI() {
        setContentView(R.layout.activity_post_question);

        buildActionBar();

        initHCV();

        contentEditText = findViewById(R.id.etQuestionEditor);
        // Clickable spans in the question text react to taps instead of only moving the cursor.
        contentEditText.setMovementMethod(PelnenixMovementMethod.getInstance());
        contentEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // Every edit, typed or set in code, notifies the presenter once the change is
                // applied.
                questionEditorPresenter.onQuestionContentChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Do nothing
            }
        });

        tvSelectSubject = findViewById(R.id.tvSelectSubject);
        tvSelectSubject.setOnClickListener(view -> questionEditorPresenter.selectSubjectClicked());

        View.OnClickListener takePhotoClickListener = v -> {
            String analyticsWhere;
            // The placeholder reports "water mark" and the other view with this listener,
            // tvTakePhoto, reports "thumb bar".
            if (v.getId() == R.id.iv_take_photo_placeholder) {
                analyticsWhere = "water mark";
            } else {
                analyticsWhere = "thumb bar";
            }
            questionEditorPresenter.addPhotoClicked(analyticsWhere);
        };

        tvTakePhoto = findViewById(R.id.tv_take_photo);
        tvTakePhoto.setOnClickListener(takePhotoClickListener);
        ivTakePhotoPlaceholder = findViewById(R.id.iv_take_photo_placeholder);
        ivTakePhotoPlaceholder.setOnClickListener(takePhotoClickListener);
        // Adjust-resize lets the window shrink when the keyboard opens, instead of panning over
        // the editor.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public boolean loadDraftIfExists() {
        boolean isDraftExist = questionDraftPresenter.loadDraftIfExists();
        // The draft page name is tracked when a draft was loaded, otherwise the start page name.
        pageTrackAnalytics.trackPage(AdobeModules.QNA.getModuleName(), isDraftExist ? PAGENAME_POSTQUESTION_DRAFT : PAGENAME_POSTQUESTION_START, null);
        return isDraftExist;
    }

    @Override
    public void dismissDialogsIfShowing() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    // region CameraPermission Flow
    @Override
    public boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void goToTakePhoto() {
        // Request code 9999 is the one onActivityResult matches to read the picked image.
        startActivityForResult(QnaWizardImagePickerActivity.getQnaWizardImagePickerActivityIntent(this, AdobeModules.QNA.getModuleName(), PAGENAME_POST_QUESTION_ADD_PHOTO), 9999);
    }

    @Override
    public void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code, permissions and grant results are not passed on. The presenter is only
        // told that a result arrived.
        questionEditorPresenter.onRequestPermissionResult();
    }

    @Override
    public void showCameraNotAvailableMessage() {
        Toast.makeText(this, R.string.qna_camera_not_available_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case 9999:
                // A cancelled or failed pick is ignored. Other request codes go to super.
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = intent.getData();
                    questionEditorPresenter.onPhotoLoadedFromCameraOrGallery(uri);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, intent);
                break;
        }
    }
    // endregion

    @Override
    public void focusOnEditContent() {
        contentEditText.requestFocus();
        contentEditText.setSelection(contentEditText.getText().length());
    }

    @Override
    public String getAnalyticsSource() {
        return analyticsSource;
    }

    public String getInitialText() {
        // Never returns null, so callers can pass the value straight to setText.
        return questionInitialText != null ? questionInitialText : "";
    }

    @Override
    public Editable getQuestionContent() {
        return contentEditText.getText();
    }

    @Override
    public void gotoPostQuestion() {
        Intent intent = new Intent(this, PostQuestionProgressActivity.class);
        intent.putExtra("EventSourceKey", analyticsSource);
        // The progress screen is given its own exit animation, while overridePendingTransition
        // sets this transition's slide-in.
        BasePelnenixActivity.addAnimationExtra(intent, R.anim.do_nothing, R.anim.slide_out_from_bottom);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.do_nothing);
    }

    @Override
    public void gotoSelectSubject() {
        startActivity(new Intent(this, SelectSubjectActivity.class));
    }

    @Override
    public void hideAddPhotoPlaceHolderButton() {
        // Returning early makes repeated calls harmless. Once hidden, the editor keeps a bottom
        // margin whose size depends on whether the HCV banner is shown.
        if (ivTakePhotoPlaceholder.getVisibility() == View.GONE) {
            return;
        }

        ivTakePhotoPlaceholder.setVisibility(View.GONE);
        if (isHcvEnabled) {
            updateEditTextBottomMargin(getResources().getDimensionPixelSize(R.dimen.commentForExpertLayoutHCV35HeightWithMargins));
        } else {
            updateEditTextBottomMargin(getResources().getDimensionPixelSize(R.dimen.commentForExpertLayoutHeightWithMargins));
        }
    }

    @Override
    public void hideKeyboard() {
        keyboardHelper.hide();
    }

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    public void onIapCanceled() {
        // A cancelled paywall closes the screen. A success lets the presenter continue.
        exit();
    }

    @Override
    public void onIapSuccess() {
        questionEditorPresenter.onSubscriptionGranted();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowsIAPResultDialog(Boolean.TRUE);
        // Must run before buildUI, because initHCV inside it reads isHcvEnabled.
        initIsHcvEnabled();
        // Attaches the content access manager with this screen's fraud source key. Later banner
        // and hold-up actions go through it.
        contentAccessFragment = ContentAccessManager.Companion.attach(this, new ContentAccessConfig(FRAUD_KEY_SOURCE, true, true, true, false));
        // Sets ask-with-photo and the initial text on the presenter side before the UI and
        // presenters are wired.
        readExtrasFromIntentOrSavedInstance(savedInstanceState);
        buildUI();
        initKeyboardHelper();
        initPresenters();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a delayed security-warning callback that may still be queued.
        fraudDialogHandler.removeCallbacksAndMessages(null);
        dismissDialogsIfShowing();
        // keyboardHelper is created in onCreate, so this assumes onCreate completed.
        keyboardHelper.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.questionEditorPresenter.onViewPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.questionEditorPresenter.onViewResumed();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drops everything super just saved, including view state, so the ask-with-photo key is
        // not saved here for readExtrasFromIntentOrSavedInstance to restore.
        outState.clear();
    }

    @Override
    public void openHcvDialog() {
        HCVDialog hcvDialog = HCVDialog.Companion.getINSTANCE();
        // The observer tells the presenter when the dialog's lifecycle reaches created, that is,
        // once it is actually opening rather than when show is called.
        hcvDialog.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NotNull LifecycleOwner owner) {
                questionEditorPresenter.onHcvDialogOpen();
            }
        });
        hcvDialog.show(getSupportFragmentManager(), hcvDialog.getTag());
    }

    @Override
    public void prepareUIForSecurityWarning(@NonNull Runnable onComplete) {
        // Wraps onComplete. After the superclass preparation, it waits 500 ms, then hides the
        // keyboard and runs onComplete. If the activity is finishing by then, onComplete is never
        // run.
        super.prepareUIForSecurityWarning(() -> fraudDialogHandler.postDelayed(() -> {
            if (!PostQuestionActivity.this.isFinishing()) {
                PostQuestionActivity.this.hideSoftKeyboard();
                onComplete.run();
            }
        }, SMOOTH_FRAUD_DIALOG_TRANSITION_TIME));
    }

    @Override
    protected PageTrackData getPageTrackData() {
        return null;
    }

    @Override
    public void readActivationParams(Bundle savedInstanceState) {
        super.readActivationParams(savedInstanceState);
        Uri data = externalActivationParams.uri;
        if (data != null) {
            // The query parameter replaces the ask-with-photo value on the presenter. A missing
            // parameter sets false.
            boolean isAskWithPhoto = data.getBooleanQueryParameter(QUERY_PARAM_ASK_WITH_PHOTO, false);
            questionEditorPresenter.setIsAskWithPhoto(isAskWithPhoto);
        }
    }

    @Override
    public void setInitialTextInEditor() {
        if (getInitialText() != null)
            contentEditText.setText(getInitialText());
    }

    @Override
    public void showAddPhotoPlaceHolderButton() {
        if (ivTakePhotoPlaceholder.getVisibility() == View.VISIBLE) {
            return;
        }

        // Starts fully transparent and fades to opaque over PHOTO_BUTTON_ANIM_DURATION.
        // setListener(null) clears any listener left on the view's animator from an earlier
        // animation.
        ivTakePhotoPlaceholder.setAlpha(0.f);
        ivTakePhotoPlaceholder.setVisibility(View.VISIBLE);
        ivTakePhotoPlaceholder.animate()
                .alpha(1.f)
                .setDuration(PHOTO_BUTTON_ANIM_DURATION)
                .setListener(null).start();

        // With the placeholder visible, the editor needs no reserved bottom space.
        updateEditTextBottomMargin(0);
    }

    @Override
    public void showCheckYourEmailDialog(boolean isFromFraudDialog, @NotNull String source) {
        // The post-question deep link goes to the access manager before the dialog is shown. On
        // dismissal, the activity finishes only when the request came from the hold-up dialog.
        contentAccessFragment.handleDeepLink(DeepLinksUrlProvider.getDeeplinkPostQuestion(getBaseContext()), source);
        new CheckYourEmailDialog(this, dialog -> {
            if (isFromFraudDialog) {
                finish();
            }
        }).show();
    }

    @Override
    public void showFirstTimeDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_post_question, null, false);
        dialogBuilder.setView(dialogLayout);

        View button = dialogLayout.findViewById(R.id.bQuestionPost);
        // customDialog is read when the button is clicked, after the assignment below, so it is
        // not null then.
        button.setOnClickListener(v -> customDialog.dismiss());

        customDialog = dialogBuilder.create();
        // A touch outside does not close the prompt, so the user has to use its button.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();

        pageTrackAnalytics.trackPage(AdobeModules.QNA.getModuleName(), PAGENAME_FIRST_QUESTION_PROMPT, null);
    }

    // region showFraudDialogs
    @Override
    public void showFraudHighUsageBanner() {
        View fraudBanner = findViewById(R.id.clFraudAlertBannerContainer);
        FraudHighUsageBanner alertBanner = new FraudHighUsageBanner(this, (ViewGroup) fraudBanner);
        alertBanner.setListener(new FraudHighUsageBanner.Listener() {
            @Override
            public void onCloseButtonClicked() {
                contentAccessFragment.dismissFraudBanner(FRAUD_KEY_SOURCE);
            }

            @Override
            public void onCreateBtnClicked() {
                contentAccessFragment.createAccount();
                contentAccessFragment.trackCreateClicked(FRAUD_KEY_SOURCE);
                finish();
            }

            @Override
            public void onResetBtnClicked() {
                showCheckYourEmailDialog(false, FRAUD_KEY_SOURCE);
                contentAccessFragment.trackResetClicked(FRAUD_KEY_SOURCE);
            }
        });
        // show is deferred through post on the container, so it runs in a later UI-thread message
        // instead of inside this call. Tracking happens right away.
        fraudBanner.post(() -> alertBanner.show());
        contentAccessFragment.trackBannerShown(FRAUD_KEY_SOURCE);
    }

    @Override
    public Dialog showFraudHoldUpDialog(boolean isDetained) {
        // The factory receives the three button handlers and a last callback that finishes the
        // activity. The dialog is returned so the caller can keep hold of it.
        Dialog fraudDialog =
                ViewModelFactory.create(
                        this,
                        isDetained,
                        new SessionExitHandler() {
                            @Override
                            public void onCreateBtnClicked() {
                                contentAccessFragment.createAccount();
                                contentAccessFragment.trackHoldUpCreate(FRAUD_KEY_SOURCE, isDetained);
                                finish();
                            }

                            @Override
                            public void onMoreInformationBtnClicked() {
                                MoreInfoLinkOpener.open(PostQuestionActivity.this, configuration, configurationStudy.getAccountSharingMoreInfoLink());
                            }

                            @Override
                            public void onResetBtnClicked() {
                                showCheckYourEmailDialog(true, FRAUD_KEY_SOURCE);
                                contentAccessFragment.trackHoldUpReset(FRAUD_KEY_SOURCE);
                            }
                        },
                        () -> PostQuestionActivity.this.finish()
                );

        fraudDialog.show();
        contentAccessFragment.trackHoldUpShown(FRAUD_KEY_SOURCE, isDetained);
        return fraudDialog;
    }
    // endregion

    @Override
    public void showJoinPelnenixDialog() {
        IAPPaywallFactoryKt.createPostQuestionPaywall(getContext(), configurationStudy)
                .show(getSupportFragmentManager(), "IAPPaywallFragment");
    }

    @Override
    public void showKeyboard() {
        keyboardHelper.show();
    }

    @Override
    public void updatePostButton(boolean isEnabled) {
        // Enabled state simply mirrors the flag.
        if (isEnabled) {
            btnPost.setEnabled(true);
        } else {
            btnPost.setEnabled(false);
        }
    }

    @Override
    public void updateSubject(QuestionSubject subject) {
        // A null subject shows the default subject text.
        String title = subject == null ? getString(R.string.default_subject) : subject.getTitle();
        tvSelectSubject.setText(title);
    }

    @Override
    public String getLastResultKey() {
        // No result key is provided for the base activity's result handling.
        return null;
    }

    @Override
    public boolean hasSavedData(@Nullable Bundle data) {
        // Always reports no saved data, whatever the bundle holds.
        return false;
    }

    @Override
    public void restoreState(@Nullable Bundle data) {

    }


    @Override
    public Bundle saveState(@Nullable Bundle data) {
        // Returns null instead of a bundle, and restoreState above does nothing, so nothing goes
        // through these hooks.
        return null;
    }
}
