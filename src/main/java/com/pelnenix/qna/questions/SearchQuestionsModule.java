/*
 * Drives question search: a new query asks the repository with 0 and 20, later pages pass the base
 * class's mNextPage, and results come back through the base class's callbacks. After each
 * completed search the ask bar fades into the static header if there are results, or out if there
 * are none. It also fades out when the filter is cleared or the module goes inactive. With a blank
 * query the module lists recent questions from the service instead. Tapping a result or a recent
 * question opens the question screen. Both ask buttons open the ask wizard, seeded with any typed
 * query.
 */
package com.pelnenix.qna.questions;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import com.pelnenix.R;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity;
import com.pelnenix.qna.wizard.AskQuestionActivity;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.search.SearchAdapter;
import com.pelnenix.search.SearchModule;
import com.pelnenix.services.RecentQuestionsService.RecentQuestion;
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService;
import com.pelnenix.services.analytics.AskFlowAnalytics;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.services.analytics.SearchQuestionAnalytics;
import com.pelnenix.services.balance.UserBalanceService;
import access.SubscriptionManager;
import com.pelnenix.ui.views.QuickReturnRecyclerView;

import java.util.ArrayList;

public class SearchQuestionsModule extends SearchModule<QuestionInfo> {

    private final QNARepository mQnaRepository;
    private final SearchQuestionAnalytics mSearchAnalytics;
    private final UserBalanceService mUserBalanceService;
    private final SubscriptionManager mSubscriptionManager;
    private final AskFlowAnalytics mAskFlowAnalytics;
    private final RecentQuestionsService mRecentQuestionsService;

    /**
     * Inflated once in the constructor and reused; it is moved into and out of mStaticHeader
     * instead of being recreated.
     */
    private LinearLayout qnaAskBar;

    /**
     * The fade-out now running, or null. Its end handler acts only while it is still the value
     * held here, so a later fade-out or a displayAskBar call disarms it.
     */
    private ObjectAnimator mAskBarFadeOut;

    /**
     * Cached list from the service; null until showBlank or isInitialFocus first loads it.
     */
    private ArrayList<RecentQuestion> mRecentQuestions;

    private View recentQuestionsTitle;
    private ListView recentQuestionsListView;
    private RecentQuestionsSearchAdapter recentQuestionsAdapter;

    public SearchQuestionsModule(Activity activity, QuickReturnRecyclerView listView, LinearLayout headerContainer, LinearLayout stickyHeaderContainer, SearchView searchView,
                                 SearchQuestionAnalytics searchAnalytics, AskFlowAnalytics askFlowAnalytics, UserBalanceService userBalanceService, SubscriptionManager subscriptionManager, QNARepository qnaRepository, RecentQuestionsService recentQuestionsService) {
        super(activity, listView, headerContainer, stickyHeaderContainer, searchView);
        mSearchAnalytics = searchAnalytics;
        mAskFlowAnalytics = askFlowAnalytics;
        mUserBalanceService = userBalanceService;
        mSubscriptionManager = subscriptionManager;
        mQnaRepository = qnaRepository;
        mRecentQuestionsService = recentQuestionsService;
        // Runs after super so that mActivity and mStaticHeader are already set for the inflation.
        createQnaAskBar();
    }

    @Override
    public void setActive(boolean value){
        super.setActive(value);
        // Reads mIsActive as updated by super.setActive; only the switch to inactive triggers the
        // fade-out.
        if (!mIsActive) removeAskBar();
    }

    @Override
    protected void init() {
        super.init();
        // Balance is refreshed with no callback here and again in onForeground.
        mUserBalanceService.fetchUserBalance(null);
    }

