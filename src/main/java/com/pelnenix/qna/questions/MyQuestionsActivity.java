/*
 * Screen listing the user's questions. onCreate records the open in analytics, creates the handler
 * and wires the list's click listener. Each onResume requests the questions from the repository,
 * and the success callback posts them to the handler. handleMessage then fills the list adapter,
 * creating it on the first data and updating it afterwards. Tapping a row opens the
 * question-and-answers screen with that question's id, and the menu's post action opens the
 * posting wizard after a subscription check.
 */
package com.pelnenix.qna.questions;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity;
import com.pelnenix.qna.repository.MyQuestionsRepository;
import com.pelnenix.qna.search.models.QuestionInfo;
import com.pelnenix.qna.wizard.PostQuestionActivity;
import com.pelnenix.sdk.analytics.PageTrackData;
import com.pelnenix.sdk.auth.AuthManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.sdk.utils.IncomingHandler;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.services.qna.PostQuestionService;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyQuestionsActivity extends BasePelnenixActivity implements IncomingHandler.IncomingHandlerProvider {

    private static final String PAGENAME_MYQUESTIONS_ACTIVITY = "my questions";
    private ListView mMyQuestionsList;
    private MyQuestionsAdapter mMyQuestionsAdapter;
    IncomingHandler mHandler;
    /**
     * This message code ties the repository callback to handleMessage; both must use the same
     * value for results to reach the list.
     */
    private static final int MY_QUESTION_IS_READY = 101;

    @Inject MyQuestionsRepository mQueryQuestions;
    @Inject QuestionAndAnswersAnalytics mQnaAnalytics;
    @Inject SubscriptionManager subscriptionManager;
    @Inject PostQuestionService postQuestionService;
    @Inject BookmarksRepository bookmarksRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myquestions_activity);

        mQnaAnalytics.trackAllQuestiosOpened();

        // The handler must exist before onResume, because the load callback posts through it.
        mHandler = new IncomingHandler(this);
        prepareUI();
    }

    @Override
    protected final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected PageTrackData getPageTrackData() {
        return new PageTrackData(PAGENAME_MYQUESTIONS_ACTIVITY, AdobeModules.QNA.getModuleName(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_questions_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.action_post_question) {
            onActionPostQuestion();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list each time the user returns to this screen.
        loadMyQuestions();
    }

    private void prepareUI() {
        mMyQuestionsList = (ListView) findViewById(R.id.myquestions_list);
        mMyQuestionsList.setOnItemClickListener((adapterView, view, i, l) -> {
            // Clicks before any data has loaded, and clicks on an item without an id, are ignored,
            // because the next screen is keyed by the question id.
            if (mMyQuestionsAdapter == null || mMyQuestionsAdapter.getCount() == 0)
                return;
            QuestionInfo question = mMyQuestionsAdapter.getItem(i);
            if (question == null || question.getId() == null) {
                return;
            }
            Intent intent = new Intent(this, QuestionAndAnswersActivity.class);
            intent.putExtra("question_id", question.getId());
            intent.putExtra("analytics_source", QuestionAndAnswersAnalytics.QuestionViewedSource.MyQuestions.toString());
            startActivity(intent);
        });
    }

    private void onActionPostQuestion() {
        // Non-subscribers go straight to the wizard; subscribers go only when
        // canPostQuestionWithFailureDialog returns true.
        if(!subscriptionManager.isSubscriber() || postQuestionService.canPostQuestionWithFailureDialog(this)) {
            Intent intent = new Intent(this, PostQuestionActivity.class);
            intent.putExtra(PostQuestionActivity.EXTRA_ANALYTICS_SOURCE, "My questions");
            startActivity(intent);
        }
    }

    /**
     * Get my questions
     */
    private void loadMyQuestions() {
        NetworkResult<List<QuestionInfo>> cb = new NetworkResult<List<QuestionInfo>>() {
            @Override
            public void onSuccess(List<QuestionInfo> questionsList, String next) {
                // The callback hands the list to the handler instead of touching views, so the
                // adapter update happens in handleMessage. The next-page token is not used.
                mHandler.sendMessage(mHandler.obtainMessage(MY_QUESTION_IS_READY, questionsList));
            }

            @Override
            public void onError(AuthManager.AuthError error) {
            }
        };
        mQueryQuestions.queryMyQuestions(cb);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }

        if (msg.what == MY_QUESTION_IS_READY) {
            // The payload is cast to ArrayList, so the repository must deliver an ArrayList for
            // this cast to succeed.
            ArrayList<QuestionInfo> questions = (ArrayList<QuestionInfo>) msg.obj;
            // A null or empty result leaves whatever the list already shows, so existing rows are
            // not cleared.
            if (questions == null || questions.size() == 0) {
                return;
            }
            // The adapter is created and attached once; later loads replace its data.
            if (mMyQuestionsAdapter != null) {
                mMyQuestionsAdapter.setData(questions);
            } else {
                mMyQuestionsAdapter = new MyQuestionsAdapter(this, questions, bookmarksRepository, true, true, false);
                mMyQuestionsList.setAdapter(mMyQuestionsAdapter);
            }
        }
    }

}
