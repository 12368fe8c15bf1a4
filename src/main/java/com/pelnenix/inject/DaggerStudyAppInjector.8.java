package com.pelnenix.inject;

import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.app.SdkMigrationModule_ProvideRioClientCommonFactoryFactory;
import com.pelnenix.app.SdkMigrationModule_ProvideUserServiceFactory;
import com.pelnenix.home.fragments.home.cards.mybookmarks.MyBookmarksCardFragment;
import com.pelnenix.home.fragments.home.cards.mybookmarks.MyBookmarksCardFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.mybookmarks.MyBookmarksCardViewModelFactory;
import com.pelnenix.home.fragments.home.cards.mybookmarks.analytics.MyBookmarksCardFragmentAnalytics;
import com.pelnenix.home.fragments.home.cards.mybookmarks.data.MyBookmarksCardRepo;
import com.pelnenix.home.fragments.home.cards.mybookmarks.di.MyBookmarksCardComponent;
import com.pelnenix.home.fragments.home.cards.mybookmarks.di.MyBookmarksCardModule;
import com.pelnenix.home.fragments.home.cards.mybookmarks.di.MyBookmarksCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory;
import com.pelnenix.home.fragments.home.cards.mybookmarks.di.MyBookmarksCardModule_ProvideViewModelFactory$study_productionReleaseFactory;
import com.pelnenix.home.fragments.home.cards.mycourses.MyCoursesCardFragment;
import com.pelnenix.home.fragments.home.cards.mycourses.MyCoursesCardFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.mycourses.MyCoursesCardViewModelFactoryFactory;
import com.pelnenix.home.fragments.home.cards.mycourses.analytics.MyCourseCardAnalytics;
import com.pelnenix.home.fragments.home.cards.mycourses.di.MyCoursesCardComponent;
import com.pelnenix.home.fragments.home.cards.mycourses.di.MyCoursesCardModule;
import com.pelnenix.home.fragments.home.cards.mycourses.di.MyCoursesCardModule_ProvidesMyCoursesCardViewModelFactoryFactoryFactory;
import com.pelnenix.home.fragments.home.cards.myquestions.MyQuestionsCardFragment;
import com.pelnenix.home.fragments.home.cards.myquestions.MyQuestionsCardFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.myquestions.MyQuestionsViewModelFactory;
import com.pelnenix.home.fragments.home.cards.myquestions.data.MyQuestionsCardRepository;
import com.pelnenix.home.fragments.home.cards.myquestions.di.MyQuestionsCardComponent;
import com.pelnenix.home.fragments.home.cards.myquestions.di.MyQuestionsCardModule;
import com.pelnenix.home.fragments.home.cards.myquestions.di.MyQuestionsCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory;
import com.pelnenix.home.fragments.home.cards.myquestions.di.MyQuestionsCardModule_ProvideViewModelFactory$study_productionReleaseFactory;
import com.pelnenix.home.fragments.home.cards.otherapps.OtherAppsCardFragment;
import com.pelnenix.home.fragments.home.cards.otherapps.OtherAppsCardFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.otherapps.OtherAppsViewModelFactory;
import com.pelnenix.home.fragments.home.cards.otherapps.analytics.OtherAppsCardFragmentAnalytics;
import com.pelnenix.home.fragments.home.cards.otherapps.di.OtherAppsCardComponent;
import com.pelnenix.home.fragments.home.cards.otherapps.di.OtherAppsCardModule;
import com.pelnenix.home.fragments.home.cards.otherapps.di.OtherAppsCardModule_ProvideOtherAppsViewModelFactory$study_productionReleaseFactory;
import com.pelnenix.home.fragments.home.cards.tbs.TBSCardFragment;
import com.pelnenix.home.fragments.home.cards.tbs.TBSCardFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.tbs.TBSCardViewModelFactory;
import com.pelnenix.home.fragments.home.cards.tbs.analytics.TbsCardAnalytics;
import com.pelnenix.home.fragments.home.cards.tbs.di.TBSCardComponent;
import com.pelnenix.home.fragments.home.cards.tbs.di.TBSCardModule;
import com.pelnenix.home.fragments.home.cards.tbs.di.TBSCardModule_ProvideViewModelFactory$study_productionReleaseFactory;
import com.pelnenix.sdk.foundations.BaseActivityInjector;
import com.pelnenix.tbs.screens.chapters.ChaptersComponent;
import com.pelnenix.tbs.screens.chapters.ChaptersModule;
import com.pelnenix.tbs.screens.solutions.SolutionsActivity;
import com.pelnenix.tbs.screens.solutions.SolutionsActivity_MembersInjector;
import com.pelnenix.tbs.screens.solutions.SolutionsContract;
import com.pelnenix.tbs.screens.solutions.SolutionsPresenter;
import com.pelnenix.tbs.screens.solutions.TbsLimitManager;
import com.pelnenix.tbs.screens.solutions.di.SolutionsComponent;
import com.pelnenix.tbs.screens.solutions.di.SolutionsModule;
import com.pelnenix.tbs.screens.solutions.di.SolutionsModule_ProvidePresenterFactory;
import com.pelnenix.tbs.screens.solutions.di.SolutionsModule_ProvideViewFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import courses.CoursesComponent;

