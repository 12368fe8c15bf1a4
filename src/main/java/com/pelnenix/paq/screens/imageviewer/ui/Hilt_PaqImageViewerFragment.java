/*
 * Base class for PaqImageViewerFragment that connects it to Hilt's fragment component in the same
 * way the picker's base does. Attaching wraps the host context once and then triggers a single
 * injection through a component that a lazily built FragmentComponentManager supplies. Wrapped
 * contexts from getContext and onGetLayoutInflater let views reach that component, and the default
 * ViewModel factory goes through Hilt. A tracing setter stores the Trace it receives.
 */
package com.pelnenix.paq.screens.imageviewer.ui;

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

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_PaqImageViewerFragment extends Fragment implements GeneratedComponentManager,
    TraceFieldInterface {
  /**
   * Written only by _nr_setTrace.
   */
  public Trace _nr_trace;

  /**
   * Built once by initializeComponentContext and kept after that; null until the first attach, or
   * until getContext is called while a host exists.
   */
  private ContextWrapper componentContext;

  /**
   * Paired with componentManagerLock so that fragmentComponentManager can create the manager
   * lazily with double-checked locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both attach overloads call inject, and this flag limits injection to a single pass.
   */
  private boolean injected = false;

  /**
   * Fixed when the wrapper is first made; while false, a detached fragment reports a null context.
   */
  private boolean disableGetContextFix;

  public Hilt_PaqImageViewerFragment() {
    super();
  }

  public Hilt_PaqImageViewerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null; with the flag false the result is null,
    // and with it true the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Because of the null guard, a later attach keeps the first wrapper and flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if an existing wrapper's activity differs from the new one, so the fragment cannot be
    // attached to a second activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context activity) {
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  /**
   * Both casts must hold: the component must implement the viewer's injector interface, and this
   * object must be a PaqImageViewerFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PaqImageViewerFragment_GeneratedInjector) this.generatedComponent()).injectPaqImageViewerFragment((PaqImageViewerFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Invoked at most once per fragment, from fragmentComponentManager; a subclass may override it.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Rechecking inside the lock ensures only one manager is ever stored.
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

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      this._nr_trace = nr_trace;
    } catch (Exception e){

    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, so they can resolve from its
    // component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built through the component, and all others go to the wrapped default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
