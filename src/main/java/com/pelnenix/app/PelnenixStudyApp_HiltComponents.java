/*
 * Declares the app's dependency-injection graph as one Dagger root component with seven nested
 * subcomponents, and links each child to its parent through small builder modules. SingletonC is
 * the root and installs ActivityRetainedCBuilderModule and ServiceCBuilderModule.
 * ActivityRetainedC installs the builders for ActivityC and ViewModelC, ActivityC installs those
 * for FragmentC and ViewC, and FragmentC installs the one for ViewWithFragmentC. A child is
 * created through its Builder, which takes the Android object it belongs to, and it can use every
 * binding of its ancestors. View models are split in two: their key modules sit in
 * ActivityRetainedC and their binding modules sit in ViewModelC.
 */
package com.pelnenix.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;

import app.a2l.di.A2LClientModule;

import about.AboutActivityInjector;
import com.pelnenix.auth.impl.EvreRenActivity_GeneratedInjector;
import browserinjection.BrowserActivityComponent;
import helpcenterinjection.HelpCenterBrowserActivityComponent;
import anticheatdi.AntiCheatMoreInfoActivityInjector;

import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityViewModel_HiltModules.KeyModule;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityViewModel_HiltModules.BindsModule;

import auth.account.AccountServiceInjector;

import app.analytics.di.AnalyticsModule;
import app.analytics.di.RioModule;

import anticheat.ui.AntiCheatFragment;
import anticheat.AntiCheatFragmentInjector;

import appearance.AppearanceActivityInjector;

import app.languages.hilt.AppLanguagesInjector;
import app.languages.hilt.AppLanguagesViewModelKeyModule;
import app.languages.hilt.AppLanguagesViewModelModule;


import backdoor.BackdoorActivityInjector;
import backdoor.BackdoorFragment;
import backdoor.BackdoorFragmentInjector;

import app.search.ui.BooksSearchFragmentInjector;
import app.search.ui.BooksSearchViewModelKeyModule;
import app.search.ui.BooksSearchViewModelModule;

import di.braze.BrazeConfigModule;

import braze.contentcard.di.BrazeContentCardBindsModule;
import braze.contentcard.di.BrazeContentCardKeyModule;


import app.chat.ui.BookmarksChatViewModelKeyModule;
import app.chat.ui.BookmarksChatViewModelModule;
import app.chat.ui.ChatFragmentInjector;
import app.chat.ui.ChatViewModelKeyModule;
import app.chat.ui.ChatViewModelModule;
import app.chat.ui.ChatWrapperActivityInjector;

import chat.di.ChatModule;

import checklist.ChecklistScreenActivityInjector;
import achievement.checklist.compose.ChecklistToolBarView;
import checklist.ChecklistToolBarViewInjector;

import checklist.di.ChecklistFeatureHiltWrapper;
import checklist.di.ChecklistModule;

import checklistui.ChecklistViewModelKeyModule;
import checklistui.ChecklistViewModelModule;

import com.pelnenix.about.AboutActivity;
import com.pelnenix.activities.BaseActivityInjector;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.activities.FAQAnswerFragmentInjector;
import com.pelnenix.activities.FAQListFragmentInjector;
import com.pelnenix.activities.HelpActivity;
import com.pelnenix.activities.HelpActivityInjector;
import com.pelnenix.activities.LicensesActivity;
import com.pelnenix.activities.LicensesActivityInjector;
import com.pelnenix.appearance.AppearanceActivity;
import com.pelnenix.applanguages.AppLanguagesActivity;
import com.pelnenix.auth.impl.AuthFragmentSocial;
import com.pelnenix.auth.impl.AuthFragmentSocialComponent;
import com.pelnenix.auth.impl.AuthenticateViewModelKeyModule;
import com.pelnenix.auth.impl.AuthenticateActivity;
import com.pelnenix.auth.impl.AuthenticateComponent;
import com.pelnenix.auth.impl.CheckEmailActivity;
import com.pelnenix.auth.impl.CheckEmailComponent;
import com.pelnenix.auth.impl.ForgotPasswordActivity;
import com.pelnenix.auth.impl.ForgotPasswordComponent;
import com.pelnenix.auth.impl.NewAuthSocialFragment;
import com.pelnenix.auth.impl.NewAuthSocialFragment_GeneratedInjector;
import com.pelnenix.auth.impl.account.PelnenixAccountAuthenticatorService;
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordActivity;
import com.pelnenix.auth.impl.mfa.MfaCell;
import com.pelnenix.bookmarksdata.config.ConfigModule;
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule;
import com.pelnenix.camera.barcode_scanner.ui.BarcodeScannerFragment_GeneratedInjector;
import com.pelnenix.camera.camera.CameraXFragment_GeneratedInjector;
import com.pelnenix.camera.crop.CroppingFragmentViewModel_HiltModules;
import com.pelnenix.camera.crop.CroppingFragment_GeneratedInjector;
import com.pelnenix.camera.di.HiltWrapper_TextRecognitionModule;
import com.pelnenix.camera.di.HiltWrapper_TextRecognitionModule_Bindings;
import com.pelnenix.camera.di.ImagePickerFeatureModule;
import com.pelnenix.camera.di.MediaApiModule;
import com.pelnenix.camera.galllery.GalleryFragment_GeneratedInjector;
import com.pelnenix.camera.imagepicker.ImagePickerActivityViewModel_HiltModules;
import com.pelnenix.camera.imagepicker.ImagePickerActivity_GeneratedInjector;
import com.pelnenix.camera.imagepicker.ImagePickerFragment_GeneratedInjector;
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessFragmentInjector;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesActivity;
import com.pelnenix.contentaccess.impl.tos.TOSActivity;
import com.pelnenix.di.AppConfigProvider;
import com.pelnenix.di.AppModule;
import com.pelnenix.di.FeaturesModule;
import com.pelnenix.di.LibrariesModule;
import com.pelnenix.di.QnaModule;
import com.pelnenix.di.StudyModule;
import com.pelnenix.di.features.AuthDependenciesModule;
import com.pelnenix.di.features.BookmarksFeatureDependenciesModule;
import com.pelnenix.di.features.BrazeDependenciesModule;
import com.pelnenix.di.features.CameraDependenciesModule;
import com.pelnenix.di.features.ChatDependenciesModule;
import com.pelnenix.di.features.ContentAccessDependenciesModule;
import com.pelnenix.di.features.MyFolderDependenciesModule;
import com.pelnenix.di.features.NorbeNoDependenciesModule;
import com.pelnenix.di.features.PrivacyDependenciesModule;
import com.pelnenix.di.features.QnaDependenciesModule;
import com.pelnenix.di.features.RemindersDependenciesModule;
import com.pelnenix.di.features.RateAppDependenciesModule;
import com.pelnenix.di.features.SearchFeatureDependenciesModule;
import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity;
import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity;
import com.pelnenix.qna.screens.QNAWrapperActivity;
import com.pelnenix.qna.screens.QNAWrapperActivity_GeneratedInjector;
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffWrapperActivity;
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostWrapperActivity;
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity;
import com.pelnenix.feature.search.impl.uae.EditorFragment;
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity;
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableBottomSheet;
import com.pelnenix.featureconfiguration.di.FeatureConfigurationModule;
import com.pelnenix.home.HomeActivity_GeneratedInjector;
import com.pelnenix.home.fragments.home.HomeFragment_GeneratedInjector;
import com.pelnenix.home.fragments.home.HomeViewModel_HiltModules;
import com.pelnenix.iap.IAPPaywallStringsModule;
import com.pelnenix.iap.impl.di.IAPModule;
import com.pelnenix.iap.impl.missing.IAPMembershipMissingFormActivity_GeneratedInjector;
import com.pelnenix.iap.impl.ui.IAPPaywallABTestingFragment_GeneratedInjector;
import com.pelnenix.iap.impl.ui.IAPPaywallFragment_GeneratedInjector;
import com.pelnenix.iap.impl.ui.IAPPaywallFullscreenWrapper_GeneratedInjector;
import com.pelnenix.iap.impl.ui.IAPViewModel_HiltModules;
import com.pelnenix.killswitch.KillSwitchActivity;
import com.pelnenix.more.myaccount.MyAccountActivity;
import com.pelnenix.network.di.NetworkModule;
import com.pelnenix.paq.PaQWidget.PaQAppWidget_GeneratedInjector;
import com.pelnenix.feature.reminders.impl.notifications.RemindersAlarmReceiver_GeneratedInjector;
import com.pelnenix.pushnotifications.StudyFirebaseMessagingService;
import com.pelnenix.qna.network.di.QnaNetworkModule;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityFragment_GeneratedInjector;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityViewModel_HiltModules;
import com.pelnenix.sdk.foundations.PelnenixActivityV2;
import com.pelnenix.splash.SplashActivity;
import com.pelnenix.ui.backdoor.BackdoorActivity;
import com.pelnenix.uicomponents.browsing.BrowserActivity_GeneratedInjector;
import com.pelnenix.tbs.screens.problemFullView.ProblemFullScreenActivity_GeneratedInjector;
import com.pelnenix.tbs.screens.solutionFullView.SolutionFullScreenActivity_GeneratedInjector;