/**
 * Root of the dependency graph. Each nested ComponentImpl is a subcomponent that holds this root
 * and its own module. Bindings not supplied by the module are read from the root's provider
 * fields. Subcomponents cache nothing, so every inject call builds new factories, repositories and
 * analytics objects.
 */
public final class DaggerStudyAppInjector implements StudyAppInjector {
    // Root reference handed to every subcomponent
    private final DaggerStudyAppInjector studyAppInjector = this;

    /**
     * Subcomponent that injects MyCoursesCardFragment. The view model factory comes from
     * MyCoursesCardModule, and every other dependency is taken from the root.
     */
    private static final class MyCoursesCardComponentImpl implements MyCoursesCardComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final MyCoursesCardComponentImpl myCoursesCardComponentImpl = this;

        private final MyCoursesCardModule myCoursesCardModule;

        private MyCoursesCardComponentImpl(DaggerStudyAppInjector studyAppInjector,
                MyCoursesCardModule myCoursesCardModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.myCoursesCardModule = myCoursesCardModuleParam;
        }

        @Override
        public void inject(MyCoursesCardFragment fragment) {
            injectMyCoursesCardFragment(fragment);
        }

        @CanIgnoreReturnValue
        private MyCoursesCardFragment injectMyCoursesCardFragment(MyCoursesCardFragment instance) {
            // The course picker API is passed as the provider itself, with no get() call, so the
            // fragment resolves it when it needs it.
            MyCoursesCardFragment_MembersInjector.injectCoursePickerFeatureApi(instance, studyAppInjector.providesCoursePickerFeatureAPIProvider);
            // Building the view model factory also builds a new MyCourseCardAnalytics, because
            // that object is one of the factory's arguments.
            MyCoursesCardFragment_MembersInjector.injectViewModelFactory(instance, myCoursesCardViewModelFactoryFactory());
            return instance;
        }

        private MyCourseCardAnalytics myCourseCardAnalytics() {
            // The My Courses API is passed unresolved, while the analytics service is resolved
            // now. The RIO client common factory is requested from the module each time this
            // object is built.
            return new MyCourseCardAnalytics(studyAppInjector.providesMyCoursesApiProvider,
                    studyAppInjector.provideAnalyticsServiceProvider.get(),
                    SdkMigrationModule_ProvideRioClientCommonFactoryFactory.provideRioClientCommonFactory(studyAppInjector.sdkMigrationModule));
        }

