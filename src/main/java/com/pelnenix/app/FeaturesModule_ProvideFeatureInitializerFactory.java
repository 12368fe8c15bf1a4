/*
 * Builds a FeatureInitializer for Dagger by passing eight feature and data APIs to
 * FeaturesModule.provideFeatureInitializer. The constructor and create() only store the module and
 * one Provider per dependency, and nothing is resolved until get() is called. get() pulls a value
 * from every Provider in a fixed order and hands them to the static helper. That helper throws if
 * the module returns null, so get() never returns null.
 */
package com.pelnenix.app;

import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.feature.capp.CappFeatureAPI;
import com.pelnenix.feature.coursepicker.CoursePickerFeatureAPI;
import com.pelnenix.feature.prep.PrepFeatureAPI;
import com.pelnenix.mycourses.MyCoursesAPI;
import com.pelnenix.norbeno.NorbeNoAPI;
import com.pelnenix.qna.QnaAPI;
import com.pelnenix.recommendations.widget.RecsWidgetAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideFeatureInitializerFactory implements Factory<FeatureInitializer> {
  private final FeaturesModule module;

  /**
   * Providers are stored instead of their values, so each dependency is looked up when get() runs
   * rather than when the factory is built.
   */
  private final Provider<QnaAPI> qnaAPIProvider;

  private final Provider<BookmarksDataAPI> bookmarksDataAPIProvider;

  private final Provider<PrepFeatureAPI> prepFeatureAPIProvider;

  private final Provider<CappFeatureAPI> cappFeatureAPIProvider;

  private final Provider<MyCoursesAPI> myCoursesApiProvider;

  private final Provider<CoursePickerFeatureAPI> coursePickerFeatureAPIProvider;

  private final Provider<NorbeNoAPI> norbeNoAPIProvider;

  private final Provider<RecsWidgetAPI> recsWidgetAPIProvider;

  public FeaturesModule_ProvideFeatureInitializerFactory(FeaturesModule module,
      Provider<QnaAPI> qnaAPIProvider, Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<PrepFeatureAPI> prepFeatureAPIProvider, Provider<CappFeatureAPI> cappFeatureAPIProvider,
      Provider<MyCoursesAPI> myCoursesApiProvider,
      Provider<CoursePickerFeatureAPI> coursePickerFeatureAPIProvider,
      Provider<NorbeNoAPI> norbeNoAPIProvider, Provider<RecsWidgetAPI> recsWidgetAPIProvider) {
    this.module = module;
    this.qnaAPIProvider = qnaAPIProvider;
    this.bookmarksDataAPIProvider = bookmarksDataAPIProvider;
    this.prepFeatureAPIProvider = prepFeatureAPIProvider;
    this.cappFeatureAPIProvider = cappFeatureAPIProvider;
    this.myCoursesApiProvider = myCoursesApiProvider;
    this.coursePickerFeatureAPIProvider = coursePickerFeatureAPIProvider;
    this.norbeNoAPIProvider = norbeNoAPIProvider;
    this.recsWidgetAPIProvider = recsWidgetAPIProvider;
  }

  public static FeaturesModule_ProvideFeatureInitializerFactory create(FeaturesModule module,
      Provider<QnaAPI> qnaAPIProvider, Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<PrepFeatureAPI> prepFeatureAPIProvider, Provider<CappFeatureAPI> cappFeatureAPIProvider,
      Provider<MyCoursesAPI> myCoursesApiProvider,
      Provider<CoursePickerFeatureAPI> coursePickerFeatureAPIProvider,
      Provider<NorbeNoAPI> norbeNoAPIProvider, Provider<RecsWidgetAPI> recsWidgetAPIProvider) {
    return new FeaturesModule_ProvideFeatureInitializerFactory(module, qnaAPIProvider, bookmarksDataAPIProvider, prepFeatureAPIProvider, cappFeatureAPIProvider, myCoursesApiProvider, coursePickerFeatureAPIProvider, norbeNoAPIProvider, recsWidgetAPIProvider);
  }

  /**
   * The argument order mirrors both provideFeatureInitializer and get(). Every parameter has a
   * distinct type, so putting two of them in the wrong order fails to compile instead of silently
   * wiring the wrong API.
   */
  public static FeatureInitializer provideFeatureInitializer(FeaturesModule instance, QnaAPI qnaAPI,
      BookmarksDataAPI bookmarksDataAPI, PrepFeatureAPI prepFeatureAPI, CappFeatureAPI cappFeatureAPI,
      MyCoursesAPI myCoursesApi, CoursePickerFeatureAPI featureAPI, NorbeNoAPI norbeNoAPI,
      RecsWidgetAPI recsWidgetAPI) {
    return Preconditions.checkNotNull(instance.provideFeatureInitializer(qnaAPI, bookmarksDataAPI, prepFeatureAPI, cappFeatureAPI, myCoursesApi, featureAPI, norbeNoAPI, recsWidgetAPI), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeatureInitializer get() {
    // All eight providers are queried before the module is called, so an exception from any
    // provider stops the module method from running at all. Each call to get() repeats every
    // lookup and calls the module again.
    return provideFeatureInitializer(module, qnaAPIProvider.get(), bookmarksDataAPIProvider.get(), prepFeatureAPIProvider.get(), cappFeatureAPIProvider.get(), myCoursesApiProvider.get(), coursePickerFeatureAPIProvider.get(), norbeNoAPIProvider.get(), recsWidgetAPIProvider.get());
  }
}
