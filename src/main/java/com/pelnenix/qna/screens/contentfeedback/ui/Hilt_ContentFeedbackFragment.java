/*
 * Base class for ContentFeedbackFragment that ties the fragment to a Hilt fragment component and
 * injects its fields when it attaches. Either onAttach overload builds a component-aware
 * ContextWrapper once and then calls inject. inject fetches the component from a lazily created
 * FragmentComponentManager and hands the fragment to its injector at most once. getContext and
 * onGetLayoutInflater expose the wrapped context, and the default ViewModel factory is routed
 * through Hilt.
 */
package com.pelnenix.qna.screens.contentfeedback.ui;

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

@Instrumented
public abstract class Hilt_ContentFeedbackFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  public Trace _nr_trace;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true it stays true, including across detach and reattach, so fields are injected only on
   * the first attach.
   */
  private boolean injected = false;

  public Hilt_ContentFeedbackFragment() {
    super();
  }

  public Hilt_ContentFeedbackFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e) {
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the unlocked read skips synchronization once a manager exists, and the
   * second check stops two threads that both saw null from creating two managers.
   */
  public final FragmentComponentManager componentManager() {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // After the first attach, the activity behind the existing wrapper must be the one passed now;
    // otherwise checkState fails with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the fix is disabled.
    if ((!disableGetContextFix) && super.getContext() == null) {
      return null;
    }
    // Reached when a base context exists or the fix is disabled; in the disabled case a detached
    // fragment returns the wrapper kept from its last attach.
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call; the casts that follow require this object to be a
      // ContentFeedbackFragment and the component to implement
      // ContentFeedbackFragment_GeneratedInjector, otherwise a ClassCastException is thrown.
      injected = true;
      ((ContentFeedbackFragment_GeneratedInjector) generatedComponent()).injectContentFeedbackFragment((ContentFeedbackFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Make sure that the cloned layout inflater is created within the ComponentContext.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
