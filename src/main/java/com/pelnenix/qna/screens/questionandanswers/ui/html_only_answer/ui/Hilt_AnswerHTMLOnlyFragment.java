/*
 * Base fragment that wires an AnswerHTMLOnlyFragment into Dagger Hilt. On attach it builds a
 * context wrapper tied to this fragment and injects the fragment once. getContext() and the layout
 * inflater then hand out that wrapper, and the default ViewModel factory is routed through Hilt's
 * fragment factory. The component manager is created lazily on first use and shared by
 * generatedComponent(), componentManager() and inject().
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_AnswerHTMLOnlyFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public Trace _nr_trace;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked locking in getOrCreateComponentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), and both can run for a single attach, so this flag
   * limits injection to one pass.
   */
  private boolean injected = false;

  public Hilt_AnswerHTMLOnlyFragment() {
  }

  public Hilt_AnswerHTMLOnlyFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedRootContext = componentContext;
    // A wrapper made on an earlier attach must belong to the same activity, so reattaching to a
    // different activity fails here.
    Preconditions.checkArgument(wrappedRootContext == null
        || FragmentComponentManager.findActivity(wrappedRootContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built on the first attach and reused afterwards.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached, unless the fix is disabled, in which case a
    // wrapper made on an earlier attach is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component wrapper so that views it inflates get a context tied
    // to this fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public void inject() {
    // Casts the component to the injector interface and this fragment to AnswerHTMLOnlyFragment,
    // so both casts must hold for injection to succeed.
    if (!injected) {
      injected = true;
      ((AnswerHTMLOnlyFragment_GeneratedInjector) generatedComponent()).injectAnswerHTMLOnlyFragment((AnswerHTMLOnlyFragment) this);
    }
  }

  /**
   * Stores the trace handed in through the instrumentation interface; any exception is ignored.
   */
  @Override
  public void _nr_setTrace(Trace trace) {
      try {
          this._nr_trace = trace;
      } catch (Exception e) {
      }
  }
}
