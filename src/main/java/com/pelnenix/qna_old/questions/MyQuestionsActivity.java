/*
 * Screen listing the questions returned by MyQuestionsRepository.queryMyQuestions, fetched again
 * on every onResume. The network callback does not touch views; it posts the list to mHandler as a
 * MY_QUESTION_IS_READY message, and handleMessage binds it to the ListView through
 * MyQuestionsAdapter. The adapter is created from the first non-empty list and reused after that.
 * Tapping a row opens QNAWrapperActivity for that question, and the post_question menu item opens
 * PostQuestionActivity when the access check passes. onCreate must run before the first load,
 * because it creates mHandler and the ListView that the callback path relies on.
 */
package com.pelnenix.qna_old.questions;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.qna_old.QNAWrapperActivity;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.qna_old.wizard.PostQuestionActivity;
import com.pelnenix.iap.impl.analytics.PageTrackData;
import com.pelnenix.sdk.utils.IncomingHandler;
import com.pelnenix.services.analytics.QnaAnalytics;

import od.HasAccessService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import access.SubscriptionManager;

public class MyQuestionsActivity extends BasePelnenixActivity implements IncomingHandler.IncomingHandlerProvider {
    private static final String PAGENAME_MYQUESTIONS_ACTIVITY = "my questions";
    /**
     * Message code that ties the network callback to the branch in handleMessage; messages with
     * any other code are ignored there.
     */
    private static final int MY_QUESTION_IS_READY = 101;
    @Inject
    public MyQuestionsRepository mQueryQuestions;
    @Inject
    public QnaAnalytics mQnaAnalytics;
    @Inject
    public SubscriptionManager subscriptionManager;
    @Inject
    public HasAccessService hasAccessService;
    /**
     * Kept as a Provider and handed to the adapter unresolved, so the bookmarks API is fetched
     * only when a row is drawn.
     */
    @Inject
    public Provider<BookmarksDataAPI> bookmarksDataAPI;
    private ListView mMyQuestionsList;
    /**
     * Null until the first non-empty result arrives, so the click listener checks it before
     * reading items.
     */
    private MyQuestionsAdapter mMyQuestionsAdapter;
    /**
     * Created in onCreate, which lets loadMyQuestions rely on it being set by the time onResume
     * starts a query.
     */
    IncomingHandler mHandler;

    /**
     * Issues the query with a callback; the result goes through mHandler, so handleMessage is the
     * one place the adapter is built or updated.
     */
    private void loadMyQuestions() {
        NetworkResult<List<QuestionInfo>> callback = new NetworkResult<List<QuestionInfo>>() {
            @Override
            public void onSuccess(List<QuestionInfo> networkResult, String rid) {
                // The list travels as the message object, and handleMessage casts it back to an
                // ArrayList.
                mHandler.sendMessage(mHandler.obtainMessage(MY_QUESTION_IS_READY, networkResult));
            }

            @Override
            public void onError(ErrorManager.SdkError err) {
                // errors are ignored
            }
        };
        mQueryQuestions.queryMyQuestions(callback);
    }

    private void onActionPostQuestion() {
        // If user can't ask question then don't start post wizard
        if (!subscriptionManager.isAccessRestricted() || hasAccessService.hasAccess(this)) {
            Intent intent = new Intent(this, PostQuestionActivity.class);
            // Tags the wizard launch with this screen as the analytics source.
            intent.putExtra(PostQuestionActivity.EXTRA_ANALYTICS_SOURCE, "My questions");
            startActivity(intent);
        }
    }

    private void prepareUI() {
        mMyQuestionsList = (ListView) findViewById(R.id.my_questions_list);
        // The item is looked up by position because the adapter's getItemId returns 0 for every
        // row.
        mMyQuestionsList.setOnItemClickListener((parent, view, position, id) -> {
            if (mMyQuestionsAdapter == null || mMyQuestionsAdapter.getCount() == 0) {
                return;
            }
            QuestionInfo question = mMyQuestionsAdapter.getItem(position);
            // A row without an id cannot be opened, so the tap is dropped.
            if (question == null || question.getId() == null) {
                return;
            }
            Intent intent = new Intent(this, QNAWrapperActivity.class);
            // Uses the same question_id and open-from-post-new-question keys and values as the
            // adapter's own row click handler.
            intent.putExtra("question_id", question.getId());
            intent.putExtra("open-from-post-new-question", false);
            startActivity(intent);
        });
    }

    @Override
    protected PageTrackData getPageTrackData() {
        // Reports the page name "my questions" under the QNA module name; the third value is null.
        return new PageTrackData(PAGENAME_MYQUESTIONS_ACTIVITY,
                AdobeModules.QNA.getModuleName(), null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // Only the first non-empty result builds the adapter. After that the adapter is given
        // each new list.
        if (msg == null)
            return;
        if (msg.what == MY_QUESTION_IS_READY) {
            ArrayList<QuestionInfo> questions = (ArrayList<QuestionInfo>) msg.obj;
            // An empty or null list returns early, so whatever the list already shows stays on
            // screen.
            if (questions == null || questions.size() == 0)
                return;
            if (mMyQuestionsAdapter != null)
                mMyQuestionsAdapter.setData(questions);
            else {
                // The flags true and false mean the adapter shows a "show all" footer if it is
                // ever loaded into a view group, and rows get no extra right padding.
                mMyQuestionsAdapter = new MyQuestionsAdapter(this, questions, bookmarksDataAPI, true, false);
                mMyQuestionsList.setAdapter(mMyQuestionsAdapter);
            }
        }
    }

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_questions);
        // Tracked once per creation of the activity, not on each resume.
        mQnaAnalytics.trackMyQuestionsView();
        mHandler = new IncomingHandler(this);
        prepareUI();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.my_questions_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.post_question) {
            onActionPostQuestion();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from posting a question or from a question screen
        // refreshes the list.
        loadMyQuestions();
    }
}
