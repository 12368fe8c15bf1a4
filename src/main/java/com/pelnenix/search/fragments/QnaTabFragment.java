/*
 * Supplies the questions tab's search module. When the fragment attaches, field injection fills
 * six dependencies: two analytics objects, the user balance service, the subscription manager, the
 * questions repository and the recent questions service. SearchTabFragment's onCreateView then
 * calls newSearchModule, which passes the tab's views together with all six to
 * SearchQuestionsModule.
 */
package com.pelnenix.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SearchView;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.questions.QNARepository;
import com.pelnenix.qna.questions.SearchQuestionsModule;
import com.pelnenix.search.SearchModule;
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService;
import com.pelnenix.services.analytics.AskFlowAnalytics;
import com.pelnenix.services.analytics.SearchQuestionAnalytics;
import com.pelnenix.services.balance.UserBalanceService;
import com.pelnenix.ui.views.QuickReturnRecyclerView;

import javax.inject.Inject;

import access.SubscriptionManager;

/** The unified search's questions tab: the questions search (qna.questions.SearchQuestionsModule). */
public class QnaTabFragment extends SearchTabFragment {

    @Inject
    public SearchQuestionAnalytics searchQuestionAnalytics;

    @Inject
    public AskFlowAnalytics askFlowAnalytics;

    @Inject
    public UserBalanceService userBalanceService;

    @Inject
    public SubscriptionManager subscriptionManager;

    @Inject
    public QNARepository qnaRepository;

    @Inject
    public RecentQuestionsService recentQuestionsService;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This must stay in onAttach, ahead of onCreateView, because newSearchModule reads all six
        // injected fields and would hand nulls to the module if injection had not run yet.
        PelnenixStudyApp.getAppInjector().inject(this);
    }

    @Override
    protected SearchModule<?> newSearchModule(Activity host, QuickReturnRecyclerView resultsList, LinearLayout emptyListContainer,
                                              LinearLayout staticHeader, SearchView searchView) {
        // The arguments go in the constructor's order: the views first, then the injected
        // services.
        return new SearchQuestionsModule(host, resultsList, emptyListContainer, staticHeader, searchView, searchQuestionAnalytics,
                askFlowAnalytics, userBalanceService, subscriptionManager, qnaRepository, recentQuestionsService);
    }
}
