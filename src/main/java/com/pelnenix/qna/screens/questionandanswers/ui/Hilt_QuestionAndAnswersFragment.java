/*
 * Base Fragment for the question-and-answers screen that connects it to Hilt. On each attach it
 * builds a component-backed context wrapper once and injects the subclass's fields once through
 * the fragment component. getContext and the layout inflater both hand out wrappers bound to this
 * fragment, and the default ViewModel factory is routed through Hilt's. The component manager is
 * created lazily under a lock, and the class also carries a New Relic trace field.
 */
package com.pelnenix.qna.screens.questionandanswers.ui;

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
public abstract class Hilt_QuestionAndAnswersFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Built on the first attach and kept afterward, so a later attach reuses it instead of wrapping
   * again.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a repeated onAttach does not inject the fields a second time.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_QuestionAndAnswersFragment() {
  }

  public Hilt_QuestionAndAnswersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a reattach to a different Activity, because the cached wrapper would still point at
    // the old one. The first attach always passes because the wrapper is still null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, 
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
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper. It decides whether getContext keeps returning the
      // wrapper after the fragment loses its host context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the stock factory to Hilt's fragment factory, which uses it as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper bound to this fragment, so views inflated here can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking. The volatile field makes a fully built manager visible to other
   * threads, and the lock ensures that createComponentManager runs at most once.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a failing injection is not retried on a
      // later attach. The casts require the component to implement the injector interface and this
      // object to be a QuestionAndAnswersFragment.
      injected = true;
      ((QuestionAndAnswersFragment_GeneratedInjector) this.generatedComponent()).injectQuestionAndAnswersFragment((QuestionAndAnswersFragment) this);
    }
  }

  @Override
  public void _nr_setTrace(Trace trace) {
      try {
          // Stores the trace handed in by the New Relic agent.
          this._nr_trace = trace;
      } catch (Exception e) {
      }
  }
  public Trace _nr_trace;
}
