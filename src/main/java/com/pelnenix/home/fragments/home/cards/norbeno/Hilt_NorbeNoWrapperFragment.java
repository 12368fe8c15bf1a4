/*
 * Attaching builds the context wrapper first and then injects NorbeNoWrapperFragment through the
 * component of a FragmentComponentManager created on first use. getContext() returns the stored
 * wrapper, while the layout inflater is cloned onto a fresh wrapper each time. ViewModel lookups
 * pass through Hilt's fragment factory, and the wrapper, the disable flag and the manager stay for
 * the life of the instance once set.
 */
package com.pelnenix.home.fragments.home.cards.norbeno;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class for NorbeNoWrapperFragment. It wraps the fragment's context so that injection and
 * inflated views reach its component, and it injects at most once per instance.
 */
@Instrumented
public abstract class Hilt_NorbeNoWrapperFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {

  public Hilt_NorbeNoWrapperFragment() {
    super();
  }

  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this._nr_trace = trace;
    } catch (Exception e) {
    }
  }

  private ContextWrapper componentContext;

  /**
   * This flag starts false, so before the first wrapper is built a null base context makes
   * getContext() return null.
   */
  private boolean disableGetContextFix;

  public Hilt_NorbeNoWrapperFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition given to Preconditions.checkState holds when no wrapper exists yet. It also holds when the
    // existing wrapper resolves to this same activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
    + "Hilt Fragments should not be retained.");
    // This runs only after the activity check passes, and a second attach reuses the existing
    // wrapper because one is created only while the field is null.
    initializeComponentContext();
    // This is safe to reach twice, because inject() skips the component call once the flag is set.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater onto a new wrapper, while getContext() reuses the one stored
    // wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With the fix disabled, the null check is skipped, so a fragment whose base context is null
    // still gets its stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Requests for ViewModels pass through Hilt first, with the framework's default factory as the
    // delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same base context as the wrapper, and only on first
      // initialization.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set first and injection follows, so if injection throws, the flag stays set
      // and later attaches do not retry.
      injected = true;
      ((NorbeNoWrapperFragment_GeneratedInjector) generatedComponent()).injectNorbeNoWrapperFragment((NorbeNoWrapperFragment) this);
    }
  }

  // Code-generated component manager.
  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    // fragmentComponentManager calls this at most once per instance, under the lock.
    return new FragmentComponentManager(this);
  }

  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * The volatile field lets threads see a fully set manager without locking, and the inner null
   * check keeps a second thread from replacing one built meanwhile.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
