/*
 * Drives the question-and-answers screen: startNewSession asks the repository to load the
 * question, and each state reported back through a CancelableAnswersCallback decides which View
 * method runs. Once question details arrive, subscribers get enhanced or HTML answers, or a
 * no-answers cell, while others get the paywall. Each new request first cancels the previous
 * callback, so results from older requests, or any that arrive after destroy, are ignored. The
 * question id set by the view feeds analytics and the session start.
 */
package com.pelnenix.qna.answers;

import com.pelnenix.app.AdobeModules;
import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.sdk.utils.Destroyable;
import com.pelnenix.inapppurchase.PurchaseService;
import com.pelnenix.qna.answers.enhanced_content.models.ECAnswerInfo;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.services.RecentQuestionsService.RecentQuestion;
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.services.analytics.OnboardingAnalytics;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.services.qna.PostQuestionService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuestionAndAnswersPresenter implements Destroyable, QuestionAndAnswersContract.Presenter {
    /**
     * Page size for HTML answers: loadAnswers always asks for offset 0 with this limit, so at most
     * ten answers are requested.
     */
    private static final int QNA_ANSWERS_LIMIT = 10;
    private CancelableAnswersCallback answersCallBack;
    private QuestionAndAnswersContract.View view;
    private String questionId;

    private QuestionAndAnswersRepository qnaRepository;
    private MyQuestionsRepository myQuestionsRepository;
    private RecentQuestionsService recentQuestionsService;
    private PostQuestionService postQuestionService;
    private BookmarksRepository bookmarksRepository;

    private QuestionAndAnswersAnalytics qnaAnalytics;
    private BookmarksAnalytics bookmarksAnalytics;
    private OnboardingAnalytics onboardingAnalytics;
    private PageTrackAnalytics pageTrackAnalytics;

    private SubscriptionManager subscriptionManager;
    private ConfigStudy configuration;
    private PurchaseService purchaseService;

    @Inject
    public QuestionAndAnswersPresenter(QuestionAndAnswersContract.View view,
                                       QuestionAndAnswersRepository qnaRepository,
                                       MyQuestionsRepository myQuestionsRepository,
                                       QuestionAndAnswersAnalytics qnaAnalytics,
                                       RecentQuestionsService recentQuestionsService,
                                       PostQuestionService postQuestionService,
                                       BookmarksRepository bookmarksRepository,
                                       BookmarksAnalytics bookmarksAnalytics,
                                       SubscriptionManager subscriptionManager,
                                       OnboardingAnalytics onboardingAnalytics,
                                       PageTrackAnalytics pageTrackAnalytics,
                                       ConfigStudy config,
                                       PurchaseService purchaseService) {
        this.view = view;
        this.qnaRepository = qnaRepository;
        this.myQuestionsRepository = myQuestionsRepository;
        this.qnaAnalytics = qnaAnalytics;
        this.recentQuestionsService = recentQuestionsService;
        this.postQuestionService = postQuestionService;
        this.bookmarksRepository = bookmarksRepository;
        this.bookmarksAnalytics = bookmarksAnalytics;
        this.subscriptionManager = subscriptionManager;
        this.onboardingAnalytics = onboardingAnalytics;
        this.pageTrackAnalytics = pageTrackAnalytics;
        this.configuration = config;
        this.purchaseService = purchaseService;
    }

    @Override
    public String getQuestionId() {
        return questionId;
    }

    @Override
    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    @Override
    public void trackPageView(String fullViewName) {
        List<String> properties = new ArrayList<>();
        properties.add(questionId);
        pageTrackAnalytics.trackPageView(AdobeModules.QNA.getModuleName(), fullViewName, properties);
    }

    @Override
    public void startNewSession() {
        // The callback is replaced before the session starts, so a session started twice reports
        // only through the newest callback.
        cancelAndRecreateAnswersCallback();

        qnaRepository.startNewSession(questionId,
                () -> QuestionAndAnswersPresenter.this.view.onQuestionDetailsStart(),
                answersCallBack);
    }

    private void loadAnswers() {
        // Runs from inside the session callback's own onSuccess; cancelling that callback here
        // means later states sent to it are dropped, and answer results arrive on the new one.
        cancelAndRecreateAnswersCallback();

        if (isEC()) {
            qnaRepository.getEcAnswers(answersCallBack);
        } else {
            qnaRepository.getAnswers(0, QNA_ANSWERS_LIMIT, answersCallBack);
        }
    }

    @Override
    public boolean isEC() {
        // Worked out again on every call from repository state and configuration, so it stays
        // false until question info has loaded.
        return qnaRepository.getQuestionInfo() != null &&
                qnaRepository.getQuestionInfo().hasECAnswer() && isEcEnabled();
    }

    @Override
    public void trackEcEvents(QuestionAndAnswersAnalytics.QnaEcEvents event) {
        qnaAnalytics.trackEcEvent(event);
    }

    @Override
    public void trackQuestionViewed(String action, boolean isFullyVisible, boolean isSelected, int source) {
        // Counts as focused only when the question is both fully visible and selected.
        boolean isFocused = isFullyVisible && isSelected;
        // Both values fall back when enhanced content is off or its data is missing: ecCount is
        // the number of steps or -1, and ecType is the question's type or an empty string.
        // Example: an enhanced question with four steps reports 4, while a plain HTML question
        // reports -1 and "".
        int ecCount = isEC() ? qnaRepository.getEcAnswerInfo() != null ? qnaRepository.getEcAnswerInfo().getSteps().size() : -1 : -1;
        String ecType = isEC() ? qnaRepository.getQuestionInfo() != null ? qnaRepository.getQuestionInfo().getECType() : "" : "";

        qnaAnalytics.trackQuestionViewed(getQuestionId(), action, isFocused, isEC(), ecCount, source, ecType);
    }

    private void addQuestionToRecentQuestions() {
        // Needs loaded question info; it is only called on QNA_REP_QUESTION_DETAILS_SUCCESS. The
        // entry is stamped with the current time in milliseconds.
        QuestionInfo info = getQuestionInfo();
        recentQuestionsService.addQuestion(new RecentQuestion(info.getId(),
                info.getSubject(),
                info.getTextBody(),
                info.getAnswerCount(),
                System.currentTimeMillis()));
    }

    private QuestionInfo getQuestionInfo() {
        return qnaRepository.getQuestionInfo();
    }

    private boolean isSubscriber() {
        return purchaseService.isSubscriber();
    }

    private void handleNoAnswers() {
        view.prepareUIAfterQuestionLoaded();
        view.showNoAnswers();
    }

    private void handleEditable() {
        view.showNoAnswers();
    }

    private void handleNonSubscribed() {
        view.prepareUIAfterQuestionLoaded();
        view.showPaywall();
    }

    private void cancelAndRecreateAnswersCallback() {
        // Cancelling only sets a flag on the old callback; the repository may still call it, but
        // it returns without acting.
        if (answersCallBack != null) {
            answersCallBack.cancel();
        }

        answersCallBack = new CancelableAnswersCallback(this);
    }

    @Override
    public void destroy() {
        // Cancels before clearing view, so a late repository result stops at the isCanceled check
        // instead of reaching a null view.
        if (answersCallBack != null) {
            answersCallBack.cancel();
        }
        view = null;
    }

    private boolean isEcEnabled() {
        return configuration.getEcEnabled();
    }

    /**
     * Holds the presenter weakly so a pending request does not keep it alive, and checks both the
     * reference and the cancel flag before acting on any state.
     */
    private static class CancelableAnswersCallback implements AnswersCallBack<QNARepositoryState> {
        boolean isCanceled = false;
        WeakReference<QuestionAndAnswersPresenter> weakPresenter;

        private CancelableAnswersCallback(QuestionAndAnswersPresenter presenter) {
            weakPresenter = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(QNARepositoryState state) {
            final QuestionAndAnswersPresenter presenter = weakPresenter.get();
            if (presenter == null) {
                return;
            }

            if (isCanceled) {
                return;
            }

            switch (state) {
                case QNA_REP_ANSWERS_DETAILS_EMPTY:
                    presenter.handleNoAnswers();
                    break;
                case QNA_REP_ANSWERS_DETAILS_SUCCESS:
                    presenter.view.prepareUIAfterQuestionLoaded();
                    presenter.view.showAnswers();
                    break;
                // Subscribers whose question has supported answers go on to loadAnswers, and those
                // without go to the no-answers path; need-more-info is also shown when editing is
                // enabled in configuration. Non-subscribers get the paywall.
                case QNA_REP_QUESTION_DETAILS_SUCCESS:
                    presenter.qnaAnalytics.trackQuestionLoaded(presenter.questionId);
                    presenter.addQuestionToRecentQuestions();
                    if (presenter.isSubscriber()) {
                        QuestionInfo qInfo = presenter.getQuestionInfo();
                        if (qInfo.hasSupportedAnswers()) {
                            presenter.loadAnswers();
                        } else {
                            presenter.handleNoAnswers();
                        }
                        if (qInfo.isNeedMoreInfo() && presenter.configuration.getQnaEditEnabled()) {
                            presenter.view.showNeedMoreInfo();
                        }
                    } else {
                        presenter.handleNonSubscribed();
                    }
                    break;
                case QNA_REP_QUESTION_DETAILS_DONE:
                    presenter.view.onQuestionDetailsTaskDone();
                    break;
                // States not listed here are ignored.
                default:
                    break;
            }
        }

        @Override
        public void onError(QNARepositoryState state) {
            final QuestionAndAnswersPresenter presenter = weakPresenter.get();
            if (presenter == null) {
                return;
            }

            if (isCanceled) {
                return;
            }
            // Every error that passes both checks is logged, including states the switch below
            // ignores.
            Logger.e("onError: called for requesting answers " + state.toString());

            switch (state) {
                case QNA_REP_NETWORK_ERROR:
                    presenter.view.handleNetworkError();
                    break;
                // The repository can also refuse answers to non-subscribers, which leads to the
                // same paywall path as the subscription check in onSuccess.
                case QNA_REP_ANSWERS_DETAILS_NON_SUB:
                    presenter.handleNonSubscribed();
                    break;
                case QNA_REP_ANSWERS_DETAILS_ERROR:
                case QNA_REP_QUESTION_DETAILS_ERROR:
                    presenter.view.displayGeneralError();
                    break;
                default:
                    break;
            }
        }

        /**
         * Once set, the flag stays true; the next request gets a fresh callback instead of
         * resetting it.
         */
        public void cancel() {
            isCanceled = true;
        }
    }

    /**
     * Both methods carry a value of the same type; the presenter uses QNARepositoryState for
     * success and error states.
     */
    interface AnswersCallBack<T> {
        void onSuccess(T t);

        void onError(T t);
    }

    interface SessionStartCallback {
        void onSessionStart();
    }
}
