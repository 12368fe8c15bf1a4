/*
 * Home card that lists the user's own questions, or a no-data panel with text that depends on
 * membership. getCardContent inflates the views once and reuses them, and every call re-runs
 * handleSignIn. When signed in, that path resets to no-data, starts an asynchronous question fetch
 * for subscribers, and sets the member or non-member text. When signed out, it shows the
 * non-member text and the no-data panel. The fetch callback fills or updates one adapter that
 * renders at most two rows and shows a view-all link when there are more. Taps lead to asking a
 * question, the full question list, search, or a book's solutions.
 */
package com.pelnenix.home.home_cards;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pelnenix.R;
import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.qna_old.questions.MyQuestionsActivity;
import com.pelnenix.qna_old.questions.MyQuestionsAdapter;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.search.models.SearchType;
import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.services.analytics.TBSAnalytics;
import com.pelnenix.services.observableRepo.ObservableRepo;
import com.pelnenix.utils.IntentUtils;

import java.util.List;

public class HomeCardQNA extends HomeCard implements View.OnClickListener, OnTbsListClickListener {

    private static final String TAG = ObservableRepo.TAG + "." + HomeCardQNA.class.getSimpleName();

    /**
     * Row cap for the card. Example: with 3 questions, 2 rows are shown and view-all is VISIBLE;
     * with 2 or fewer it is GONE.
     */
    private static final int MY_QUESTIONS_MAX_SHOW = 2;

    /**
     * Child indices in the layout's ViewSwitcher: 0 is the no-data panel and 1 is the question
     * list.
     */
    private static final int INDEX_CHILD_NO_DATA = 0;
    private static final int INDEX_CHILD_DATA = 1;

    private final HomeScreenAnalytics homeScreenAnalytics;

    private View root = null;
    private ViewSwitcher viewSwitcher;
    private MyQuestionsAdapter myQuestionsAdapter;
    private LinearLayout myQuestionsContainer;
    private TextView qnaNoDataText;
    private final SubscriptionManager subscriptionManager;
    private final MyQuestionsRepository qnaRepository;
    private final BookmarksRepository bookmarksRepository;

    public HomeCardQNA(CardContainer container,
                       UserService userService,
                       SubscriptionManager subscriptionManager,
                       MyQuestionsRepository qnaRepository,
                       HomeScreenAnalytics homeScreenAnalytics,
                       BookmarksRepository bookmarksRepository
    ) {
        super(container, CardType.QNA, userService);
        this.homeScreenAnalytics = homeScreenAnalytics;
        this.subscriptionManager = subscriptionManager;
        this.qnaRepository = qnaRepository;
        this.bookmarksRepository = bookmarksRepository;
        // Registered at position 1 every time, whatever the sign-in or subscription state.
        container.addCard(this, 1);
    }

    @Override
    public View getCardContent() {

        Logger.d();
        // Views are built only on the first call. Later calls reuse root and only re-evaluate
        // sign-in state.
        if (root == null) {
            root = inflater.inflate(R.layout.home_card_qna, null);
            viewSwitcher = (ViewSwitcher) root.findViewById(R.id.viewSwitcher);
            View viewall = root.findViewById(R.id.qna_withdata_container_viewall);
            if (viewall != null) {
                viewall.setOnClickListener(this);
            }
            root.findViewById(R.id.btn_ask_question_large).setOnClickListener(this);
            qnaNoDataText = (TextView) root.findViewById(R.id.qna_nodata_text);
            myQuestionsContainer = (LinearLayout) root.findViewById(R.id.myquestions_container);
        }
        handleSignIn();
        return root;
    }

    @Override
    public void onResume() {
        // Only redraws the existing rows; it does not query the repository again.
        if (myQuestionsAdapter != null) {
            myQuestionsAdapter.notifyDataSetChanged();
        }
    }

    public void handleSignIn() {
        Logger.d();
        if (userService.isSignedIn()) {
            whenUserIsSignedIn();
        } else {
            whenUserIsSignedOut();
        }
    }


    private void updateSubscriptionViews() {
        // Starts the asynchronous fetch, which does nothing for non-subscribers, then sets the
        // no-data text for the current subscription state.
        updateQnaData();
        if (subscriptionManager.isSubscriber()) {
            updateUiMember();
        } else {
            updateUiNonMember();
        }
    }

