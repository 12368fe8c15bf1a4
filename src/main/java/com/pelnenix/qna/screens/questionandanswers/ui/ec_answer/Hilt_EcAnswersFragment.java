/*
 * Base fragment that wires Hilt injection into the lifecycle of EcAnswersFragment. On attach it
 * wraps the host context in a component-aware wrapper, then injects once through the fragment
 * component. getContext hands out that same wrapper, and cloned layout inflaters use it, so
 * inflated views reach the same component. The component manager is created lazily and at most
 * once, and the default view model factory is wrapped so Hilt view models resolve.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_EcAnswersFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  public Trace _nr_trace;

  /**
   * Stores the trace handed in through the tracing interface; the try block swallows any
   * exception.
   */
  @Override
  public void _nr_setTrace(Trace nr_trace) {
      try {
          this._nr_trace = nr_trace;
      } catch (Exception unused) {
      }
  }

  private ContextWrapper componentContext;

  /**
   * Guards inject so members are filled only once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  private final Object componentManagerLock = new Object();
  /**
   * Volatile, so the double-checked creation in componentManagerInternal publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  public Hilt_EcAnswersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public Hilt_EcAnswersFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapped context lets views inflated by this fragment see its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Returns the wrapped context; null while detached unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built once and kept after detach, so later calls reuse the first host context
    // and the flag read from it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a failing injection is not retried on the
      // next attach.
      injected = true;
      ((EcAnswersFragment_GeneratedInjector) generatedComponent()).injectEcAnswersFragment((EcAnswersFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity throws IllegalStateException, because the kept wrapper
    // still points at the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final FragmentComponentManager componentManagerInternal() {
    if(componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-bound view models such as EcAnswersViewModel are created
    // through the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
