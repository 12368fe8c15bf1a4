/*
 * Builds QuestionEditorPresenterImpl instances for Dagger: the factory holds one javax.inject
 * Provider per constructor argument and, on each get call, asks every provider for a value and
 * passes the results to the presenter's constructor in order. The static create method wraps a set
 * of providers in a factory, provideInstance performs the build from providers without needing a
 * factory instance, and newQuestionEditorPresenterImpl builds from dependencies that are already
 * resolved.
 */
package com.pelnenix.qna.wizard;

import com.pelnenix.qna.draft.QuestionDraftRepo;
import com.pelnenix.qna.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.sdk.analytics.data.AnalyticsDataManager;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.payments.subscription.SubscriptionManager;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements dagger.internal.Factory, so the graph can call get whenever a presenter is needed;
 * nothing in this class caches the result.
 */
public final class QuestionEditorPresenterImpl_Factory implements Factory<QuestionEditorPresenterImpl> {

    /**
     * Held unresolved; each Provider is asked for its value only inside provideInstance, so
     * whether a dependency is shared or fresh is up to that provider.
     */
    private final Provider<QuestionDraftRepo> questionDraftRepoProvider;
    private final Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AnalyticsDataManager> analyticsDataManagerProvider;
    private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

    /**
     * Stores the providers without calling them, so building the factory creates none of the
     * presenter's dependencies.
     */
    public QuestionEditorPresenterImpl_Factory(
            Provider<QuestionDraftRepo> questionDraftRepoProvider,
            Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
            Provider<UserService> userServiceProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<AnalyticsDataManager> analyticsDataManagerProvider,
            Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
        this.questionDraftRepoProvider = questionDraftRepoProvider;
        this.questionPhotoInteractorProvider = questionPhotoInteractorProvider;
        this.userServiceProvider = userServiceProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.analyticsDataManagerProvider = analyticsDataManagerProvider;
        this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
    }

    /**
     * Every call yields a new presenter, which also reruns its constructor and so sets the draft's
     * author fields again.
     */
    @Override
    public QuestionEditorPresenterImpl get() {
        return provideInstance(questionDraftRepoProvider,
                questionPhotoInteractorProvider,
                userServiceProvider,
                subscriptionManagerProvider,
                eventBusProvider,
                analyticsDataManagerProvider,
                postQuestionAnalyticsProvider);
    }

    /**
     * Resolves the seven providers left to right, one get each, and passes the results straight to
     * the constructor; the fifth, for example, supplies the EventBus.
     */
    public static QuestionEditorPresenterImpl provideInstance(
            Provider<QuestionDraftRepo> questionDraftRepoProvider,
            Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
            Provider<UserService> userServiceProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<AnalyticsDataManager> analyticsDataManagerProvider,
            Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
        return new QuestionEditorPresenterImpl(
                questionDraftRepoProvider.get(),
                questionPhotoInteractorProvider.get(),
                userServiceProvider.get(),
                subscriptionManagerProvider.get(),
                eventBusProvider.get(),
                analyticsDataManagerProvider.get(),
                postQuestionAnalyticsProvider.get());
    }

    /**
     * Only wraps the providers; none of them is called until get runs.
     */
    public static QuestionEditorPresenterImpl_Factory create(
            Provider<QuestionDraftRepo> questionDraftRepoProvider,
            Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
            Provider<UserService> userServiceProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<AnalyticsDataManager> analyticsDataManagerProvider,
            Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
        return new QuestionEditorPresenterImpl_Factory(
                questionDraftRepoProvider,
                questionPhotoInteractorProvider,
                userServiceProvider,
                subscriptionManagerProvider,
                eventBusProvider,
                analyticsDataManagerProvider,
                postQuestionAnalyticsProvider);
    }

    /**
     * Skips providers entirely, for callers that already hold the seven dependencies; the
     * constructor still runs setupUserProfileInfo against the repo's draft.
     */
    public static QuestionEditorPresenterImpl newQuestionEditorPresenterImpl(
            QuestionDraftRepo questionDraftRepo,
            QuestionPhotoInteractor questionPhotoInteractor,
            UserService userService,
            SubscriptionManager subscriptionManager,
            EventBus eventBus,
            AnalyticsDataManager analyticsDataManager,
            PostQuestionAnalytics postQuestionAnalytics) {
        return new QuestionEditorPresenterImpl(
                questionDraftRepo,
                questionPhotoInteractor,
                userService,
                subscriptionManager,
                eventBus,
                analyticsDataManager,
                postQuestionAnalytics);
    }
}