    public void updateQnaData() {
        if (!subscriptionManager.isSubscriber()) {
            return;
        }
        // Results come back through the callback. A failure only logs a warning and leaves the
        // panel as it was.
        qnaRepository.queryMyQuestions(new NetworkResult<List<QuestionInfo>>() {
            @Override
            public void onSuccess(List<QuestionInfo> myQuestions, String msg) {
                onMyQuestionsDataReceived(myQuestions);
            }

            @Override
            public void onError(ErrorManager.SdkError err) {
                Logger.tag(TAG).w("Failed to load my questions: %s", err);
            }
        });
    }

    private void setQnaNoData() {
        // Switches only when a different child is showing, and does nothing before inflation.
        if (viewSwitcher != null && viewSwitcher.getDisplayedChild() != INDEX_CHILD_NO_DATA) {
            viewSwitcher.setDisplayedChild(INDEX_CHILD_NO_DATA);
        }
    }

    private void onMyQuestionsDataReceived(List<QuestionInfo> myQuestions) {
        if (root == null) {
            return;
        }
        // An empty result, or a result that arrives after sign-out, falls back to the no-data
        // panel.
        if (myQuestions.size() == 0 || !userService.isSignedIn()) {
            setQnaNoData();
            return;
        }

        if (viewSwitcher != null && viewSwitcher.getDisplayedChild() != INDEX_CHILD_DATA) {
            viewSwitcher.setDisplayedChild(INDEX_CHILD_DATA);
        }

        // The adapter is created once, from the first non-empty result, and bound to the row
        // container with the 2-row cap. Later results only replace its data. The method reference
        // lets it look up bookmark data through the repository.
        if (myQuestionsAdapter == null) {
            myQuestionsAdapter = new MyQuestionsAdapter(container.getContext(), myQuestions, bookmarksRepository::getBookmarksDataAPI,
                    false, false);
            myQuestionsAdapter.loadIntoViewGroup(myQuestionsContainer, MY_QUESTIONS_MAX_SHOW);
        } else {
            myQuestionsAdapter.setData(myQuestions);
        }

        root.findViewById(R.id.qna_withdata_container_viewall).setVisibility(myQuestions.size() > MY_QUESTIONS_MAX_SHOW ? View.VISIBLE
                : View.GONE);
        // Requests a redraw after the switch, the row update and the link visibility change.
        root.invalidate();
    }

    private void updateUiNonMember() {
        updateUiQnaNonMember();
    }

    private void updateUiMember() {
        updateUiQnaMember();
    }

    private void updateUiQnaNonMember() {
        setQnaNoData();
        if (qnaNoDataText != null) {
            qnaNoDataText.setText(container.getContext().getString(R.string.home_qna_nonmember_nodata));
        }
    }

    private void updateUiQnaMember() {
        if (qnaNoDataText != null) {
            qnaNoDataText.setText(container.getContext().getString(R.string.home_qna_no_data));
        }
    }

    private void whenUserIsSignedIn() {
        // Resets to no-data first, so old rows are hidden until the new fetch answers.
        setQnaNoData();
        updateSubscriptionViews();
    }

    private void whenUserIsSignedOut() {
        updateUiNonMember();
        setQnaNoData();
    }

    @Override
    public void onUserSignedIn() {
        whenUserIsSignedIn();
    }

    @Override
    public void onUserSignedOut() {
        whenUserIsSignedOut();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ask_question_large:
                container.goToAskQuestion();
                break;
            case R.id.qna_withdata_container_viewall:
                // Opens the full question list from the container's context.
                Intent intent = new Intent(container.getContext(), MyQuestionsActivity.class);
                container.getContext().startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClicked(RecentBook item) {
        // Taps on a null item or one without an ISBN are ignored.
        if (item == null || TextUtils.isEmpty(item.getIsbn())) {
            return;
        }

        // Logged with the QnaAskQuerstion source before the solutions screen opens.
        homeScreenAnalytics.trackUnifiedSearchOpened(HomeScreenAnalytics.OpenSearchSource.QnaAskQuerstion);
        startSolutionsPlayerActivity(item);
    }

    protected void startSolutionsPlayerActivity(RecentBook item) {
        container.getContext().startActivity(
                IntentUtils.getTBSIntent(container.getContext(), item.toBookData(), TBSAnalytics.TbsViewedSource.Widget));
    }

    @Override
    public void onFooterClicked() {
        container.goToSearch(SearchType.QNA);
    }

    @Override
    public void onSubscriptionUpdate(boolean member) {
        // Re-runs the fetch and the text choice with the current subscription state; the passed
        // flag is not read.
        updateSubscriptionViews();
    }

    @Override
    public void initCard() {
    }

}
