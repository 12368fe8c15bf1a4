/*
 * Dagger factory for ComponentPreLoader, which FeaturesModule assembles from eleven feature API
 * objects. The factory stores only the module and one provider per API. On each get() it resolves
 * all eleven and passes them in a fixed order to FeaturesModule.provideComponentPreLoader. Nothing
 * is cached, so every call returns whatever the module builds for that call, after a null check.
 * The RateAppFeatureApi and VideosApi it consumes are types that other factories here also produce
 * or take in.
 */
package com.pelnenix.app;

import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.qna.QnaAPI;
import com.pelnenix.rateapp.RateAppFeatureApi;

import preloader.ComponentPreLoader;

import javax.inject.Provider;

import bookpicker.BookPickerFeatureApi;

import coursepicker.CoursePickerFeatureApi;

import recswidget.RecsWidgetApi;

import mycourses.MyCoursesApi;

import norbeno.NorbeNoAPI;

import capp.CappFeatureApi;

import dagger.internal.Preconditions;

import prep.PrepFeatureAPI;

import videos.VideosApi;

public final class FeaturesModule_ProvideComponentPreLoaderFactory implements Provider {
    /**
     * Field order is unrelated to parameter order. The constructor, create, get and the static
     * method all use qna, bookmarksData, prep, capp, myCourses, coursePicker, norbeNo, recsWidget,
     * bookPicker, rateApp, then videos.
     */
    private final Provider<BookPickerFeatureApi> bookPickerFeatureAPIProvider;
    private final Provider<BookmarksDataAPI> bookmarksDataAPIProvider;
    private final Provider<CappFeatureApi> cappFeatureAPIProvider;
    private final Provider<CoursePickerFeatureApi> coursePickerFeatureAPIProvider;
    private final Provider<MyCoursesApi> myCoursesApiProvider;
    private final Provider<NorbeNoAPI> norbeNoAPIProvider;
    private final Provider<PrepFeatureAPI> prepFeatureAPIProvider;
    private final Provider<QnaAPI> qnaAPIProvider;
    private final Provider<VideosApi> videosAPIProvider;
    private final Provider<RateAppFeatureApi> rateAppFeatureApiProvider;
    private final Provider<RecsWidgetApi> recsWidgetAPIProvider;
    /**
     * The FeaturesModule whose provideComponentPreLoader builds the result; the same module object
     * is used on every get().
     */
    private final FeaturesModule module;

    /**
     * All eleven providers are only stored and none is called here, so a dependency that fails to
     * build first shows up on the first get().
     */
    public FeaturesModule_ProvideComponentPreLoaderFactory(FeaturesModule module, Provider<QnaAPI> qnaAPIProvider, Provider<BookmarksDataAPI> bookmarksDataAPIProvider, Provider<PrepFeatureAPI> prepFeatureAPIProvider, Provider<CappFeatureApi> cappFeatureAPIProvider, Provider<MyCoursesApi> myCoursesApiProvider, Provider<CoursePickerFeatureApi> coursePickerFeatureAPIProvider, Provider<NorbeNoAPI> norbeNoAPIProvider, Provider<RecsWidgetApi> recsWidgetAPIProvider, Provider<BookPickerFeatureApi> bookPickerFeatureAPIProvider, Provider<RateAppFeatureApi> rateAppFeatureApiProvider, Provider<VideosApi> videosAPIProvider) {
        this.module = module;
        this.qnaAPIProvider = qnaAPIProvider;
        this.bookmarksDataAPIProvider = bookmarksDataAPIProvider;
        this.prepFeatureAPIProvider = prepFeatureAPIProvider;
        this.cappFeatureAPIProvider = cappFeatureAPIProvider;
        this.myCoursesApiProvider = myCoursesApiProvider;
        this.coursePickerFeatureAPIProvider = coursePickerFeatureAPIProvider;
        this.norbeNoAPIProvider = norbeNoAPIProvider;
        this.recsWidgetAPIProvider = recsWidgetAPIProvider;
        this.bookPickerFeatureAPIProvider = bookPickerFeatureAPIProvider;
        this.rateAppFeatureApiProvider = rateAppFeatureApiProvider;
        this.videosAPIProvider = videosAPIProvider;
    }

    @Override
    public ComponentPreLoader get() {
        // Every feature API is requested on each call, because Java evaluates all arguments before
        // the static method runs. They are fetched left to right from qnaAPIProvider to
        // videosAPIProvider, and if one provider throws, the ones after it are not asked and no
        // preloader is built.
        return provideComponentPreLoader(this.module, this.qnaAPIProvider.get(), this.bookmarksDataAPIProvider.get(), this.prepFeatureAPIProvider.get(), this.cappFeatureAPIProvider.get(), this.myCoursesApiProvider.get(), this.coursePickerFeatureAPIProvider.get(), this.norbeNoAPIProvider.get(), this.recsWidgetAPIProvider.get(), this.bookPickerFeatureAPIProvider.get(), this.rateAppFeatureApiProvider.get(), this.videosAPIProvider.get());
    }

    /**
     * Builds the factory exactly as the constructor does, taking the same
     * module-plus-eleven-providers list in the same order.
     */
    public static FeaturesModule_ProvideComponentPreLoaderFactory create(FeaturesModule module, Provider<QnaAPI> qnaAPIProvider, Provider<BookmarksDataAPI> bookmarksDataAPIProvider, Provider<PrepFeatureAPI> prepFeatureAPIProvider, Provider<CappFeatureApi> cappFeatureAPIProvider, Provider<MyCoursesApi> myCoursesApiProvider, Provider<CoursePickerFeatureApi> coursePickerFeatureAPIProvider, Provider<NorbeNoAPI> norbeNoAPIProvider, Provider<RecsWidgetApi> recsWidgetAPIProvider, Provider<BookPickerFeatureApi> bookPickerFeatureAPIProvider, Provider<RateAppFeatureApi> rateAppFeatureApiProvider, Provider<VideosApi> videosAPIProvider) {
        return new FeaturesModule_ProvideComponentPreLoaderFactory(module, qnaAPIProvider, bookmarksDataAPIProvider, prepFeatureAPIProvider, cappFeatureAPIProvider, myCoursesApiProvider, coursePickerFeatureAPIProvider, norbeNoAPIProvider, recsWidgetAPIProvider, bookPickerFeatureAPIProvider, rateAppFeatureApiProvider, videosAPIProvider);
    }

    /**
     * Static form that skips the factory object. It forwards the eleven APIs unchanged and throws
     * NullPointerException if provideComponentPreLoader returns null.
     */
    public static ComponentPreLoader provideComponentPreLoader(FeaturesModule instance, QnaAPI qnaApi, BookmarksDataAPI bookmarksDataApi, PrepFeatureAPI prepFeatureApi, CappFeatureApi cappFeatureApi, MyCoursesApi myCoursesApi, CoursePickerFeatureApi coursePickerFeatureApi, NorbeNoAPI norbeNoApi, RecsWidgetApi recsWidgetApi, BookPickerFeatureApi bookPickerFeatureApi, RateAppFeatureApi rateAppFeatureApi, VideosApi videosApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideComponentPreLoader(qnaApi, bookmarksDataApi, prepFeatureApi, cappFeatureApi, myCoursesApi, coursePickerFeatureApi, norbeNoApi, recsWidgetApi, bookPickerFeatureApi, rateAppFeatureApi, videosApi));
    }
}