import app.di.ContentAccessHiltWrapper;
import app.di.AppModule2;

import app.contentcards2.BrazeContentCardsFragment;
import contentcards.BrazeContentCardsFragmentInjector;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import app.di.environment.EnvironmentFolderModule;

import di.tracking.FAFHiltWrapper;
import di.tracking.SearchBindingModule;

import app.compose.effects.FafEditorFragmentComponent;
import app.compose.effects.FafHostContentFragment;

import search.fafhost.di.FafHostBaseFragmentComponent;
import search.fafhost.di.FafHostViewModelKeyModule;
import search.fafhost.di.FafHostViewModelModule;
import search.fafhost.di.FafHostWrapperActivityComponent;

import nomatch.FafNoMatchFragment;
import fafnomatch.FafNoMatchFragmentInjector;

import flashcards.search.FlashcardsSearchFragment;
import flashcardssearch.FlashcardsSearchFragmentInjector;
import flashcardssearch.FlashcardsSearchViewModelKeyModule;
import flashcardssearch.FlashcardsSearchViewModelModule;

import sdkinjection.PelnenixActivityV2Injector;

import app.flashcards.FlashcardsViewModelKeyModule;
import app.flashcards.FlashcardsViewModelModule;
import app.flashcards.FullScreenFlashcardsComponent;
import app.flashcards.FullScreenFlashcardsFragment;

import app.fullscreen.hilt.FullScreenImageComponent;
import app.fullscreen.hilt.FullscreenImageFragment;

import app.network.di2.NetworkModule2;

import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

import killswitch.KillSwitchActivityInjector;
import killswitch.KillSwitchModule;

import account.dialog.LegalConsentDialog;
import account.dialog.LegalConsentInjector;

import dratanix.DratanixActivityInjector;
import dratanix.DratanixViewModelKeyModule;
import dratanix.DratanixViewModelModule;

import app.mfa.MfaCellInjector;
import app.mfa.MfaCellViewModelKeyModule;
import app.mfa.MfaCellViewModelModule;
import app.mfa.MfaDialogFragmentInjector;
import app.mfa.MfaDialogFragmentViewModelKeyModule;
import app.mfa.MfaDialogFragmentViewModelModule;

import app.more.di.MoreViewModelModule;
import app.more.di.MoreViewModelNameModule;

import myaccount.MoreActivityInjector;

import app.device.mfa.MyDevicesActivityComponent;
import app.device.mfa.MyDevicesViewModelModule;
import app.device.mfa.MyDevicesViewModelNameModule;

import myfolder.flows.MyFolderFragment;
import myfolder.MyFolderFragmentInjector;
import myfolder.MyFolderViewModelKeyModule;
import myfolder.MyFolderViewModelModule;

import app.myfolder.di.MyFolderModule;

import folder.di.MyFolderFeatureHiltWrapper;

import app.mystuff.MyStuffFragmentComponent;
import app.mystuff.MyStuffViewModelKeyModule;
import app.mystuff.MyStuffViewModelModule;
import app.mystuff.MyStuffWrapperActivityComponent;

import app.navigation3.NavigationModule;

import app.notifications.NotificationModule;

import app.network.di.OneAuthModule;

import performance.PerformanceModule;

import app.captcha.EvreRenModule;

import app.search.mathkeyboard.PeriodicTableBottomSheetInjector;
import app.search.mathkeyboard.PeriodicTableViewModelKeyModule;
import app.search.mathkeyboard.PeriodicTableViewModelModule;

import norbeno.injection.NorbeNoFragment;
import norbeno.injection.NorbeNoFragmentInjector;

import app.norbeno.di.NorbeNoModule;

import pickbackupviewmodel.NorbeNoViewModelKeyModule;
import pickbackupviewmodel.NorbeNoViewModelModule;

import remoteconfig.di.SharedPrefsModule;

import app.analytics2.PrivacyFeatureHiltWrapper;

import selmevia.SelmeViaInjector;
import selmevia.SelmeViaViewModelKeyModule;
import selmevia.SelmeViaViewModelModule;

import recentsearches.RecentSearchesFragmentInjector;
import recentsearches.RecentSearchesViewModelKeyModule;
import recentsearches.RecentSearchesViewModelModule;

import remoteconfig4.RemoteConfigModule;


import rio2.RioWorkerBindingModule;

import app.routing.RouteModule;

import screenshots.ScreenshotsModule;

import app.faf.di.FafEditorModule;
import app.faf.di.SearchModule;

import app.search.all.SearchAllFragmentInjector;
import app.search.all.SearchAllViewModelBindsModule;
import app.search.all.SearchAllViewModelKeyModule;


import searchcamera.SearchCameraFragmentInjector;

import app.search.ocr.SearchCameraFragment;
import app.search.ocr.SearchCameraBaseFragmentComponent;
import app.search.ocr.SearchCameraBaseFragmentViewModelKeyModule;
import app.search.ocr.SearchCameraBaseFragmentViewModelModule;

import searchhost.SearchBaseViewModelKeyModule;
import searchhost.SearchBaseViewModelModule;
import searchhost.SearchHostFragmentInjector;

import app.search.hilt.SearchHostBaseFragmentComponent;
import app.search.hilt.SearchHostViewModelModule;
import app.search.hilt.SearchHostViewModelNameModule;
import app.search.hilt.SearchHostWrapperActivityComponent;

import navigation.SearchNavigationModule;

import app.alsalor.AlsaLorFragment;
import alsalor.AlsaLorFragmentInjector;
import alsalor.AlsaLorViewModelKeyModule;
import alsalor.AlsaLorViewModelModule;

import app.splash.SplashActivityInjector;
import app.splash.SplashViewModelKeyModule;
import app.splash.SplashViewModelModule;

