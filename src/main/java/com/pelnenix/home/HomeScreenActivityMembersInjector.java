/*
 * Assigns dependencies to HomeScreenActivity's fields, one static setter per field, each writing
 * its argument straight into the matching field with no checks. The setters sit outside the
 * activity and write its fields by name, so those fields must stay non-private and visible to this
 * package, and renaming one means renaming it here too. The class keeps no state and no setter
 * reads another's field, so their order among themselves does not matter, and a null argument is
 * stored as it comes.
 */
package com.pelnenix.home;

import auth.rio.SigninAnalytics;
import com.pelnenix.auth.api.AuthServices;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.buyback.BuybackEmailHelper;
import com.pelnenix.common.reporting.GeneralReporter;
import com.pelnenix.config.ConfigData;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.inapppurchase.PurchaseService;
import com.pelnenix.navigation.CrossAppNavigation;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.wizard.QnaSubjectRepository;
import com.pelnenix.sdk.analytics.AppLinkingAnalytics;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import com.pelnenix.services.RecentBooksService.RecentBooksStorage;
import com.pelnenix.services.RecentBooksService.RecentTbsRepo;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.services.analytics.BuybackAnalytics;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.services.analytics.KermitAppAnalytics;
import com.pelnenix.services.qna.PostQuestionService;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;
import com.pelnenix.tbs.repository.VideoTrackProgressProvider;

/**
 * Dependency-injection setters for HomeScreenActivity's own package-visible fields, which the component's
 * inject(HomeScreenActivity) calls after the older base's fields.
 */
public final class HomeScreenActivityMembersInjector {
    /**
     * Like every setter here, it overwrites the field on each call, so a second injection replaces
     * the earlier value.
     */
    public static void injectUserService(HomeScreenActivity instance, UserService userService) {
        instance.userService = userService;
    }

    public static void injectBookmarksRepository(HomeScreenActivity instance, BookmarksRepository bookmarksRepository) {
        instance.bookmarksRepository = bookmarksRepository;
    }

    public static void injectRecentTbsRepo(HomeScreenActivity instance, RecentTbsRepo recentTbsRepo) {
        instance.recentTbsRepo = recentTbsRepo;
    }

    /**
     * The field is named recentBooksService but holds the RecentBooksStorage type, so trace its
     * uses by the type rather than the name.
     */
    public static void injectRecentBooksService(HomeScreenActivity instance, RecentBooksStorage recentBooksService) {
        instance.recentBooksService = recentBooksService;
    }

    public static void injectBuybackAnalytics(HomeScreenActivity instance, BuybackAnalytics buybackAnalytics) {
        instance.buybackAnalytics = buybackAnalytics;
    }

    public static void injectHomeScreenAnalytics(HomeScreenActivity instance, HomeScreenAnalytics homeScreenAnalytics) {
        instance.homeScreenAnalytics = homeScreenAnalytics;
    }

    /**
     * The method and field say kermitAnalytics while the stored type is KermitAppAnalytics.
     */
    public static void injectKermitAnalytics(HomeScreenActivity instance, KermitAppAnalytics kermitAnalytics) {
        instance.kermitAnalytics = kermitAnalytics;
    }

    public static void injectPurchaseService(HomeScreenActivity instance, PurchaseService purchaseService) {
        instance.purchaseService = purchaseService;
    }

    public static void injectSubscriptionManager(HomeScreenActivity instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }

    /**
     * The field named configuration holds ConfigData; the ConfigStudy value goes to a separate
     * field through injectConfigurationStudy.
     */
    public static void injectConfiguration(HomeScreenActivity instance, ConfigData configuration) {
        instance.configuration = configuration;
    }

    /**
     * eBooksRepository holds an EBooksAssociationRepository; the BookRepository goes to
     * bookRepository through injectBookRepository.
     */
    public static void injectEBooksRepository(HomeScreenActivity instance, EBooksAssociationRepository eBooksRepository) {
        instance.eBooksRepository = eBooksRepository;
    }

    public static void injectAppLinkingAnalytics(HomeScreenActivity instance, AppLinkingAnalytics appLinkingAnalytics) {
        instance.appLinkingAnalytics = appLinkingAnalytics;
    }

    public static void injectVideoTrackProgressProvider(HomeScreenActivity instance, VideoTrackProgressProvider videoTrackProgressProvider) {
        instance.videoTrackProgressProvider = videoTrackProgressProvider;
    }

    /**
     * The field buybackPromotionManager holds a BuybackEmailHelper, not a type named after
     * promotions.
     */
    public static void injectBuybackPromotionManager(HomeScreenActivity instance, BuybackEmailHelper buybackPromotionManager) {
        instance.buybackPromotionManager = buybackPromotionManager;
    }

    public static void injectQnaSubjectRepository(HomeScreenActivity instance, QnaSubjectRepository qnaSubjectRepository) {
        instance.qnaSubjectRepository = qnaSubjectRepository;
    }

    public static void injectAuthServices(HomeScreenActivity instance, AuthServices authServices) {
        instance.authServices = authServices;
    }

    /**
     * qnaRepository holds a MyQuestionsRepository, kept apart from the QnaSubjectRepository in
     * qnaSubjectRepository.
     */
    public static void injectQnaRepository(HomeScreenActivity instance, MyQuestionsRepository qnaRepository) {
        instance.qnaRepository = qnaRepository;
    }

    public static void injectPostQuestionService(HomeScreenActivity instance, PostQuestionService postQuestionService) {
        instance.postQuestionService = postQuestionService;
    }

    public static void injectCrossAppNavigation(HomeScreenActivity instance, CrossAppNavigation crossAppNavigation) {
        instance.crossAppNavigation = crossAppNavigation;
    }

    public static void injectBookmarksAnalytics(HomeScreenActivity instance, BookmarksAnalytics bookmarksAnalytics) {
        instance.bookmarksAnalytics = bookmarksAnalytics;
    }

    /**
     * Pairs with injectConfiguration: ConfigStudy goes to configurationStudy and ConfigData to
     * configuration.
     */
    public static void injectConfigurationStudy(HomeScreenActivity instance, ConfigStudy configurationStudy) {
        instance.configurationStudy = configurationStudy;
    }

    public static void injectSigninAnalytics(HomeScreenActivity instance, SigninAnalytics signinAnalytics) {
        instance.signinAnalytics = signinAnalytics;
    }

    public static void injectGeneralReporter(HomeScreenActivity instance, GeneralReporter generalReporter) {
        instance.generalReporter = generalReporter;
    }

    /**
     * A new injected field in the activity gets its own setter in this same shape, taking the
     * activity and the value.
     */
    public static void injectBookRepository(HomeScreenActivity instance, BookRepository bookRepository) {
        instance.bookRepository = bookRepository;
    }
}
