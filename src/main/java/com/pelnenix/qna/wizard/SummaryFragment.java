/*
 * Shows the wizard's final summary of the question text and subject, with taps that jump back to
 * edit either one and a button that posts the question. Posting waits for photo uploads, then
 * checks the balance, then sends NewQuestionInfo through QNAApi. Success and upload timeout are
 * sent as Message codes through mHandler to handleMessage, while API error callbacks show their
 * dialogs directly. One non-cancelable progress dialog stays up from the click until success or an
 * error path hides it. On success the question is cached, the cached balance is reduced, and
 * QuestionAndAnswersActivity opens on the new question.
 */
package com.pelnenix.qna.wizard;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity;
import com.pelnenix.qna.api.QNAApi;
import com.pelnenix.qna_old.search.api.QNAEntityId;
import com.pelnenix.qna.questions.NewQuestionInfo;
import com.pelnenix.qna.questions.QNARepository;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.qna.questions.QuestionPhotoUploader;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.foundations.OkDialog;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.sdk.utils.IncomingHandler;
import com.pelnenix.services.analytics.AskFlowAnalytics;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.services.balance.UserBalanceService;
import com.pelnenix.services.media.UploadableMedia;

import javax.inject.Inject;

public class SummaryFragment extends BaseAskWizardFragment implements  IncomingHandler.IncomingHandlerProvider, QuestionPhotoUploader.OnPhotoUploadedListener {

	@Inject
	QNAApi apiClient;

	@Inject
	QNARepository mQueryQuestions;

	@Inject
	UserService userService;

	@Inject
	AskFlowAnalytics mAskFlowAnalytics;

    @Inject
    UserBalanceService mUserBalanceService;

	/**
	 * Message codes switched on in handleMessage; a code with no case there is ignored.
	 */
	private static final int POST_QUESTION_STARTED = 2;
	private static final int POST_QUESTION_SUCCESSFULLY = 3;
	private static final int POST_QUESTION_TIMEOUT = 5;

	private static final int POST_QUESTION_IN_INSUFFICIENT_BALANCE = 6;


	/**
	 * Timeout passed with the listener registration when the post button is pressed before the
	 * photo uploader is ready.
	 */
	public static final int ALL_UPLOAD_TIMEOUT = 30000;

	private TextView questionText;
	private TextView subjectTitle;
	/**
	 * Routes sent messages to this fragment's handleMessage, which it provides through
	 * IncomingHandlerProvider.
	 */
	private IncomingHandler mHandler = new IncomingHandler(this);

	private ProgressDialog mProgressDialog;
	public SummaryFragment() {
		super();
		setFragmentTag("ask_summary");
	}

	@Override
	public void onCreate(Bundle savedInstanceStateBundle) {
		// Injection must come before setupUserProfileInfo, which reads userService.
		PelnenixStudyApp.getAppInjector().inject(this);
		super.onCreate(savedInstanceStateBundle);
		setHasOptionsMenu(true);
		// Fills the author fields at creation so they are set before any post; it also always
		// marks the question as asked anonymously.
		setupUserProfileInfo();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return buildUI(inflater, container);
	}