import studysearch.StudySearchFragmentInjector;
import studysearch.StudySearchViewModelKeyModule;
import studysearch.StudySearchViewModelModule;

import app.navigation.tabs.TabContainerFragment;
import subcontainer.TabContainerFragmentInjector;

import chat.subjects.SubjectSelectionFragment;
import chat.subjects.SubjectSelectionFragmentInjector;
import chat.subjects.SubjectSelectionViewModelKeyModule;
import chat.subjects.SubjectSelectionViewModelModule;

import contentaccess.tos.hilt.TosActivityInjector;
import contentaccess.tos.hilt.TosFragmentInjector;
import contentaccess.tos.hilt.TosViewModelKeyModule;
import contentaccess.tos.hilt.TosViewModelModule;

import uae.editor.EditorFragmentInjector;
import uae.editor.UaeEditorActivityInjector;
import uae.editor.UaeEditorViewModelBindsModule;
import uae.editor.UaeEditorViewModelKeyModule;

import app.user.UserFeatureModule;

/**
 * Serves only as a namespace for the nested components and builder modules. The parent-child links
 * come from the subcomponents attributes of the modules at the end, not from the nesting, so
 * moving a class inside this holder changes nothing about the graph.
 */
public final class PelnenixStudyApp_HiltComponents {
  /**
   * Private and empty, so the holder can't be instantiated; only its nested types are ever used.
   */
  private PelnenixStudyApp_HiltComponents() {
  }

  /**
   * Innermost component, for a view that needs fragment bindings. It declares no modules and no
   * inject methods, so it provides only the View from its builder plus whatever FragmentC and the
   * components above it bind. Only FragmentC installs ViewWithFragmentCBuilderModule, so
   * FragmentC's viewWithFragmentComponentBuilder is the only way to reach it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger provides the implementation of this builder. The Hilt runtime sees it only through
     * the ViewWithFragmentComponentBuilder interface it extends, which
     * ViewWithFragmentCBuilderModule binds.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Returns the finished component typed as Hilt's interface. Calling it before view() fails
       * in Dagger's builder, because the View is a required bound instance.
       */
      public ViewWithFragmentComponent build();

