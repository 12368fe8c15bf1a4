/*
 * Wizard step where the user writes the question body and can insert camera photos inline. Each
 * time the fragment starts, it gates the step. Non-subscribers get a join dialog, with a sign-in
 * link when signed out, whose buttons launch the purchase or sign-in screens. Subscribers see a
 * one-time intro dialog tracked in preferences. Camera results come back through onActivityResult,
 * are handed to the shared uploader for an id, and are inserted by TextWithImageHandler as a
 * clickable image span. The step may advance once the text has non-blank characters or an image
 * span, and onBeforeChangeState copies the content into the shared NewQuestionInfo.
 */
package com.pelnenix.qna.wizard;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.inapppurchase.JoinPelnenixActivity;
import com.pelnenix.qna.wizard.camera.CameraActivity;
import com.pelnenix.auth.impl.AuthenticateActivity;
import com.pelnenix.sdk.auth.AuthenticateCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.sdk.utils.UIUtils;
import com.pelnenix.services.analytics.SignInSource;
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics;
import access.SubscriptionManager;
import com.pelnenix.qna_old.wizard.PelnenixMovementMethod;
import com.pelnenix.ui.ViewModelFactory;
import com.pelnenix.utils.PelnenixImageSpan;
import com.pelnenix.utils.ImageUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class QuestionContentFragment extends BaseAskWizardFragment {
    /**
     * Request code for the purchase screen; onActivityResult handles its result exactly like the
     * sign-in result.
     */
    public static final int REQUEST_CODE_BUY_SUB = 1973;
    private static final int REQUEST_CODE_AUTHENTICATE = 9876;
    /**
     * Preference flag read with a default of true, so a missing entry means the intro dialog has
     * not been shown yet.
     */
    private static String FIRST_TIMER_ASK_MODE = "first-timer-pref-key-name";
    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    SigninService signinService;

    private EditText mContentEditText;
    private ViewGroup addPhotoContainerBtn;
    private TextWithImageHandler textWithImageHandler;
    private AlertDialog firstTimerDlg;

    AuthenticateCallback authenticateCallback = new AuthenticateCallback() {
        @Override
        public void onAuthenticateCompleted(ErrorManager.SdkError error) {
            initUI();
        }

        @Override
        public void onSignout() {
        }
    };

    public QuestionContentFragment() {
        super();
        // Set in the constructor so the tag exists before the fragment is attached or looked up by
        // the host.
        setFragmentTag("ask_content");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so subscriptionManager and signinService are set
        // before onCreateView and initUI dereference them.
        PelnenixStudyApp.getAppInjector().inject(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Next starts disabled; the TextWatcher's onTextChanged enables it after the user edits
        // the text.
        if (getActivity() != null && getActivity() instanceof AskQuestionActivity) {
            ((AskQuestionActivity) getActivity()).setIsNextStepAllowed(false);
        }

        View rootView = inflater.inflate(R.layout.question_content_layout, container, false);
        mContentEditText = (EditText) rootView.findViewById(R.id.questionContentEditTxt);

        AskQuestionActivity parentActivity = (AskQuestionActivity) getActivity();
        // The trailing newline leaves the cursor, which onResume moves to the end, on a fresh
        // line, so a photo inserted there does not join the last line of the initial text.
        mContentEditText.setText(parentActivity.getInitialText() + "\n");
        mContentEditText.setMovementMethod(PelnenixMovementMethod.getInstance());
        mContentEditText.requestFocus();
        // ADJUST_RESIZE shrinks the window above the soft keyboard, so the editor and photo button
        // stay visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Created after setText, so filling in the initial text does not reach the watcher and
        // Next stays disabled until the user types.
        textWithImageHandler = new TextWithImageHandler(mContentEditText, getActivity());
        addPhotoContainerBtn = (ViewGroup) rootView.findViewById(R.id.questionAddPhoto);

        addPhotoContainerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhoto();

            }
        });

        setHasOptionsMenu(true);

        // Starts straight with the camera only when the host asked for a photo question and the
        // user already subscribes; the flag is cleared first so this happens once.
        if (subscriptionManager.isSubscriber() && isGoDirectlyToGetPhoto()) {
            onGoneToGetInitialPhoto();
            getPhoto();
        }

        return rootView;
    }

    private void getPhoto() {
        if (ViewModelFactory.isCameraAvailable(getActivity())) {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            // 9999 is the request code that onActivityResult matches for camera results.
            startActivityForResult(intent, 9999);
        } else {
            Toast.makeText(getActivity(), R.string.error_no_camera, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Purchase and sign-in share this branch. On RESULT_OK, a pending photo request
            // resumes only if the user is now a subscriber. For example, a sign-in by a
            // non-subscriber opens no camera here; onStart then runs initUI again and shows the
            // join dialog.
            case REQUEST_CODE_BUY_SUB:
            case REQUEST_CODE_AUTHENTICATE:
                if (resultCode == Activity.RESULT_OK) {
                    // if the user is now a subscriber, continue to get the photo
                    if (isGoDirectlyToGetPhoto() && subscriptionManager.isSubscriber()) {
                        onGoneToGetInitialPhoto();
                        getPhoto();
                    }
                }
                break;
            case 9999:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera activity returns the captured image's Uri as the intent data.
                    Uri resultUri = data.getData();
                    addPhoto(resultUri);
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initUI();
    }

    private void initUI() {
        // Dismisses the previous gate dialog so repeated onStart calls, such as on return from the
        // purchase screen, never stack dialogs.
        if (firstTimerDlg != null && firstTimerDlg.isShowing()) {
            firstTimerDlg.dismiss();
        }

        if (!subscriptionManager.isSubscriber()) {
            showJoinPelnenixDialog();
        } else {
            SharedPreferences pref = PelnenixStudyApp.instance().getPrivatePreferences(AskQuestionActivity.ASK_WIZARD_PREF_DATA_NAME);
            // The flag is written false right after the dialog is shown, so the intro appears once
            // per preferences file, even if the user leaves without pressing its button.
            if (pref.getBoolean(FIRST_TIMER_ASK_MODE, true)) {
                showFirstTimeDialog();

                // Show the first-timer dialog only once
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean(FIRST_TIMER_ASK_MODE, false);
                editor.apply();
            }
        }
    }

    private void showFirstTimeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.first_timer_qna, null);
        ((TextView) contentView.findViewById(R.id.qa_first_timer_title)).setText(R.string.qa_first_timer_dlg_title);
        ((TextView) contentView.findViewById(R.id.qa_first_timer_sub_title)).setText(R.string.qa_first_timer_dlg_sub_title);
        ((TextView) contentView.findViewById(R.id.qa_first_timer_title_line1)).setText(R.string.qa_first_timer_dlg_title_line1);
        ((TextView) contentView.findViewById(R.id.qa_first_timer_text1)).setText(R.string.qa_first_timer_dlg_text1);
        ((TextView) contentView.findViewById(R.id.qa_first_timer_title_line2)).setText(R.string.qa_first_timer_dlg_title_line2);
        ((TextView) contentView.findViewById(R.id.qa_first_timer_text2)).setText(R.string.qa_first_timer_dlg_text2);
        ((ImageView) contentView.findViewById(R.id.qa_first_timer_image1)).setImageDrawable(getResources().getDrawable(R.drawable.icn_cheggexperts));
        ((ImageView) contentView.findViewById(R.id.qa_first_timer_image2)).setImageDrawable(getResources().getDrawable(R.drawable.icn_qna_48));
        // The intro path is reached only by subscribers, so the shared layout's sign-in row is
        // hidden.
        contentView.findViewById(R.id.signin_container).setVisibility(View.GONE);

        builder.setView(contentView);
        Button btn = (Button) contentView.findViewById(R.id.askFirstTimerBtn);
        btn.setText(getString(R.string.qa_first_timer_btn_label));
        firstTimerDlg = builder.create();
        // Touches outside do not dismiss the dialog; only its button does, or a cancel such as the
        // back key.
        firstTimerDlg.setCanceledOnTouchOutside(false);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstTimerDlg.dismiss();
            }
        });
        firstTimerDlg.show();
    }


    private void showJoinPelnenixDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.first_timer_qna, null);
        ((TextView) contentView.findViewById(R.id.qa_first_timer_title)).setText(R.string.qa_join_dlg_title);
        ((TextView) contentView.findViewById(R.id.qa_first_timer_sub_title)).setText(R.string.qa_join_dlg_sub_title);
        ((TextView) contentView.findViewById(R.id.qa_first_timer_title_line1)).setText(R.string.qa_join_dlg_title_line1);
        ((TextView) contentView.findViewById(R.id.qa_first_timer_text1)).setText(R.string.qa_join_dlg_text1);
        ((TextView) contentView.findViewById(R.id.qa_first_timer_title_line2)).setText(R.string.qa_join_dlg_title_line2);
        ((TextView) contentView.findViewById(R.id.qa_first_timer_text2)).setText(R.string.qa_join_dlg_text2);
        ((ImageView) contentView.findViewById(R.id.qa_first_timer_image1)).setImageDrawable(getResources().getDrawable(R.drawable.icn_qna_48));
        ((ImageView) contentView.findViewById(R.id.qa_first_timer_image2)).setImageDrawable(getResources().getDrawable(R.drawable.icn_search_qna_48));

        // The sign-in link shows only for signed-out users; its result comes back under
        // REQUEST_CODE_AUTHENTICATE.
        if (!signinService.isSignedIn()) {
            contentView.findViewById(R.id.signin_container).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.signin_text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAuthenticateActivity();
                }
            });

        } else {
            contentView.findViewById(R.id.signin_container).setVisibility(View.GONE);
        }

        builder.setView(contentView);
        Button btn = (Button) contentView.findViewById(R.id.askFirstTimerBtn);
        btn.setText(getString(R.string.qa_join_btn_label));
        firstTimerDlg = builder.create();
        firstTimerDlg.setCanceledOnTouchOutside(false);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open while the purchase screen runs; on return, onStart calls
                // initUI, which dismisses it and re-checks the subscription.
                startBuySubscriptionActivity();
            }
        });

        // Cancelling the join dialog, for example with the back key, tells the host that the
        // wizard is not allowed.
        firstTimerDlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                wizardNotAllowed();
                firstTimerDlg.dismiss();
            }
        });
        firstTimerDlg.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    protected void startBuySubscriptionActivity() {
        Intent i = new Intent(getActivity(), JoinPelnenixActivity.class);
        // Tags the purchase screen's analytics with posting a question as the entry point.
        i.putExtra("analytics_source", SubscriptionAnalytics.SubscriptionSource.PostQuestion.toString());
        startActivityForResult(i, REQUEST_CODE_BUY_SUB);
    }

    protected void startAuthenticateActivity() {
        Intent i = new Intent(getActivity(), AuthenticateActivity.class);
        // Opens the authentication screen in sign-in mode, with the Q&A area as the analytics
        // source.
        i.putExtra("signin_activity_start_state", AuthenticateActivity.AuthMode.SIGNIN.name());
        i.putExtra("analytics_source", SignInSource.QNA.toString());
        startActivityForResult(i, REQUEST_CODE_AUTHENTICATE);
    }

    private void addPhoto(Uri uri) {
        // The uploader returns an id right away; it is stored on the image span to tie the inline
        // picture to its upload.
        String photoId = getPhotoUploader().uploadPhoto(uri);
        textWithImageHandler.insert(uri, photoId);
        // Puts the cursor after the inserted image and its trailing spaces and newline.
        mContentEditText.setSelection(mContentEditText.getText().length());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume refocuses the editor, shows the keyboard and moves the cursor to the end,
        // matching the hide done in the base onPause.
        mContentEditText.requestFocus();
        toggleKeyboard(true, mContentEditText);

        mContentEditText.setSelection(mContentEditText.getText().length());
    }

    @Override
    public boolean isChangeStateAllowed() {
        // Either check alone is enough: a photo-only question passes through the span check.
        return (isQuestionIncludeText() || isQuestionIncludePhoto());
    }

    private boolean isQuestionIncludeText() {
        // Rejects null, empty and whitespace-only text. The " " and "  \n" that an image insert
        // adds are all whitespace, so a lone photo fails this check.
        return (mContentEditText != null && !TextUtils.isEmpty(mContentEditText.getText()) && mContentEditText.getText().toString().trim().length() > 0);
    }

    private boolean isQuestionIncludePhoto() {
        boolean includePhoto = false;
        if (mContentEditText != null) {
            Spannable spanable = mContentEditText.getText();
            if (spanable != null) {
                // Any image span anywhere in the text counts as a photo.
                PelnenixImageSpan[] list = spanable.getSpans(0, spanable.length(), PelnenixImageSpan.class);
                includePhoto = list.length > 0;
            }
        }
        return includePhoto;
    }

    @Override
    public void onBeforeChangeState() {
        // Stores both the styled Editable, with its image spans, and its plain string form.
        getNewQuestionInfo().setContent(mContentEditText.getText());
        getNewQuestionInfo().setContentText(mContentEditText.getText().toString());
    }

    private boolean isGoDirectlyToGetPhoto() {
        AskQuestionActivity parentActivity = (AskQuestionActivity) getActivity();
        // Returns false once the fragment is detached and getActivity gives null.
        return parentActivity != null ? parentActivity.getIsAskWithPhoto() : false;
    }

    private void onGoneToGetInitialPhoto() {
        AskQuestionActivity parentActivity = (AskQuestionActivity) getActivity();
        // Clears the host's flag so later starts or results do not reopen the camera.
        if (parentActivity != null)
            parentActivity.setIsAskWithPhoto(false);
    }

    /* (non-Javadoc)
	 * @see com.pelnenix.qna.wizard.BaseAskWizardFragment#getTitleResId()
	 */
    @Override
    public int getTitleResId() {
        return R.string.new_question_step_title;
    }


    /**
     * Keeps inline photos atomic: any replace or delete that touches an image span's character
     * removes the whole span and its text. It also turns Next on or off by text length.
     * beforeTextChanged collects the touched spans and afterTextChanged deletes them.
     */
    public static class TextWithImageHandler implements TextWatcher {
        private final EditText mEditor;
        private final ArrayList<PelnenixImageSpan> mPhotosToRemove = new ArrayList<>();
        private Activity parentActivity;

        public TextWithImageHandler(EditText editor, Activity parentActivity) {
            // save a reference to the editor
            mEditor = editor;
            mEditor.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Registers itself, so the editor's lifetime owns this watcher.
            mEditor.addTextChangedListener(this);
            this.parentActivity = parentActivity;
        }

        public void insert(final Uri imageUri, String id) {
            // Decodes a thumbnail about 100dp in size; if decoding gives null, nothing is
            // inserted.
            Bitmap thumbnailBitmap = ImageUtils.getImageSpanThumbnailFromFilePath(parentActivity, imageUri.getEncodedPath(), UIUtils.dpToPx(parentActivity, 100.0F));
            if (thumbnailBitmap != null) {

                // create the span to insert into the editor selection
                final PelnenixImageSpan imgSpan = new PelnenixImageSpan(parentActivity, thumbnailBitmap);

                final ClickableSpan clickableSpan = new ClickableSpan() {

                    @Override
                    public void onClick(View view) {
                        if (imageUri != null) {
                            Intent i = new Intent(parentActivity, QuestionImageActivity.class);
                            i.putExtra(QuestionImageActivity.ARG_IMAGE_URI, imageUri);
                            Rect rect = imgSpan.getDrawable().getBounds();
                            // From Jelly Bean on, the editor is drawn into a bitmap, cropped to
                            // the span drawable's bounds, and used as the starting frame of a
                            // thumbnail scale-up transition.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                                view.draw(new Canvas(bitmap));
                                Bitmap imgSpanBitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
                                Bundle b = ActivityOptions.makeThumbnailScaleUpAnimation(view, imgSpanBitmap, rect.left, rect.top).toBundle();
                                parentActivity.startActivity(i, b);
                            } else {
                                parentActivity.startActivity(i);
                            }
                        }
                    }
                };

                imgSpan.setId(id);

                // update the text in the edittext
                final int start = mEditor.getSelectionStart();

                Editable questionTxt = mEditor.getEditableText();
                // A single space placeholder carries the clickable, image and alignment spans over
                // [start, start+1). EXCLUSIVE_EXCLUSIVE keeps text typed right before or after it
                // out of the spans. For example, with the cursor at 5 the spans cover 5..6, and
                // the padding then fills 6..9.
                questionTxt.insert(start, " ");
                questionTxt.setSpan(clickableSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                questionTxt.setSpan(imgSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                AlignmentSpan.Standard as = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL);
                questionTxt.setSpan(as, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Because the spans' end is exclusive, this padding inserted at start+1 stays
                // outside them.
                questionTxt.insert(start + 1, "  \n");
            }
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            // Pure insertions have count 0 and skip the scan, so typing next to an image never
            // removes it.
            if (count > 0) {
                int end = start + count;
                Editable message = mEditor.getEditableText();
                PelnenixImageSpan[] list = message.getSpans(start, end, PelnenixImageSpan.class);

                for (PelnenixImageSpan span : list) {
                    // get the start and end points of the span
                    // if the span overlaps the range of the change...
                    int spanStart = message.getSpanStart(span);
                    int spanEnd = message.getSpanEnd(span);
                    // Tests for overlap. Deleting 5..6 over a span at 5..6 gives 5<6 and 6>5, so
                    // the span is removed. Backspacing the character at 6..7 gives 6>6, which is
                    // false, so the span is kept.
                    if (spanStart < end && spanEnd > start) {
                        // add the span to the list of spans to remove
                        mPhotosToRemove.add(span);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable text) {
            Editable message = mEditor.getEditableText();
            // Iterates over a copy because the delete below re-enters this watcher, which can add
            // to and clear mPhotosToRemove mid-loop. The span is removed before the delete so the
            // nested beforeTextChanged does not find it again.
            for (PelnenixImageSpan span : new ArrayList<>(mPhotosToRemove)) {
                // using the span reference, find its range again
                int start = message.getSpanStart(span);
                int end = message.getSpanEnd(span);
                // remove the PelnenixImageSpan
                message.removeSpan(span);
                // if the PelnenixImageSpan covers a range of text,
                // also remove that text from the edittext
                if (start != end) {
                    message.delete(start, end);
                }
            }
            mPhotosToRemove.clear();
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Enables Next for any non-empty text, including whitespace only.
            if (parentActivity != null && (parentActivity instanceof AskQuestionActivity))
                ((AskQuestionActivity) parentActivity).setIsNextStepAllowed(text.length() != 0);
        }
    }
}