	private View buildUI(LayoutInflater inflater, ViewGroup container) {
		View rootView = inflater.inflate(R.layout.question_summary_layout, container, false);

		questionText = (TextView) rootView.findViewById(R.id.summary_question_text);
		subjectTitle = (TextView) rootView.findViewById(R.id.qa_summary_subjectTitle);
		Button postQuestionBtn = (Button) rootView.findViewById(R.id.qa_post_question_btn);
		postQuestionBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handlePostQuestionClicked();
			}
		});

		questionText.setOnClickListener(new View.OnClickListener() {
			// Edit step 0 edits the question text; both the subject title and its label open step
			// 1.
			@Override
			public void onClick(View v) {
				((AskQuestionActivity)getActivity()).enterEditStep(0);
			}
		});

		subjectTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((AskQuestionActivity)getActivity()).enterEditStep(1);
			}
		});

		TextView subjectTitleLabel = (TextView) rootView.findViewById(R.id.qa_summary_subjectTitleLabel);
		subjectTitleLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((AskQuestionActivity)getActivity()).enterEditStep(1);
			}
		});

		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();

		// The views are refilled on every start, so changes made in an edit step show when the
		// user returns here.
		NewQuestionInfo qInfo = getNewQuestionInfo();
		if(qInfo != null) {
			questionText.setText(qInfo.getContent());
			if(qInfo.getSubject() != null) {
				subjectTitle.setText(qInfo.getSubject().getTitle());
			}
		}
	}

	@Override
	public int getTitleResId() {
		return R.string.summary_step_title;
	}

	/**
	 * The progress dialog is shown first so it covers both the wait for uploads and the post. If
	 * uploads are pending, this fragment registers as listener and postQuestion runs later from
	 * onAllUploadedAndReady.
	 */
	private void handlePostQuestionClicked() {
		showProgressDialog(true);

		if(getPhotoUploader().isReady()){
			postQuestion();
		} else {
			getPhotoUploader().setOnPhotoUploadedListener(this, ALL_UPLOAD_TIMEOUT);
		}
	}

    @SuppressWarnings("unchecked")
	private void postQuestion() {
        // When the balance service reports that it showed its no-balance UI, the dialog is hidden
        // and nothing is posted.
        if (mUserBalanceService.showNoBalanceIfNeeded(getActivity())) {
            showProgressDialog(false);
        } else {
            // The question info is prepared with the photo uploader before it is sent.
            getNewQuestionInfo().prepare(getPhotoUploader());
            PelnenixAPIRequestCallback<QNAEntityId> requestCallback = new PelnenixAPIRequestCallback<QNAEntityId>() {

                @Override
                public void onError(ExecutionInfo executionInfo, PelnenixAPIError error) {
					// Network errors get the general error dialog; otherwise the first response
					// error's message is searched for "balance" in any case, so a message like
					// "Insufficient Balance" gives the no-credit dialog.
					if ((error).isNetworkError()) {
						Logger.e("Failed to post new question, network error!");
						onPostQuestionGeneralError();
					} else {
						Logger.e(String.format("Failed to post new question, ERR: %s", error));
						if ( error.getResponseErrors()[0].getMessage().toLowerCase().contains("balance")) {
							onMissingBalanceError();
						} else {
							onPostQuestionGeneralError();
						}
					}
                }

                @Override
                public void onResponse(ExecutionInfo executionInfo, PelnenixApiResponse<QNAEntityId> response) {
                    QNAEntityId questionId = response.getResult();
                    Logger.d("question id:%s", questionId.getId());
                    // Records in the general preferences that the user has posted a question.
                    PelnenixStudyApp.instance().getGeneralPreferences().edit().putBoolean("pref_question_posted", true).apply();

	                // Add question locally to cache
	                QuestionInfo postedQuestion = getNewQuestionInfo().toPartialQuestionInfo();
	                postedQuestion.setId(questionId.getId());
	                mQueryQuestions.addQuestionToMemoryCache(postedQuestion);

                    // Lowers the cached balance by the subject's points.
                    mUserBalanceService.decreaseCachedUserBalance(getNewQuestionInfo().getSubject().getPoints());

                    // The new id travels as the message's obj, and handleMessage casts it back to
                    // String.
                    mHandler.sendMessage(mHandler.obtainMessage(POST_QUESTION_SUCCESSFULLY,questionId.getId()));
                }
            };
            apiClient.postNewQuestion(getNewQuestionInfo(), requestCallback);
            mAskFlowAnalytics.trackPostNewQuestionClicked();
        }
    }

	private void showNewQuestion(String questionId) {
		Intent i = new Intent(getActivity(), QuestionAndAnswersActivity.class);
		i.putExtra("open-from-post-new-question", true);
		i.putExtra("question_id", questionId);
		i.putExtra("analytics_source", QuestionAndAnswersAnalytics.QuestionViewedSource.PostNewQuestion.toString());
		startActivity(i);

		// The wizard is marked completed after the question screen is started.
		wizardCompleted();
	}


    private void setupUserProfileInfo() {
        getNewQuestionInfo().setAuthorId(userService.getDeprecatedUserId());
        getNewQuestionInfo().setUserProfileName(userService.getDisplayName());
        getNewQuestionInfo().setUserProfilePicUrl(userService.getProfileImageLink());
        getNewQuestionInfo().setAskAnonymously(true);
    }

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case POST_QUESTION_STARTED:
			showProgressDialog(true);
			break;
		case POST_QUESTION_IN_INSUFFICIENT_BALANCE:
			showProgressDialog(false);
			String title = getResources().getString(R.string.insufficient_balance_dlg_title);
			String message = getResources().getString(R.string.insufficient_balance_err_msg);
			OkDialog okDialog = new OkDialog(getActivity(), msg.what, title, message, null);
			okDialog.build();
			break;
		case POST_QUESTION_SUCCESSFULLY:
			// The progress dialog is hidden before leaving for the new question's screen.
			String questionId = (String)msg.obj;
			showProgressDialog(false);
			showNewQuestion(questionId);
			break;
		case POST_QUESTION_TIMEOUT:
			// An upload timeout shows the same dialog as a failed post.
			onPostQuestionGeneralError();
			break;
		default:
			break;
		}
	}

	private void onPostQuestionGeneralError() {
		showProgressDialog(false);

		// This path always uses the no-network title and message, including for server errors that
		// did not mention balance.
		String title = getResources().getString(R.string.no_network_connection);
		String message = getResources().getString(R.string.ask_question_requires_network_connection);

		new OkDialog(getActivity(), 0, title, message, null).build();
	}


	private void onMissingBalanceError() {
		 showProgressDialog(false);
		 new OkDialog(getActivity(), R.layout.new_question_no_cedit_dialog, null).build();
	}


	@SuppressWarnings("deprecation")
	private void showProgressDialog(boolean show) {
		if(show) {
			// A new dialog is created only when none is showing, so repeated clicks do not stack
			// dialogs; it cannot be cancelled by back or an outside touch while posting.
			if(mProgressDialog == null || !mProgressDialog.isShowing()) {
				mProgressDialog = new ProgressDialog(getActivity());

				mProgressDialog.setMessage("Creating your question...");
				mProgressDialog.setCancelable(false);
				mProgressDialog.setCanceledOnTouchOutside(false);
				mProgressDialog.show();
			}
		}
		else {
			if(mProgressDialog != null) {
				mProgressDialog.dismiss();
				// Clearing the field makes the next show create a fresh dialog.
				mProgressDialog = null;
			}
		}
	}

	@Override
	public void onUploaded(UploadableMedia uploadableMedia) {
	}

	@Override
	public void onAllUploadedAndReady() {
		// Unregisters before posting, so later upload events cannot reach postQuestion again
		// through this listener.
		getPhotoUploader().setOnPhotoUploadedListener(null);
		postQuestion();
	}


	@Override
	public void onUploadAllTimeout() {
		getPhotoUploader().setOnPhotoUploadedListener(null);
		// The timeout goes through the handler and reaches onPostQuestionGeneralError in
		// handleMessage.
		mHandler.sendEmptyMessage(POST_QUESTION_TIMEOUT);
	}

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the wizard's Next item, so this step moves on only through the post button.
        menu.findItem(R.id.askQuestionNext).setVisible(false);
    }
}