      /**
       * Binds the given View into the new component, so its bindings can request View directly.
       * Dagger rejects a null argument here because the parameter isn't marked nullable. It
       * returns the builder so the call can chain into build().
       */
      @Override
      public ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * Hilt builds one of these per injected fragment, from the ActivityC of the fragment's activity.
   * It therefore sees all activity, activity-retained and singleton bindings, plus the Fragment
   * passed to its builder. The long interface list gathers the injector contracts of many feature
   * modules, so this single component serves all of them. Dagger fills in every abstract inject
   * method, whether it is declared below or inherited from those interfaces. Its only module adds
   * the builder for ViewWithFragmentC.
   */
  @Subcomponent(
      modules = PelnenixStudyApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FAQListFragmentInjector,
      FAQAnswerFragmentInjector, AuthFragmentSocialComponent, NewAuthSocialFragment_GeneratedInjector,
      MfaCellInjector, MfaDialogFragmentInjector, BrazeContentCardsFragmentInjector,
      BarcodeScannerFragment_GeneratedInjector, CameraXFragment_GeneratedInjector,
      CroppingFragment_GeneratedInjector, GalleryFragment_GeneratedInjector,
      ImagePickerFragment_GeneratedInjector, ContentAccessFragmentInjector,
      AntiCheatFragmentInjector, LegalConsentInjector, TosFragmentInjector,
      TabContainerFragmentInjector, ChecklistToolBarViewInjector, ChatFragmentInjector,
      FullScreenImageComponent, FullScreenFlashcardsComponent, SubjectSelectionFragmentInjector,
      MyFolderFragmentInjector, MyStuffFragmentComponent, NorbeNoFragmentInjector,
      FafHostBaseFragmentComponent, FafEditorFragmentComponent,
      FafNoMatchFragmentInjector, AlsaLorFragmentInjector,
      SearchAllFragmentInjector, BooksSearchFragmentInjector,
      FlashcardsSearchFragmentInjector,
      reminders.PrepReminderEditorFragment_GeneratedInjector,
      deckui.BaseDeckFragment.Injector, session.BaseFragment.Injector,
      studyflipper.BaseStudyFragment.Injector, scoring.BaseScoringFragment.Injector,
      quiz.BaseFragment.Injector, studyguide.BaseFragment.Injector,
      com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards.BaseFlashcardsListFragment.Injector,
      com.pelnenix.feature.prep.impl.feature.expertcontent.ui.ExpertContentDiscoveryFragment.Injector,
      com.pelnenix.feature.capp.impl.screens.capptools.dashboard.Hilt_DashboardFragment.Injector,
      com.pelnenix.feature.capp.impl.screens.assignment.Hilt_AssignmentFragment.Injector,
      StudySearchFragmentInjector, SearchHostBaseFragmentComponent,
      SearchCameraFragmentInjector, SearchCameraBaseFragmentComponent, SearchHostFragmentInjector,
      RecentSearchesFragmentInjector, EditorFragmentInjector, PeriodicTableBottomSheetInjector,
      HomeFragment_GeneratedInjector, IAPPaywallABTestingFragment_GeneratedInjector,
      IAPPaywallFragment_GeneratedInjector, IAPPaywallFullscreenWrapper_GeneratedInjector,
      AcademicIntegrityFragment_GeneratedInjector, SelmeViaInjector, BackdoorFragmentInjector,
      com.pelnenix.qna.screens.questionandanswers.ui.question_actions.QuestionActionsFragment_GeneratedInjector,
      com.pelnenix.qna.screens.base.ui.QnaBaseFragment_GeneratedInjector,
      com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersFragment_GeneratedInjector,
      com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersFragment_GeneratedInjector,
      com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyFragment_GeneratedInjector,
      com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.SqnaAnswerFragment_GeneratedInjector,
      com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SqnaWebPlayerFragment_GeneratedInjector,
      com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackFragment_GeneratedInjector,
      com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaFragment_GeneratedInjector,
      com.pelnenix.paq.screens.base.ui.PaqBaseFragment_GeneratedInjector,
      com.pelnenix.paq.screens.postquestion.ui.PaqEditorFragment_GeneratedInjector,
      com.pelnenix.paq.screens.subject.ui.PaqSubjectSelectorFragment_GeneratedInjector,
      com.pelnenix.paq.screens.imagepicker.ui.PaqImagePickerFragment_GeneratedInjector,
      com.pelnenix.paq.screens.imageviewer.ui.PaqImageViewerFragment_GeneratedInjector,
      com.pelnenix.paq.screens.similarcontent.ui.PaqSimilarContentFragment_GeneratedInjector,
      com.pelnenix.paq.screens.progress.PaqProgressFragment_GeneratedInjector,
      com.pelnenix.paq.screens.addmoreinfo.ui.PaqAddMoreInfoFragment_GeneratedInjector,
      com.pelnenix.paq.PaQWidget.PAQWidgetFeatureIntroductionBottomSheet_GeneratedInjector,
      com.pelnenix.home.root.HomeBottomNavFragment_GeneratedInjector,
      com.pelnenix.home.fragments.home.cards.norbeno.NorbeNoWrapperFragment_GeneratedInjector,
      com.pelnenix.home.fragments.home.cards.emptystate.EmptyStateCardFragment_GeneratedInjector,
      com.pelnenix.home.fragments.home.cards.search.SearchCardFragment_GeneratedInjector,
      com.pelnenix.home.fragments.home.cards.myflashcards.MyFlashcardsBannerFragment_GeneratedInjector,
      com.pelnenix.home.fragments.home.cards.anonymousstate.AnonymousCardFragment_GeneratedInjector,
      com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools.RecommendedToolsFragment_GeneratedInjector,
      com.pelnenix.home.fragments.home.cards.reminders.NextReminderWrapperFragment_GeneratedInjector,
      com.pelnenix.feature.reminders.impl.ui.NextReminderFragment_GeneratedInjector,
      com.pelnenix.home.fragments.home.cards.mycourses.MyCoursesCardFragment_GeneratedInjector,
      com.pelnenix.home.fragments.home.cards.recsWidget.RecsWidgetWrapperFragment_GeneratedInjector,
      recswidgetui.RecsWidgetFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    // Required by DefaultViewModelFactories.FragmentEntryPoint. Hilt reads it to build the factory
    // a fragment uses for its view models. That factory consults the key set from
    // ActivityRetainedC and builds a ViewModelC when it creates a Hilt-managed view model.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Injects AntiCheatFragment; the consent wording is only part of the method name. @Override
    // means one of the implemented interfaces declares this exact signature, and the parameter
    // type alone decides which members are filled.
    @Override
    public abstract void injectAntiCheatConsentFragment(AntiCheatFragment fragment);

    // Fills the @Inject fields and methods of AuthFragmentSocial from this fragment's graph, so
    // they may depend on the Fragment bound by the builder.
    @Override
    public abstract void injectAuthFragmentSocial(AuthFragmentSocial fragment);

    // Injects BackdoorFragment. Like every inject method here, it must run before the fragment
    // reads an injected field, since reference fields stay null until then.
    @Override
    public abstract void injectBackdoorFragment(BackdoorFragment fragment);

    // Takes the big_egg tabs BooksSearchFragment by its full name; the imported
    // BooksSearchFragmentInjector lives in another package, and the full name fixes which class is
    // filled.
    @Override
    public abstract void injectBooksSearchFragment(
        com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchFragment fragment);

    // Injects BrazeContentCardsFragment, the class imported from the app.contentcards2 package.
    @Override
    public abstract void injectBrazeContentCardsFragment(BrazeContentCardsFragment fragment);

    // The chat feature's ChatFragment, named in full because its package isn't imported.
    @Override
    public abstract void injectChatFragment(com.pelnenix.feature.chat.impl.ui.ChatFragment fragment);

    // Injects a view, not a fragment, through the fragment component. The caller must already hold
    // the FragmentC of the fragment hosting this toolbar, and the view can then use that
    // fragment's bindings.
    @Override
    public abstract void injectChecklistToolBarView(ChecklistToolBarView view);

    // ContentAccessFragment is named in full, while only its injector interface,
    // ContentAccessFragmentInjector, is imported.
    @Override
    public abstract void injectContentAccessFragment(
        com.pelnenix.contentaccess.impl.accountsharing.ContentAccessFragment fragment);

    // EditorFragment here resolves to the class imported from the uae search package.
    @Override
    public abstract void injectEditorFragment(EditorFragment fragment);

    // Injects the frictionless asking flow's base host fragment, named in full because its package
    // isn't imported.
    @Override
    public abstract void injectFAFHostBaseFragment(
        com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment fragment);

    // Injects FafNoMatchFragment from the nomatch package; the method name's capitalisation
    // differs from the class name, which doesn't matter to Dagger.
    @Override
    public abstract void injectFAFNoMatchFragment(FafNoMatchFragment fragment);

    // Injects AlsaLorFragment; the FAF prefix appears only in the method name.
    @Override
    public abstract void injectFAFAlsaLorFragment(AlsaLorFragment fragment);

    // FAQListFragment is named in full, although the FAQListFragmentInjector interface from the
    // same package is imported.
    @Override
    public abstract void injectFAQListFragment(com.pelnenix.activities.FAQListFragment fragment);

    // Despite the view wording in its name and parameter, this method takes
    // FafHostContentFragment, and that fragment's members are what gets filled.
    @Override
    public abstract void injectFafEditorFragmentView(FafHostContentFragment view);

    // Injects FlashcardsSearchFragment from the flashcards.search package.
    @Override
    public abstract void injectFlashcardsSearchFragment(FlashcardsSearchFragment fragment);

    // The prep feature's PrepReminderEditorFragment, named in full. The
    // reminders.PrepReminderEditorFragment_GeneratedInjector in the interface list is a separate
    // type.
    @Override
    public abstract void injectPrepReminderEditorFragment(
        com.pelnenix.feature.prep.impl.feature.reminders.ui.PrepReminderEditorFragment fragment);

    // This method and the next three inject the prep study flow fragments (deck, study session,
    // flipper and scoring); each is named in full because none of their packages is imported.
    @Override
    public abstract void injectDeckFragment(com.pelnenix.feature.prep.impl.feature.deck.DeckFragment fragment);

    @Override
    public abstract void injectStudySessionFragment(
        com.pelnenix.feature.prep.impl.feature.studysession.StudySessionFragment fragment);

    @Override
    public abstract void injectFlipperFragment(
        com.pelnenix.feature.prep.impl.feature.studysession.flipper.FlipperFragment fragment);

    @Override
    public abstract void injectScoringFragment(com.pelnenix.feature.prep.impl.feature.scoring.ScoringFragment fragment);

    // Injects FullScreenFlashcardsFragment from app.flashcards, the package that also holds the
    // view-model key and binding modules listed in the other components.
    @Override
    public abstract void injectFullScreenFlashcardsFragment(FullScreenFlashcardsFragment fragment);

    // Parameter type is FullscreenImageFragment, spelled with a lower-case s unlike the method
    // name; only the type matters for injection.
    @Override
    public abstract void injectFullScreenImageFragment(FullscreenImageFragment fragment);

    // Takes FAQAnswerFragment although the method is named for help, so the parameter decides
    // which fragment is filled.
    @Override
    public abstract void injectHelpFAQAnswer(com.pelnenix.activities.FAQAnswerFragment fragment);

    // Injects LegalConsentDialog, which the method name calls a dialog fragment.
    @Override
    public abstract void injectLegalConsentDialogFragment(LegalConsentDialog fragment);

    // MfaCell is injected through the fragment component, so it can use fragment bindings. Code
    // that injects it must have the host fragment's FragmentC at hand.
    @Override
    public abstract void injectMfaCell(MfaCell cell);

    // The auth MFA dialog fragment, named in full. The imported MfaDialogFragmentInjector is a
    // different type in the app.mfa package.
    @Override
    public abstract void injectMfaDialogFragment(com.pelnenix.auth.impl.mfa.MfaDialogFragment fragment);

    // Injects MyFolderFragment from the myfolder.flows package.
    @Override
    public abstract void injectMyFolderFragment(MyFolderFragment fragment);

    // MyStuffFragment from the myfolder feature's container package, named in full.
    @Override
    public abstract void injectMyStuffFragment(
        com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment fragment);

    // Injects NewAuthSocialFragment, the class imported from the auth impl package alongside
    // AuthFragmentSocial.
    @Override
    public abstract void injectNewAuthSocialFragment(NewAuthSocialFragment fragment);

    // Injects PeriodicTableBottomSheet from the uae math bottom sheets package through this
    // fragment-level graph.
    @Override
    public abstract void injectPeriodicTableBottomSheet(PeriodicTableBottomSheet sheet);

    // Injects NorbeNoFragment from norbeno.injection, the same package as its injector interface.
    @Override
    public abstract void injectNorbeNoFragment(NorbeNoFragment fragment);

    // Parameter is SelmeViaFragment from the questions_left UI package, although the method name
    // calls it a banner fragment.
    @Override
    public abstract void injectSelmeViaBannerFragment(
        com.pelnenix.questions_left.ui.SelmeViaFragment fragment);

    // Injects the core search RecentSearchesFragment, named in full.
    @Override
    public abstract void injectRecentSearchesFragment(
        com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesFragment fragment);

    // Injects the big_egg tabs SearchAllFragment, named in full.
    @Override
    public abstract void injectSearchAllFragment(
        com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment fragment);

    // Takes SearchCameraFragment, the same type as injectSearchCameraFragment below, so both
    // methods perform the same member injection.
    @Override
    public abstract void injectSearchCameraBaseFragment(SearchCameraFragment fragment);

    // Same parameter type as injectSearchCameraBaseFragment above, and so the same effect on the
    // fragment.
    @Override
    public abstract void injectSearchCameraFragment(SearchCameraFragment fragment);

    // Core search SearchHostBaseFragment, named in full. It is distinct from SearchHostFragment in
    // the next method.
    @Override
    public abstract void injectSearchHostBaseFragment(
        com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragment fragment);

    // Injects the core UI host SearchHostFragment, named in full.
    @Override
    public abstract void injectSearchHostFragment(
        com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment fragment);

    // Injects the big_egg tabs StudySearchFragment, named in full.
    @Override
    public abstract void injectStudySearchFragment(
        com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchFragment fragment);

    // The method name says sub-container, but the parameter is TabContainerFragment, and that type
    // is what gets filled.
    @Override
    public abstract void injectSubContainerFragment(TabContainerFragment fragment);

    // Injects SubjectSelectionFragment from chat.subjects.
    @Override
    public abstract void injectSubjectSelectionFragment(SubjectSelectionFragment fragment);

    // Injects TOSLegalFragment from the content-access tos package.
    @Override
    public abstract void injectTOSFragment(com.pelnenix.contentaccess.impl.tos.TOSLegalFragment fragment);

    // Returns a new builder for ViewWithFragmentC on each call, which is possible because this
    // component installs ViewWithFragmentCBuilderModule. The resulting component is a child of
    // this FragmentC, so a view built with it shares this fragment's bindings.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Builder that the Hilt runtime reaches through FragmentComponentBuilder;
    // FragmentCBuilderModule binds it into ActivityC.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
      /**
       * Fails unless fragment() has been called first, because the Fragment is a required bound
       * instance.
       */
      @Override
      public FragmentComponent build();

      /**
       * Binds the given Fragment, as type Fragment only, into the new component. A null argument
       * is rejected.
       */
      @Override
      public FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  /**
   * Component for a view that needs only activity-level bindings. Like ViewWithFragmentC it has no
   * modules or members of its own. ActivityC creates it through viewComponentBuilder, and it sees
   * the View plus everything above the activity. A view that needs a Fragment binding must use
   * ViewWithFragmentC instead, since nothing here binds one.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Hilt reaches this builder through ViewComponentBuilder; ViewCBuilderModule binds it into
     * ActivityC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
      /**
       * Fails unless view() has been called, because the View is required.
       */
      public ViewComponent build();

      /**
       * Binds the given View into the new component and returns the builder for chaining.
       */
      @Override
      public ViewComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * Component built for each view model that Hilt creates. Its modules are the binding halves of
   * the view-model pairs, and each one contributes an entry to the map returned by
   * getHiltViewModelMap. The matching key halves live in ActivityRetainedC, because Hilt's factory
   * checks the key set before it builds this component. A view model bound here whose key is
   * absent there isn't created through Hilt.
   */
  @Subcomponent(
      modules = {
          AcademicIntegrityViewModel_HiltModules.BindsModule.class,
          com.pelnenix.qna.screens.base.ui.QnaBaseFragmentViewModel_HiltModules.BindsModule.class,
          com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersViewModel_HiltModules.BindsModule.class,
          com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersViewModel_HiltModules.BindsModule.class,
          com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyViewModel_HiltModules.BindsModule.class,
          com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.SqnaAnswerViewModel_HiltModules.BindsModule.class,
          com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SqnaPlayerViewModel_HiltModules.BindsModule.class,
          com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackViewModel_HiltModules.BindsModule.class,
          com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaViewModel_HiltModules.BindsModule.class,
          com.pelnenix.paq.screens.success.ui.PaqSuccessActivityViewModel_HiltModules.BindsModule.class,
          com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel_HiltModules.BindsModule.class,
          com.pelnenix.paq.screens.postquestion.ui.PaqEditorViewModel_HiltModules.BindsModule.class,
          com.pelnenix.paq.screens.subject.ui.PaqSubjectSelectorViewModel_HiltModules.BindsModule.class,
          com.pelnenix.paq.screens.similarcontent.ui.PaqSimilarContentViewModel_HiltModules.BindsModule.class,
          com.pelnenix.paq.screens.addmoreinfo.ui.PaqAddMoreInfoViewModel_HiltModules.BindsModule.class,
          BindsModule.class,
          AppLanguagesViewModelModule.class,
          com.pelnenix.auth.impl.AuthenticateViewModelBindsModule.class,
          BookmarksChatViewModelModule.class,
          BooksSearchViewModelModule.class,
          BrazeContentCardBindsModule.class,
          chat.di.ChatViewModelModule.class,
          chat.di.ChatViewModelModule.ChatRepositoryBindings.class,
          ChatViewModelModule.class,
          ChecklistViewModelModule.class,
          com.pelnenix.contentaccess.impl.accountsharing.ContentAccessViewModelModule.class,
          CroppingFragmentViewModel_HiltModules.BindsModule.class,
          FafHostViewModelModule.class,
          AlsaLorViewModelModule.class,
          FlashcardsSearchViewModelModule.class,
          FlashcardsViewModelModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IAPViewModel_HiltModules.BindsModule.class,
          ImagePickerActivityViewModel_HiltModules.BindsModule.class,
          DratanixViewModelModule.class,
          MfaCellViewModelModule.class,
          MfaDialogFragmentViewModelModule.class,
          MoreViewModelModule.class,
          MyDevicesViewModelModule.class,
          MyFolderViewModelModule.class,
          MyStuffViewModelModule.class,
          PeriodicTableViewModelModule.class,
          NorbeNoViewModelModule.class,
          SelmeViaViewModelModule.class,
          RecentSearchesViewModelModule.class,
          SearchAllViewModelBindsModule.class,
          SearchCameraBaseFragmentViewModelModule.class,
          SearchHostViewModelModule.class,
          SearchBaseViewModelModule.class,
          SplashViewModelModule.class,
          StudySearchViewModelModule.class,
          SubjectSelectionViewModelModule.class,
          TosViewModelModule.class,
          UaeEditorViewModelBindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Read by Hilt's view-model factory once this component exists. The factory looks up the
    // requested view-model class in this map and calls the provider it finds, so every entry comes
    // from one of the modules listed above.
    @Override
    public abstract Map getHiltViewModelMap();

    // Builder that the Hilt runtime uses through ViewModelComponentBuilder;
    // ViewModelCBuilderModule binds it into ActivityRetainedC.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
      /**
       * Fails unless both savedStateHandle and viewModelLifecycle have been set, since both are
       * required bound instances.
       */
      @Override
      public ViewModelComponent build();

      /**
       * Binds the SavedStateHandle of the view model being created, so each view model gets its
       * own handle for state it must keep across process recreation.
       */
      @Override
      public ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

      /**
       * Binds the ViewModelLifecycle, which lets bindings in this component register callbacks
       * that run when the view model is cleared.
       */
      @Override
      public ViewModelComponentBuilder viewModelLifecycle(
          @BindsInstance ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Hilt creates one of these per activity from ActivityRetainedC, with the Activity passed to its
   * builder. Its modules add the builders for FragmentC and ViewC, so fragments and views inside
   * the activity can get child components, plus two Hilt activity modules. It also serves the
   * view-model entry points: getViewModelKeys and getViewModelComponentBuilder hand Hilt the keys
   * and builder registered one level up in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AboutActivityInjector, BaseActivityInjector,
      HelpActivityInjector, LicensesActivityInjector, MtcNotDialogActivity_GeneratedInjector,
      AppearanceActivityInjector, AppLanguagesInjector, AuthenticateComponent, CheckEmailComponent,
      ForgotPasswordComponent, DratanixActivityInjector, ImagePickerActivity_GeneratedInjector,
      MyDevicesActivityComponent, TosActivityInjector, ChecklistScreenActivityInjector,
      ChatWrapperActivityInjector, MyStuffWrapperActivityComponent, FafHostWrapperActivityComponent,
      SearchHostWrapperActivityComponent, UaeEditorActivityInjector, HomeActivity_GeneratedInjector,
      IAPMembershipMissingFormActivity_GeneratedInjector, KillSwitchActivityInjector,
      MoreActivityInjector, PelnenixActivityV2Injector, SplashActivityInjector,
      BackdoorActivityInjector, BrowserActivity_GeneratedInjector, EvreRenActivity_GeneratedInjector,
      BrowserActivityComponent, HelpCenterBrowserActivityComponent, AntiCheatMoreInfoActivityInjector,
      com.pelnenix.activities.ActivityComponent,
      ProblemFullScreenActivity_GeneratedInjector, SolutionFullScreenActivity_GeneratedInjector,
      com.pelnenix.tbs.screens.chapters.ChaptersActivity_GeneratedInjector, com.pelnenix.tbs.screens.solutions.SolutionsActivity_GeneratedInjector,
      com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity_GeneratedInjector,
      com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity_GeneratedInjector,
      QNAWrapperActivity_GeneratedInjector,
      com.pelnenix.auth.impl.mfa.mfaActivity.MfaActivity_GeneratedInjector,
      com.pelnenix.feature.account.impl.ui.perks.perks_home.PerksActivity_GeneratedInjector,
      com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.SqnaFullScreenActivity_GeneratedInjector,
      com.pelnenix.paq.screens.success.ui.PaqSuccessActivity_GeneratedInjector,
      com.pelnenix.paq.screens.PAQWrapperActivity_GeneratedInjector,
      com.pelnenix.paq.AddMoreInfoWrapperActivity_GeneratedInjector,
      com.pelnenix.feature.bookpicker.screens.BarcodeScannerWrapperActivity_GeneratedInjector,
      coursepickerdi.AddMyCoursePickerActivityInjector,
      deckdi.DeckActivityInjector, com.pelnenix.feature.prep.impl.feature.editor.Hilt_EditorActivity.Injector,
      com.pelnenix.feature.onboarding.impl.ui.BEOnboardingActivity_GeneratedInjector,
      com.pelnenix.onboarding.impl.userintentonboarding.UserIntentOnboardingActivity_GeneratedInjector,
      imageuploaddi.ImageUploadActivityInjector, expertcontentsupport.ExpertContentContextListener.Injector,
      com.pelnenix.videos.ui.videoplayer.view.VideoPlayerActivity_GeneratedInjector,
      librarylistener.ExampleLibraryContextListener.Injector, com.pelnenix.iap.impl.ui.IAPPaywallActivity.Injector,
      com.pelnenix.mycourses.coursebook.ui.AddABookActivity_GeneratedInjector,
      com.pelnenix.feature.capp.impl.screens.activity.Hilt_CappToolsHolderActivity.Injector,
      com.pelnenix.feature.capp.impl.screens.activity.Hilt_CappAssignmentHolderActivity.Injector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Called through FragmentComponentManager's entry point when a fragment needs its component.
    // Each call returns a new builder, and the fragment must be passed in through fragment()
    // before build().
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Activity-level counterpart of FragmentC's method. The factory it returns serves view models
    // owned by the activity rather than by one of its fragments.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Gives the builder for ViewModelC. It resolves here because ActivityRetainedC, this
    // component's parent, installs ViewModelCBuilderModule. Hilt takes one builder per view model
    // it creates and sets the handle and lifecycle before build().
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns the set built from the key modules in ActivityRetainedC's list. The view-model
    // factory uses it to decide whether a requested view model is managed by Hilt.
    public abstract Set getViewModelKeys();

    // Fills AboutActivity's members from the activity graph, which includes the bound Activity and
    // all retained and singleton bindings.
    @Override
    public abstract void injectAboutActivity(AboutActivity activity);

    // Injects AppLanguagesActivity, whose package also holds AppLanguagesInjector among the
    // interfaces above.
    @Override
    public abstract void injectAppLanguagesActivity(AppLanguagesActivity activity);

    // Injects AppearanceActivity from the appearance package.
    @Override
    public abstract void injectAppearanceActivity(AppearanceActivity activity);

    // Injects AuthenticateActivity from the auth impl package.
    @Override
    public abstract void injectAuthenticateActivity(AuthenticateActivity activity);

    // Injects BackdoorActivity from the ui.backdoor package; its fragment counterpart is injected
    // through FragmentC.
    @Override
    public abstract void injectBackdoorActivity(BackdoorActivity activity);

    // Members injection covers only the members visible on the declared parameter type. Passing a
    // subclass of BasePelnenixActivity here fills only the fields declared by BasePelnenixActivity and
    // its supertypes. A subclass with its own injected fields needs its own inject method.
    @Override
    public abstract void injectBasePelnenixActivity(BasePelnenixActivity activity);

    // Injects ChatWrapperActivity from the chat feature UI package.
    @Override
    public abstract void injectChatWrapperActivity(ChatWrapperActivity activity);

    // Injects QNAWrapperActivity, the screen that wraps the question-and-answer fragments injected
    // in FragmentC.
    @Override
    public abstract void injectQNAWrapperActivity(QNAWrapperActivity activity);

    // Injects CheckEmailActivity from the auth impl package.
    @Override
    public abstract void injectCheckEmailActivity(CheckEmailActivity activity);

    // Injects ChecklistScreenActivity from the achievement feature UI package.
    @Override
    public abstract void injectChecklistScreenActivity(ChecklistScreenActivity activity);

    // The same rule applies as above. Only the fields known to PelnenixActivityV2 and its supertypes
    // are filled through this method.
    @Override
    public abstract void injectPelnenixActivityV2(PelnenixActivityV2 activity);

    // Injects FAFHostWrapperActivity from the frictionless asking flow base UI package.
    @Override
    public abstract void injectFAFHostWrapperActivity(FAFHostWrapperActivity activity);

    // Injects ForgotPasswordActivity, a different class from DratanixForgotPasswordActivity, which
    // has its own method below.
    @Override
    public abstract void injectForgotPasswordActivity(ForgotPasswordActivity activity);

    // Injects HelpActivity from com.pelnenix.activities.
    @Override
    public abstract void injectHelpActivity(HelpActivity activity);

    // Injects KillSwitchActivity; KillSwitchModule, which sits in SingletonC, makes its bindings
    // visible here too.
    @Override
    public abstract void injectKillSwitchActivity(KillSwitchActivity activity);

    // Injects LicensesActivity from com.pelnenix.activities.
    @Override
    public abstract void injectLicensesActivity(LicensesActivity activity);

    // Injects DratanixForgotPasswordActivity from the auth impl dratanix package.
    @Override
    public abstract void injectDratanixForgotPasswordActivity(DratanixForgotPasswordActivity activity);

    // Injects MyAccountActivity from the more.myaccount package.
    @Override
    public abstract void injectMyAccountActivity(MyAccountActivity activity);

    // Injects MyDevicesActivity from the content-access device management package.
    @Override
    public abstract void injectMyDevicesActivity(MyDevicesActivity activity);

    // Injects MyStuffWrapperActivity from the myfolder feature's container package.
    @Override
    public abstract void injectMyStuffWrapperActivity(MyStuffWrapperActivity activity);

    // Injects SearchHostWrapperActivity from the core search base UI package.
    @Override
    public abstract void injectSearchHostWrapperActivity(SearchHostWrapperActivity activity);

    // Injects SplashActivity from the splash package.
    @Override
    public abstract void injectSplashActivity(SplashActivity activity);

    // Injects TOSActivity from the content-access tos package.
    @Override
    public abstract void injectTOSActivity(TOSActivity activity);

    // Injects UaeEditorActivity from the uae search package.
    @Override
    public abstract void injectUaeEditorActivity(UaeEditorActivity activity);

    // Returns a builder for ViewC, which is available because this component installs
    // ViewCBuilderModule. Views built this way see the activity's bindings but have no Fragment.
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Builder that Hilt reaches through ActivityComponentBuilder; ActivityCBuilderModule binds it
    // into ActivityRetainedC.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
      /**
       * Binds the given object under the Activity type only, so a binding that needs a narrower
       * activity type can't get it from this setter alone. A null argument is rejected.
       */
      @Override
      public ActivityComponentBuilder activity(@BindsInstance Activity activity);

      /**
       * Fails unless activity() has been called, because the Activity is required.
       */
      @Override
      public ActivityComponent build();
    }
  }

  /**
   * Component that Hilt keeps across configuration changes of an activity, so the key set and
   * everything bound here outlive any single Activity instance. It installs the builder modules
   * for both ActivityC and ViewModelC, so activities and view models share this retained parent.
   * Besides the view-model key modules, it holds SearchNavigationModule and
   * app.di3.AnalyticsModule with its BindingModule. Their bindings are visible to every activity,
   * fragment, view and view model below it.
   */
  @Subcomponent(
      modules = {
          AcademicIntegrityViewModel_HiltModules.KeyModule.class,
          com.pelnenix.qna.screens.base.ui.QnaBaseFragmentViewModel_HiltModules.KeyModule.class,
          com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersViewModel_HiltModules.KeyModule.class,
          com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersViewModel_HiltModules.KeyModule.class,
          com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyViewModel_HiltModules.KeyModule.class,
          com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.SqnaAnswerViewModel_HiltModules.KeyModule.class,
          com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SqnaPlayerViewModel_HiltModules.KeyModule.class,
          com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackViewModel_HiltModules.KeyModule.class,
          com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaViewModel_HiltModules.KeyModule.class,
          com.pelnenix.paq.screens.success.ui.PaqSuccessActivityViewModel_HiltModules.KeyModule.class,
          com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel_HiltModules.KeyModule.class,
          com.pelnenix.paq.screens.postquestion.ui.PaqEditorViewModel_HiltModules.KeyModule.class,
          com.pelnenix.paq.screens.subject.ui.PaqSubjectSelectorViewModel_HiltModules.KeyModule.class,
          com.pelnenix.paq.screens.similarcontent.ui.PaqSimilarContentViewModel_HiltModules.KeyModule.class,
          com.pelnenix.paq.screens.addmoreinfo.ui.PaqAddMoreInfoViewModel_HiltModules.KeyModule.class,
          account.AccountViewModelKeyModule.class,
          AppLanguagesViewModelKeyModule.class,
          AuthenticateViewModelKeyModule.class,
          BookmarksChatViewModelKeyModule.class,
          BooksSearchViewModelKeyModule.class,
          BrazeContentCardKeyModule.class,
          ChatViewModelKeyModule.class,
          ChecklistViewModelKeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          com.pelnenix.contentaccess.impl.accountsharing.ViewModelClassNameModule.class,
          CroppingFragmentViewModel_HiltModules.KeyModule.class,
          FafHostViewModelKeyModule.class,
          AlsaLorViewModelKeyModule.class,
          FlashcardsSearchViewModelKeyModule.class,
          FlashcardsViewModelKeyModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IAPViewModel_HiltModules.KeyModule.class,
          ImagePickerActivityViewModel_HiltModules.KeyModule.class,
          DratanixViewModelKeyModule.class,
          MfaCellViewModelKeyModule.class,
          MfaDialogFragmentViewModelKeyModule.class,
          MoreViewModelNameModule.class,
          MyDevicesViewModelNameModule.class,
          MyFolderViewModelKeyModule.class,
          MyStuffViewModelKeyModule.class,
          PeriodicTableViewModelKeyModule.class,
          NorbeNoViewModelKeyModule.class,
          SelmeViaViewModelKeyModule.class,
          RecentSearchesViewModelKeyModule.class,
          SearchAllViewModelKeyModule.class,
          SearchCameraBaseFragmentViewModelKeyModule.class,
          SearchHostViewModelNameModule.class,
          app.di3.AnalyticsModule.class,
          app.di3.AnalyticsModule.BindingModule.class,
          SearchBaseViewModelKeyModule.class,
          SearchNavigationModule.class,
          SplashViewModelKeyModule.class,
          StudySearchViewModelKeyModule.class,
          SubjectSelectionViewModelKeyModule.class,
          TosViewModelKeyModule.class,
          UaeEditorViewModelKeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Called through ActivityComponentManager's entry point. Each Activity instance, including one
    // recreated after rotation, gets its own ActivityC from the same retained parent.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Hilt uses this lifecycle to run cleared callbacks when the retained component is finally
    // discarded, not on each configuration change. The lifecycle module in this component's list
    // provides it.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // Builder that Hilt reaches through ActivityRetainedComponentBuilder;
    // ActivityRetainedCBuilderModule binds it into SingletonC.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Has no setters to call first, since this component binds no instance of its own; build()
       * can be called directly.
       */
      @Override
      public ActivityRetainedComponent build();
    }
  }

  /**
   * Component for Android services, created from SingletonC through serviceComponentBuilder with
   * the Service passed in. It lists no modules, so a service sees the singleton bindings plus
   * Service. Three services are injected here: an account authenticator service and two Firebase
   * messaging services.
   */
  @Subcomponent
  public abstract static class ServiceC implements AccountServiceInjector,
      com.pelnenix.braze.pushnotifications.PelnenixFirebaseMessagingService_GeneratedInjector,
      com.pelnenix.pushnotifications.StudyFirebaseMessagingServiceInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * Injects the account authenticator service from the auth impl account package.
     */
    @Override
    public abstract void injectPelnenixAccountAuthenticatorService(
        PelnenixAccountAuthenticatorService service);

    /**
     * Named in full because the imported StudyFirebaseMessagingService is a different class in
     * another package; each of the two is injected by its own method.
     */
    @Override
    public abstract void injectPelnenixFirebaseMessagingService(
        com.pelnenix.braze.pushnotifications.PelnenixFirebaseMessagingService service);

    /**
     * Injects StudyFirebaseMessagingService from com.pelnenix.pushnotifications.
     */
    @Override
    public abstract void injectStudyFirebaseMessagingService(StudyFirebaseMessagingService service);

    /**
     * Builder that Hilt reaches through ServiceComponentBuilder; ServiceCBuilderModule binds it
     * into SingletonC.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
      /**
       * Fails unless service() has been called, because the Service is required.
       */
      @Override
      public ServiceComponent build();

      /**
       * Binds the given Service, as type Service only, into the new component. A null argument is
       * rejected.
       */
      @Override
      public ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  @Component(
      modules = {
          A2LClientModule.class,
          AnalyticsModule.class,
          AnalyticsModule.AnalyticsBindsModule.class,
          AppConfigProvider.class,
          EnvironmentFolderModule.class,
          EnvironmentFolderModule.EnvironmentBindingModule.class,
          AppModule.class,
          AppModule.Bindings.class,
          ApplicationContextModule.class,
          app.di.network.NetworkModule2.class,
          app.di.network.NetworkModule2.AuthBindings.class,
          AuthDependenciesModule.class,
          UserFeatureModule.class,
          BookmarksDataModule.class,
          BookmarksDataModule.Bindings.class,
          BookmarksFeatureDependenciesModule.class,
          BrazeConfigModule.class,
          BrazeDependenciesModule.class,
          NotificationModule.class,
          NotificationModule.NotificationBindings.class,
          CameraDependenciesModule.class,
          ChatDependenciesModule.class,
          ChatModule.class,
          ChatModule.ChatBindingsModule.class,
          ChecklistModule.ChecklistBindings.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ConfigModule.class,
          ContentAccessDependenciesModule.class,
          AppModule2.BindingsModule.class,
          SearchBindingModule.SearchBindings.class,
          FeatureConfigurationModule.class,
          FeaturesModule.class,
          ChecklistFeatureHiltWrapper.class,
          ContentAccessHiltWrapper.class,
          FAFHiltWrapper.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MyFolderFeatureHiltWrapper.class,
          PrivacyFeatureHiltWrapper.class,
          FafEditorModule.class,
          HiltWrapper_TextRecognitionModule.class,
          HiltWrapper_TextRecognitionModule_Bindings.class,
          HiltWrapper_WorkerFactoryModule.class,
          IAPModule.class,
          IAPModule.Bindings.class,
          IAPPaywallStringsModule.class,
          ImagePickerFeatureModule.class,
          KillSwitchModule.class,
          LibrariesModule.class,
          MediaApiModule.class,
          MediaApiModule.Bindings.class,
          MyFolderModule.class,
          MyFolderModule.ContentTypeBindingModule.class,
          MyFolderDependenciesModule.class,
          NavigationModule.class,
          NetworkModule.class,
          NetworkModule.Bindings.class,
          OneAuthModule.class,
          NetworkModule2.class,
          PerformanceModule.class,
          PerformanceModule.PerformanceBindings.class,
          EvreRenModule.class,
          EvreRenModule.EvreRenBindings.class,
          SharedPrefsModule.class,
          NorbeNoDependenciesModule.class,
          NorbeNoModule.class,
          PrivacyDependenciesModule.class,
          app.analytics2.AnalyticsModule.AnalyticsBindings.class,
          NotificationModule.class,
          QnaDependenciesModule.class,
          QnaModule.class,
          QnaModule.Bindings.class,
          QnaNetworkModule.class,
          RateAppDependenciesModule.class,
          RemindersDependenciesModule.class,
          RemoteConfigModule.class,
          com.pelnenix.home.home_cards.recommendations.di.RecommendationsModule.class,
          RioModule.class,
          RioModule.RioBindsModule.class,
          app.rio.RioModule.class,
          app.rio.RioModule.RioBindings.class,
          RioWorkerBindingModule.class,
          ScreenshotsModule.class,
          SearchFeatureDependenciesModule.class,
          SearchModule.class,
          StudyModule.class,
          RouteModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements PelnenixStudyApp.HiltWorkerFactoryEntryPoint,
      PelnenixStudyApp_GeneratedInjector, PaQAppWidget_GeneratedInjector,
      RemindersAlarmReceiver_GeneratedInjector,
      com.pelnenix.braze.legacy.pushnotifications.notifications.NotificationTapHandler_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent,
      com.pelnenix.inject.StudyAppInjector, com.pelnenix.inject.AppInjector,
      com.pelnenix.sdk.inject.SDKInjector, com.pelnenix.sdk.kermit.inject.KermitInjector,
      com.pelnenix.mycourses.coursebook.ui.AddABookViewModelFactory.Dependencies,
      di.PrepInjector {
    // Returns the multibound set of flags that Hilt's FragmentGetContextFix reads to decide
    // whether its fragment getContext fix is turned off.
    // HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule in the list above is part of
    // what declares this set.
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    // Used through the activity-retained builder entry point. Each call gives a new builder, and
    // every ActivityRetainedC built from it shares this singleton parent.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Used through ServiceComponentManager's entry point. Each service gets a builder from here
    // and passes itself in through service() before build().
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * The subcomponents attribute makes ViewWithFragmentC a child of whichever component installs
   * this module, which here is FragmentC. Listing the module in another component would change the
   * parent and therefore what the view can see.
   */
  @Module(
      subcomponents = PelnenixStudyApp_HiltComponents.ViewWithFragmentC.class
  )
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Declares FragmentC as a child of ActivityC, the only component that lists this module. This is
   * why a fragment's graph includes its activity's bindings.
   */
  @Module(
      subcomponents = PelnenixStudyApp_HiltComponents.FragmentC.class
  )
  public interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as FragmentComponentBuilder, the type ActivityC's
     * fragmentComponentBuilder returns.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Declares ViewC as a child of ActivityC, the component that installs this module.
   */
  @Module(
      subcomponents = PelnenixStudyApp_HiltComponents.ViewC.class
  )
  public interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder, the type ActivityC's viewComponentBuilder
     * returns.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Declares ViewModelC as a child of ActivityRetainedC. Installing it there, and not in
   * ActivityC, keeps view models under the parent that survives configuration changes.
   */
  @Module(
      subcomponents = PelnenixStudyApp_HiltComponents.ViewModelC.class
  )
  public interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder, which ActivityC hands to Hilt's
     * view-model factory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Declares ActivityC as a child of ActivityRetainedC, so every activity component shares the
   * retained bindings and view-model keys.
   */
  @Module(
      subcomponents = PelnenixStudyApp_HiltComponents.ActivityC.class
  )
  public interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as ActivityComponentBuilder, the type ActivityRetainedC's
     * activityComponentBuilder returns.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Declares ActivityRetainedC as a child of SingletonC, the one component that installs this
   * module.
   */
  @Module(
      subcomponents = PelnenixStudyApp_HiltComponents.ActivityRetainedC.class
  )
  public interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, which SingletonC's
     * retainedComponentBuilder returns.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Declares ServiceC as a direct child of SingletonC, so services skip the activity levels
   * entirely.
   */
  @Module(
      subcomponents = PelnenixStudyApp_HiltComponents.ServiceC.class
  )
  public interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder, which SingletonC's
     * serviceComponentBuilder returns.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