        private MyCoursesCardViewModelFactoryFactory myCoursesCardViewModelFactoryFactory() {
            // Configuration and auth state notifier are resolved at injection time. The My Courses
            // API provider is forwarded unresolved.
            return MyCoursesCardModule_ProvidesMyCoursesCardViewModelFactoryFactoryFactory.providesMyCoursesCardViewModelFactoryFactory(myCoursesCardModule,
                    studyAppInjector.provideConfigDataConfigurationProvider.get(),
                    studyAppInjector.provideAuthStateNotifierProvider.get(),
                    studyAppInjector.providesMyCoursesApiProvider, myCourseCardAnalytics());
        }
    }

    /**
     * Subcomponent that injects OtherAppsCardFragment. The view model factory comes from
     * OtherAppsCardModule.
     */
    private static final class OtherAppsCardComponentImpl implements OtherAppsCardComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final OtherAppsCardComponentImpl otherAppsCardComponentImpl = this;

        private final OtherAppsCardModule otherAppsCardModule;

        private OtherAppsCardComponentImpl(DaggerStudyAppInjector studyAppInjector,
                OtherAppsCardModule otherAppsCardModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.otherAppsCardModule = otherAppsCardModuleParam;
        }

        @Override
        public void inject(OtherAppsCardFragment fragment) {
            injectOtherAppsCardFragment(fragment);
        }

        @CanIgnoreReturnValue
        private OtherAppsCardFragment injectOtherAppsCardFragment(OtherAppsCardFragment instance) {
            OtherAppsCardFragment_MembersInjector.injectViewModelFactory(instance, otherAppsViewModelFactory());
            // provideOtherAppsProvider.get() is called here and again inside
            // otherAppsViewModelFactory(). The fragment and its factory see the same object only
            // if that provider returns a shared instance.
            OtherAppsCardFragment_MembersInjector.injectOtherApps(instance, studyAppInjector.provideOtherAppsProvider.get());
            OtherAppsCardFragment_MembersInjector.injectOtherAppsCardFragmentAnalytics(instance, otherAppsCardFragmentAnalytics());
            return instance;
        }

        private OtherAppsCardFragmentAnalytics otherAppsCardFragmentAnalytics() {
            return new OtherAppsCardFragmentAnalytics(studyAppInjector.provideAnalyticsServiceProvider.get());
        }

        private OtherAppsViewModelFactory otherAppsViewModelFactory() {
            return OtherAppsCardModule_ProvideOtherAppsViewModelFactory$study_productionReleaseFactory.provideOtherAppsViewModelFactory$study_productionRelease(otherAppsCardModule,
                    studyAppInjector.provideOtherAppsProvider.get());
        }
    }

    /**
     * Subcomponent that injects TBSCardFragment. The view model factory comes from TBSCardModule,
     * built from configuration and the recent TBS repository.
     */
    private static final class TBSCardComponentImpl implements TBSCardComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final TBSCardComponentImpl tBSCardComponentImpl = this;

        private final TBSCardModule tBSCardModule;

        private TBSCardComponentImpl(DaggerStudyAppInjector studyAppInjector,
                TBSCardModule tBSCardModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.tBSCardModule = tBSCardModuleParam;
        }

        @Override
        public void inject(TBSCardFragment fragment) {
            injectTBSCardFragment(fragment);
        }

        @CanIgnoreReturnValue
        private TBSCardFragment injectTBSCardFragment(TBSCardFragment instance) {
            // The factory and the analytics object are both new per injection. Only the
            // configuration and repository from the root can be shared.
            TBSCardFragment_MembersInjector.injectViewModelFactory(instance, tBSCardViewModelFactory());
            TBSCardFragment_MembersInjector.injectAnalytics(instance, tbsCardAnalytics());
            return instance;
        }

        private TBSCardViewModelFactory tBSCardViewModelFactory() {
            return TBSCardModule_ProvideViewModelFactory$study_productionReleaseFactory.provideViewModelFactory$study_productionRelease(tBSCardModule,
                    studyAppInjector.provideConfigDataConfigurationProvider.get(),
                    studyAppInjector.recentTbsRepoProvider.get());
        }

        private TbsCardAnalytics tbsCardAnalytics() {
            return new TbsCardAnalytics(studyAppInjector.provideAnalyticsServiceProvider.get());
        }
    }

    /**
     * Subcomponent that injects MyQuestionsCardFragment. The repository and view model factory
     * come from MyQuestionsCardModule.
     */
    private static final class MyQuestionsCardComponentImpl implements MyQuestionsCardComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final MyQuestionsCardComponentImpl myQuestionsCardComponentImpl = this;

        private final MyQuestionsCardModule myQuestionsCardModule;

        private MyQuestionsCardComponentImpl(DaggerStudyAppInjector studyAppInjector,
                MyQuestionsCardModule myQuestionsCardModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.myQuestionsCardModule = myQuestionsCardModuleParam;
        }

        @Override
        public void inject(MyQuestionsCardFragment fragment) {
            injectMyQuestionsCardFragment(fragment);
        }

        @CanIgnoreReturnValue
        private MyQuestionsCardFragment injectMyQuestionsCardFragment(MyQuestionsCardFragment instance) {
            MyQuestionsCardFragment_MembersInjector.injectViewModelFactory(instance, myQuestionsViewModelFactory());
            // Unlike the other cards, this analytics object is built by a method on the root
            // rather than inside this subcomponent.
            MyQuestionsCardFragment_MembersInjector.injectMyQuestionsCardFragmentAnalytics(instance, studyAppInjector.myQuestionsCardFragmentAnalytics());
            return instance;
        }

        private MyQuestionsCardRepository myQuestionsCardRepository() {
            // The card repository wraps the root's questions repository. It is built before the
            // view model factory because it is that factory's last argument.
            return MyQuestionsCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory.provideMyBookmarksCardRepo$study_productionRelease(myQuestionsCardModule,
                    studyAppInjector.myQuestionsRepositoryProvider.get());
        }

        private MyQuestionsViewModelFactory myQuestionsViewModelFactory() {
            // Application, configuration, subscription manager and access service are all resolved
            // at injection time.
            return MyQuestionsCardModule_ProvideViewModelFactory$study_productionReleaseFactory.provideViewModelFactory$study_productionRelease(myQuestionsCardModule,
                    studyAppInjector.provideApplicationProvider.get(),
                    studyAppInjector.provideConfigDataConfigurationProvider.get(),
                    studyAppInjector.provideSubscriptionManagerProvider.get(),
                    studyAppInjector.hasAccessServiceProvider.get(), myQuestionsCardRepository());
        }
    }

    /**
     * Subcomponent that injects MyBookmarksCardFragment. The card repository and view model
     * factory come from MyBookmarksCardModule.
     */
    private static final class MyBookmarksCardComponentImpl implements MyBookmarksCardComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final MyBookmarksCardComponentImpl myBookmarksCardComponentImpl = this;

        private final MyBookmarksCardModule myBookmarksCardModule;

        private MyBookmarksCardComponentImpl(DaggerStudyAppInjector studyAppInjector,
                MyBookmarksCardModule myBookmarksCardModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.myBookmarksCardModule = myBookmarksCardModuleParam;
        }

        @Override
        public void inject(MyBookmarksCardFragment fragment) {
            injectMyBookmarksCardFragment(fragment);
        }

        @CanIgnoreReturnValue
        private MyBookmarksCardFragment injectMyBookmarksCardFragment(MyBookmarksCardFragment instance) {
            MyBookmarksCardFragment_MembersInjector.injectViewModelFactory(instance, myBookmarksCardViewModelFactory());
            MyBookmarksCardFragment_MembersInjector.injectMyBookmarksCardFragmentAnalytics(instance, myBookmarksCardFragmentAnalytics());
            return instance;
        }

        private MyBookmarksCardFragmentAnalytics myBookmarksCardFragmentAnalytics() {
            return new MyBookmarksCardFragmentAnalytics(studyAppInjector.provideAnalyticsServiceProvider.get());
        }

        private MyBookmarksCardRepo myBookmarksCardRepo() {
            // The bookmarks API reaches the card repository as an unresolved provider, the same
            // provider field SolutionsActivity receives.
            return MyBookmarksCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory.provideMyBookmarksCardRepo$study_productionRelease(myBookmarksCardModule,
                    studyAppInjector.providesBookmarksDataApiProvider);
        }

        private MyBookmarksCardViewModelFactory myBookmarksCardViewModelFactory() {
            // A new repository is built for each factory, so no card state is kept in this
            // subcomponent between injections.
            return MyBookmarksCardModule_ProvideViewModelFactory$study_productionReleaseFactory.provideViewModelFactory$study_productionRelease(myBookmarksCardModule,
                    studyAppInjector.provideConfigDataConfigurationProvider.get(), myBookmarksCardRepo());
        }
    }

    /**
     * Subcomponent that injects SolutionsActivity, including the members its base activity classes
     * declare. The view and presenter binding come from SolutionsModule.
     */
    private static final class SolutionsComponentImpl implements SolutionsComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final SolutionsComponentImpl solutionsComponentImpl = this;

        private final SolutionsModule solutionsModule;

        private SolutionsComponentImpl(DaggerStudyAppInjector studyAppInjector,
                SolutionsModule solutionsModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.solutionsModule = solutionsModuleParam;
        }

        @Override
        public void inject(SolutionsActivity activity) {
            injectSolutionsActivity(activity);
        }

        /**
         * Members are set in superclass-first order: the BaseActivityInjector fields, then the
         * ActivityConfigMembersInjector fields, then the fields declared on SolutionsActivity
         * itself.
         */
        @CanIgnoreReturnValue
        private SolutionsActivity injectSolutionsActivity(SolutionsActivity instance) {
            BaseActivityInjector.injectPageTrackAnalytics(instance, studyAppInjector.providePageTrackAnalyticsProvider.get());
            // The user service does not come from a provider field. Every injection calls the
            // static module method again on the root's sdkMigrationModule.
            BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(studyAppInjector.sdkMigrationModule));
            // The foundation configuration is fetched here and fetched again for
            // ActivityConfigMembersInjector below. Each fetch is a separate get() call, so both
            // receive the same object only if that provider returns a shared instance.
            BaseActivityInjector.injectFoundationConfiguration(instance, studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            BaseActivityInjector.injectAppBuildConfig(instance, studyAppInjector.provideIAppBuildConfigProvider.get());
            // The event bus is also set a second time through SolutionsActivity_MembersInjector.
            // The two fields hold the same bus only if its provider returns a shared instance.
            BaseActivityInjector.injectEventBus(instance, studyAppInjector.provideEventBusProvider.get());
            BaseActivityInjector.injectAuthAnalytics(instance, studyAppInjector.authAnalytics());
            ActivityConfigMembersInjector.injectFoundationConfiguration(instance, studyAppInjector.pelnenixFoundationConfigurationProvider.get());
            ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, studyAppInjector.globalExpansionPreferenceHelperProvider.get());
            ActivityConfigMembersInjector.injectIapResultNotifier(instance, studyAppInjector.provideIAPResultNotifierProvider.get());
            ActivityConfigMembersInjector.injectConfigData(instance, studyAppInjector.provideConfigDataConfigurationProvider.get());
            // The bookmarks API is passed as the provider field itself, with no get() call. The
            // activity decides when to resolve it.
            SolutionsActivity_MembersInjector.injectBookmarksDataAPI(instance, studyAppInjector.providesBookmarksDataApiProvider);
            // A new presenter is built on every injection, so two SolutionsActivity instances
            // never share one through this component.
            SolutionsActivity_MembersInjector.injectPresenter(instance, presenter());
            SolutionsActivity_MembersInjector.injectAnalyticsService(instance, studyAppInjector.provideAnalyticsServiceProvider.get());
            SolutionsActivity_MembersInjector.injectTbsLimitManager(instance, tbsLimitManager());
            SolutionsActivity_MembersInjector.injectEventBus(instance, studyAppInjector.provideEventBusProvider.get());
            SolutionsActivity_MembersInjector.injectSubscriptionManager(instance, studyAppInjector.provideSubscriptionManagerProvider.get());
            SolutionsActivity_MembersInjector.injectOnboardingAnalytics(instance, studyAppInjector.onboardingAnalyticsProvider.get());
            SolutionsActivity_MembersInjector.injectSolutionCommentsRepository(instance, studyAppInjector.solutionCommentsRepositoryProvider.get());
            SolutionsActivity_MembersInjector.injectStepsRepository(instance, studyAppInjector.stepsRepositoryProvider.get());
            SolutionsActivity_MembersInjector.injectConfigurationStudy(instance, studyAppInjector.provideConfigStudyConfigurationProvider.get());
            SolutionsActivity_MembersInjector.injectConfiguration(instance, studyAppInjector.provideConfigDataConfigurationProvider.get());
            SolutionsActivity_MembersInjector.injectTbsAnalytics(instance, studyAppInjector.tBSAnalyticsProvider.get());
            SolutionsActivity_MembersInjector.injectAuthStateNotifier(instance, studyAppInjector.provideAuthStateNotifierProvider.get());
            return instance;
        }

        /**
         * A new TbsLimitManager is created per injection. Any state shared across injections lives
         * only in what the auth services provider returns.
         */
        private TbsLimitManager tbsLimitManager() {
            return new TbsLimitManager(studyAppInjector.provideAuthServicesProvider.get());
        }

        /**
         * The view handed to the presenter comes from solutionsModule. Every presenter this
         * component builds is therefore bound to the module it was created with.
         */
        private SolutionsPresenter solutionsPresenter() {
            return new SolutionsPresenter(SolutionsModule_ProvideViewFactory.provideView(solutionsModule),
                    studyAppInjector.bookDataManagerProvider.get(), studyAppInjector.tbsReporterProvider.get(), studyAppInjector.providesBookmarksDataApiProvider, studyAppInjector.tbsVideoRepositoryProvider.get(), studyAppInjector.provideSubscriptionManagerProvider.get(), studyAppInjector.provideConfigStudyConfigurationProvider.get());
        }

        /**
         * solutionsPresenter() has to run first because the module receives the concrete
         * SolutionsPresenter and returns it typed as SolutionsContract.Presenter.
         */
        private SolutionsContract.Presenter presenter() {
            return SolutionsModule_ProvidePresenterFactory.providePresenter(solutionsModule, solutionsPresenter());
        }
    }

    private static final class ChaptersComponentImpl implements ChaptersComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final ChaptersModule chaptersModule;

        private ChaptersComponentImpl(DaggerStudyAppInjector studyAppInjector,
                ChaptersModule chaptersModuleParam) {
            this.studyAppInjector = studyAppInjector;
            this.chaptersModule = chaptersModuleParam;
        }
    }

    private static final class CoursesComponentImpl implements CoursesComponent {
        private final DaggerStudyAppInjector studyAppInjector;

        private final CoursesComponentImpl coursesComponentImpl = this;

        private CoursesComponentImpl(DaggerStudyAppInjector studyAppInjector) {
            this.studyAppInjector = studyAppInjector;
        }
    }
}
