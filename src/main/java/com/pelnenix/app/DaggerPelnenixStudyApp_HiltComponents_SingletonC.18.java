package com.pelnenix.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import java.util.Objects;
import retained.ActivityRetainedComponentModule;
import retainedscope.RetainedScopeModule;
import viewmodel.ViewModelComponentModule;

/**
 * Holds one builder per nested scope, with each builder carrying its parent implementations down,
 * so every child it builds shares those parents instead of creating new ones.
 */
public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {

  public static final class ActivityRetainedCBuilder implements PelnenixStudyApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    // The trailing int only tells this constructor apart from the private one.
    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int accessMarker) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.ActivityRetainedC build() {
      // This needs no seed value; each call returns a new component with fresh module objects, so
      // repeated calls never share them.
      return new ActivityRetainedCImpl(singletonCImpl, new ActivityRetainedComponentModule(),
          new RetainedScopeModule(), 0);
    }
  }

  public static final class ActivityCBuilder implements PelnenixStudyApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called, so a fresh builder cannot be built as is.
     */
    private Activity activity;

    // The trailing int only tells this constructor apart from the private one.
    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected at the setter, so a set value can never be cleared; calling it again
      // keeps the last one.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.ActivityC build() {
      // The activity field is still null here if activity(...) was never called, and this check
      // runs before any ActivityCImpl is built.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  public static final class FragmentCBuilder implements PelnenixStudyApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    // The trailing int only tells this constructor apart from the private one.
    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.FragmentC build() {
      // The fragment field is still null here if fragment(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * A view tied to a fragment needs the whole chain of singleton, retained, activity and fragment
   * parents, all fixed at construction.
   */
  public static final class ViewWithFragmentCBuilder implements PelnenixStudyApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    // The trailing int only tells this constructor apart from the private one.
    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.ViewWithFragmentC build() {
      // The view field is still null here if view(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view,
          0);
    }
  }

  /**
   * A view without a fragment takes its parents only down to the activity.
   */
  public static final class ViewCBuilder implements PelnenixStudyApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    // The trailing int only tells this constructor apart from the private one.
    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.ViewC build() {
      // The view field is still null here if view(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  public static final class ViewModelCBuilder implements PelnenixStudyApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle(...) is called; it must be set before build().
     */
    private ls.c_2 viewModelLifecycle;

    // The trailing int only tells this constructor apart from the private one.
    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ls.c_2 lifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(lifecycle);
      return this;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.ViewModelC build() {
      // Both inputs are required and are checked in this order, savedStateHandle first, before the
      // component exists.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ls.c_2.class);
      // Each build gets its own ViewModelComponentModule, so module state is never shared between
      // view model components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new ViewModelComponentModule(),
          savedStateHandle, viewModelLifecycle, 0);
    }
  }

  public static final class ServiceCBuilder implements PelnenixStudyApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    /**
     * Unlike the other builders, this one has only a private constructor, so only code inside the
     * outer class can create it.
     */
    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public PelnenixStudyApp_HiltComponents.ServiceC build() {
      // The service field is still null here if service(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }
}