    private void createQnaAskBar(){
        // mStaticHeader is given only for layout parameters; attachToRoot is false, and
        // displayAskBar does the actual adding.
        qnaAskBar = (LinearLayout)LayoutInflater.from(mActivity).inflate(R.layout.qna_ask_bar, mStaticHeader, false);
        View askQuestionBtn = qnaAskBar.findViewById(R.id.btn_ask);
        View askWithPhotoBtn = qnaAskBar.findViewById(R.id.btn_ask_with_photo);
        askQuestionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAskQuestionClicked();
            }
        });
        askWithPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAskWithPhotoClicked();
            }
        });
    }


    private void displayAskBar() {

        // The field is cleared before cancel(). Cancelling an ObjectAnimator still fires
        // onAnimationEnd, and that handler's identity check then fails. Without this order, the
        // pending fade-out would remove the bar that is about to be added.
        if (mAskBarFadeOut != null) {
            ObjectAnimator fadeOut = mAskBarFadeOut;
            mAskBarFadeOut = null;
            fadeOut.cancel();
        }
        // Emptying the header first keeps addView from failing when the bar is already a child of
        // it.
        mStaticHeader.removeAllViews();

        mStaticHeader.addView(qnaAskBar); // add ask bar
        mStaticHeader.setVisibility(View.VISIBLE); // make sure it's visible

        // animate
        mStaticHeader.setAlpha(0);
        mStaticHeader.animate().alpha(1).setDuration(300).start();
    }

    private void removeAskBar() {
        // Each call starts a new 300 ms fade and stores it. Any older fade-out still running then
        // finishes with its end handler doing nothing.
        ObjectAnimator animate = ObjectAnimator.ofFloat(mStaticHeader, "alpha", 0);
        mAskBarFadeOut = animate;
        animate.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Skips the removal when a newer fade-out or displayAskBar has replaced or cleared
                // mAskBarFadeOut.
                if (animation != mAskBarFadeOut) return;
                mStaticHeader.removeView(qnaAskBar); // remove ask bar
                mStaticHeader.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }
        );
        animate.setDuration(300).start();
    }

    @Override
    protected void showNoResults() {
        // Removes the bar at once without a fade, so the no-results view shows without the header.
        mStaticHeader.removeView(qnaAskBar);
        mStaticHeader.setVisibility(View.GONE);
        super.showNoResults();
    }

    @Override
    public SearchAdapter<QuestionInfo> newSearchAdapter(){
        // This module is passed as both constructor arguments.
        return new SearchQuestionsAdapter(this, this);
    }


    @Override
    public int getSearchFilterHint() {
        return R.string.qna_search_question_hint;
    }

    /**
     * No analytics event is sent when the search screen opens.
     */
    @Override
    public void trackSearchScreenOpened() {

    }

    @Override
    public int getNoResultsImage() {
        return R.drawable.qna_search_no_results;
    }

    @Override
    public void onItemClicked(int position) {
        super.onItemClicked(position);
        Logger.d("SearchQuestionsActivity:onItemClick, position = " + position);
        // Guards against clicks when no adapter exists or it holds no items. It runs after
        // super.onItemClicked, so the base handling happens either way.
        if (mAdapter == null || mAdapter.getItemCount() == 0) return;

        QuestionInfo qInfo = (QuestionInfo) mAdapter.getItem(position);
        // Items without an id are ignored, and no click is tracked for them.
        if (qInfo != null && qInfo.getId() != null) {
            mSearchAnalytics.trackSearchQuestionItemClicked(getCurrentFilter());
            goToQuestionActivity(qInfo.getId());
        }

    }

    private void goToQuestionActivity(String id) {

        Intent i = new Intent(mActivity, QuestionAndAnswersActivity.class);
        // The question id and the current filter go to the question screen as extras.
        i.putExtra("question_id", id);
        i.putExtra("sourceSearchTerm", getCurrentFilter());
        PelnenixActivity.addAnimationExtra(i, R.anim.full_slide_from_left, R.anim.full_slide_to_right);
        i.putExtra("analytics_source",
                QuestionAndAnswersAnalytics.QuestionViewedSource.SearchQuestions.toString());
        mActivity.startActivity(i);
        // Must follow startActivity to apply the slide-in. The opposite pair is passed in the
        // intent through addAnimationExtra.
        mActivity.overridePendingTransition(R.anim.full_slide_from_right, R.anim.full_slide_to_left);
    }

    @Override
    public void onSearchCompleted(boolean isMore) {
        // Every completed search, next pages included, runs this. Each page with results re-adds
        // the bar and replays the fade-in; an empty result fades it out.
        super.onSearchCompleted(isMore);
        if (getSearchResults().size() > 0) {
            displayAskBar();
        }else{
            removeAskBar();
        }
        // Tracked on every completion, including next-page loads.
        mSearchAnalytics.trackQuestionsResultsOpened(getCurrentFilter());

    }

    @Override
    protected void showBlank() {
        super.showBlank();

        // Re-read every time the blank screen shows, so questions viewed since then appear. The
        // views used below exist only after inflateBlankSearchLayout has run.
        mRecentQuestions = mRecentQuestionsService.getSortedQuestions();

        if (mRecentQuestions.size() > 0) {
            recentQuestionsTitle.setVisibility(View.VISIBLE);
            recentQuestionsListView.setVisibility(View.VISIBLE);
            // The list is cleared and refilled rather than appended to, so repeated showBlank
            // calls do not duplicate entries.
            recentQuestionsAdapter.clear();
            recentQuestionsAdapter.addAll(mRecentQuestions);
            recentQuestionsAdapter.notifyDataSetChanged();
        }
        else {
            // With no recent questions, both the title and the list are hidden.
            recentQuestionsTitle.setVisibility(View.GONE);
            recentQuestionsListView.setVisibility(View.GONE);
        }
    }

    @Override
    public View inflateBlankSearchLayout(LayoutInflater inflater) {

        // Inflated without a parent, so the caller decides where the layout goes.
        View blankSearchLayout = inflater.inflate(R.layout.search_questions_blank, null);

        recentQuestionsTitle = blankSearchLayout.findViewById(R.id.my_questions_title);
        recentQuestionsListView = (ListView)blankSearchLayout.findViewById(R.id.list_my_questions);

        recentQuestionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter field is read at click time, so it is set by the time the assignment
                // below has run.
                RecentQuestion question = recentQuestionsAdapter.getItem(position);
                mSearchAnalytics.trackRecentQuestionClicked();
                goToQuestionActivity(question.id);
            }
        });

        // Starts empty; showBlank fills it.
        recentQuestionsAdapter = new RecentQuestionsSearchAdapter(mActivity, new ArrayList<RecentQuestion>());
        recentQuestionsListView.setAdapter(recentQuestionsAdapter);

        return blankSearchLayout;
    }


    @Override
    public void onForeground() {
        super.onForeground();
        mUserBalanceService.fetchUserBalance(null);
    }

    @Override
    public boolean isInitialFocus(){

        // May run before showBlank has loaded the list, so it loads lazily here.
        if (mRecentQuestions == null) {
            mRecentQuestions = mRecentQuestionsService.getSortedQuestions();
        }

        // The box takes initial focus only when there are no recent questions. For example, with 3
        // stored questions this returns false and the recent list stays in view.
        return mRecentQuestions.size() == 0;
    }

    @Override
    protected void query(String searchQuery, NetworkResult<QuestionInfo[]> callback) {
        // A new search passes 0 and 20 along with the query text.
        mQnaRepository.queryQuestions(callback, 0, 20,searchQuery);
    }

    @Override
    protected void queryNextPage(NetworkResult<QuestionInfo[]> callback) {
        // Later pages pass only mNextPage.
        mQnaRepository.queryQuestions(callback, mNextPage);
    }

    public void onAskQuestionClicked(){
        // The query box loses focus before anything else happens.
        clearFocus(); // remove focus from query box
        // Opens the wizard unless the user is a subscriber and showNoBalanceIfNeeded returns true.
        // Because of short-circuiting, the balance check runs only for subscribers.
        if (!mSubscriptionManager.isSubscriber() || !mUserBalanceService.showNoBalanceIfNeeded(mActivity)){
            mAskFlowAnalytics.trackNewQuestionBtnClicked();
            Utils.hideSoftKeyboard(mActivity);
            Intent i = new Intent(mActivity, AskQuestionActivity.class);
            // Only a non-empty query is passed on; without it the wizard's getInitialText yields
            // an empty string.
            if (mSearchView != null && mSearchView.getQuery() != null && mSearchView.getQuery().length() > 0){
                i.putExtra(AskQuestionActivity.ARG_QUESTION_TEXT, mSearchView.getQuery().toString());
            }
            mActivity.startActivity(i);
        }
        // Tracked even when the balance check stopped the wizard from opening.
        mSearchAnalytics.trackAskQuestionClicked();

    }
    public void onAskWithPhotoClicked(){
        clearFocus(); // remove focus from query box
        if (!mSubscriptionManager.isSubscriber() || !mUserBalanceService.showNoBalanceIfNeeded(mActivity)){
            mAskFlowAnalytics.trackNewQuestionWithPhotoBtnClicked();
            Utils.hideSoftKeyboard(mActivity);
            Intent i = new Intent(mActivity, AskQuestionActivity.class);
            // Same flow as onAskQuestionClicked, plus the photo flag that AskQuestionActivity
            // reads in onCreate.
            i.putExtra(AskQuestionActivity.ARG_IS_ASK_WITH_PHOTO, true);
            if (mSearchView != null && mSearchView.getQuery() != null && mSearchView.getQuery().length() > 0){
                i.putExtra(AskQuestionActivity.ARG_QUESTION_TEXT, mSearchView.getQuery().toString());
            }
            mActivity.startActivity(i);
        }
        // Uses the same event as the plain ask button.
        mSearchAnalytics.trackAskQuestionClicked();
    }


    @Override
    protected int getSearchNotFoundLayout() {
        return R.layout.searching_not_found_qna;
    }

    @Override
    protected void setSearchNotFound() {
        super.setSearchNotFound();

        // mSearchNotFound must contain views with these ids, or setOnClickListener is called on
        // null.
        View askQuestionBtn = mSearchNotFound.findViewById(R.id.btn_ask);
        View askWithPhotoBtn = mSearchNotFound.findViewById(R.id.btn_ask_with_photo);
        // These buttons route to the same handlers as the ask bar.
        askQuestionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAskQuestionClicked();
            }
        });
        askWithPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAskWithPhotoClicked();
            }
        });

    }

    @Override
    protected void onFilterEmpty() {
        super.onFilterEmpty();
        // Clearing the filter also fades the ask bar out.
        removeAskBar();
    }

}
