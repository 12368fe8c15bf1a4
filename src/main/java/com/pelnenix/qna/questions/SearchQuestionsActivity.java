/*
 * Adapts the generic search screen to questions. It injects the services it needs and hands them,
 * along with the base class's view fields, to a SearchQuestionsModule.
 */
package com.pelnenix.qna.questions;

import android.os.Bundle;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.search.SearchActivity;
import com.pelnenix.search.SearchModule;
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService;
import com.pelnenix.services.analytics.AskFlowAnalytics;
import com.pelnenix.services.analytics.SearchQuestionAnalytics;
import com.pelnenix.services.balance.UserBalanceService;
import access.SubscriptionManager;

import javax.inject.Inject;

public class SearchQuestionsActivity extends SearchActivity {

    @Inject
    UserBalanceService mUserBalanceService;
    @Inject
    AskFlowAnalytics mAskFlowAnalytics;
    @Inject
    QNARepository mQnaRepository;
    @Inject
    SearchQuestionAnalytics mSearchAnalytics;
    @Inject
    SubscriptionManager mSubscriptionManager;
    @Inject
    RecentQuestionsService mRecentQuestionsService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so every @Inject field is already set when the
        // base class's onCreate code runs.
        PelnenixStudyApp.getAppInjector().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SearchModule newSearchModule() {
        // Reads the base class's view fields at call time, so the module gets whatever they hold
        // at the moment newSearchModule is called.
        return new SearchQuestionsModule(this, mResultsList, mEmptyListContainer, mStaticHeader, mSearchView, mSearchAnalytics, mAskFlowAnalytics, mUserBalanceService, mSubscriptionManager, mQnaRepository, mRecentQuestionsService);
    }

}
