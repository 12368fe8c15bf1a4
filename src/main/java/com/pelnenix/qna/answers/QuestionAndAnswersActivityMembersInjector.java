/*
 * Gives QuestionAndAnswersActivity its dependencies one field at a time: each static method takes
 * the activity and one value and assigns it to the matching field with no null check, so passing
 * null leaves that field null. Because it sits in the activity's package it can reach the
 * activity's non-private fields without setters on the activity.
 */
package com.pelnenix.qna.answers;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.inapppurchase.PurchaseService;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import com.pelnenix.sdk.utils.AppVersionManager;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.services.analytics.OnboardingAnalytics;
import com.pelnenix.services.analytics.QNAEditAnalytics;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.services.qna.PostQuestionService;

/**
 * Dependency-injection setters for QuestionAndAnswersActivity's own fields (package-private, so set from this
 * package), which its component (PelnenixStudyApp.createQuestionAndAnswersComponent) calls.
 */
public final class QuestionAndAnswersActivityMembersInjector {
    /**
     * Each call overwrites the field, so a second call replaces the first value and the activity
     * sees whatever was assigned last.
     */
    public static void injectQnaRepository(QuestionAndAnswersActivity instance, QuestionAndAnswersRepository qnaRepository) {
        instance.qnaRepository = qnaRepository;
    }

    /**
     * Takes the contract's Presenter interface type, so any implementation of
     * QuestionAndAnswersContract.Presenter can be assigned.
     */
    public static void injectPresenter(QuestionAndAnswersActivity instance, QuestionAndAnswersContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectQnaAnalytics(QuestionAndAnswersActivity instance, QuestionAndAnswersAnalytics qnaAnalytics) {
        instance.qnaAnalytics = qnaAnalytics;
    }

    /**
     * Each repository has its own method and field, so setting this one leaves qnaRepository as it
     * was.
     */
    public static void injectMyQuestionsRepository(QuestionAndAnswersActivity instance, MyQuestionsRepository myQuestionsRepository) {
        instance.myQuestionsRepository = myQuestionsRepository;
    }

    public static void injectAppVersionManager(QuestionAndAnswersActivity instance, AppVersionManager appVersionManager) {
        instance.appVersionManager = appVersionManager;
    }

    public static void injectConfigurationStudy(QuestionAndAnswersActivity instance, ConfigStudy configurationStudy) {
        instance.configurationStudy = configurationStudy;
    }

    public static void injectSubscriptionManager(QuestionAndAnswersActivity instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }

    public static void injectBookmarksRepository(QuestionAndAnswersActivity instance, BookmarksRepository bookmarksRepository) {
        instance.bookmarksRepository = bookmarksRepository;
    }

    public static void injectBookmarksAnalytics(QuestionAndAnswersActivity instance, BookmarksAnalytics bookmarksAnalytics) {
        instance.bookmarksAnalytics = bookmarksAnalytics;
    }

    public static void injectOnboardingAnalytics(QuestionAndAnswersActivity instance, OnboardingAnalytics onboardingAnalytics) {
        instance.onboardingAnalytics = onboardingAnalytics;
    }

    public static void injectPurchaseService(QuestionAndAnswersActivity instance, PurchaseService purchaseService) {
        instance.purchaseService = purchaseService;
    }

    public static void injectPostQuestionService(QuestionAndAnswersActivity instance, PostQuestionService postQuestionService) {
        instance.postQuestionService = postQuestionService;
    }

    public static void injectUserService(QuestionAndAnswersActivity instance, UserService userService) {
        instance.userService = userService;
    }

    public static void injectQnaEditAnalitycs(QuestionAndAnswersActivity instance, QNAEditAnalytics qnaEditAnalitycs) {
        instance.qnaEditAnalitycs = qnaEditAnalitycs;
    }

    /**
     * No setter calls another, so the component can run them in any order; a field whose setter
     * has not run yet keeps its default, null for these reference types.
     */
    public static void injectFraudDetectorController(QuestionAndAnswersActivity instance, FraudDetectorController fraudDetectorController) {
        instance.fraudDetectorController = fraudDetectorController;
    }
}
