/*
 * Base class that connects RecommendedToolsFragment to a Hilt component. Attaching wraps the host
 * context once, and the first call to generatedComponent builds a FragmentComponentManager whose
 * component fills the fragment's fields through RecommendedToolsFragment_GeneratedInjector.
 * Wrapped contexts are returned from getContext and used to clone the layout inflater, and view
 * models come from Hilt's fragment factory layered over the default one. The manager is shared and
 * built under double-checked locking. The injected flag limits injection to one pass per object.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools;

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
public abstract class Hilt_RecommendedToolsFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  public Trace _nr_trace;
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Read outside the lock in componentManager; volatile guarantees that read sees a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RecommendedToolsFragment() {
  }

  public Hilt_RecommendedToolsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Before any attach, super.getContext() is null and the flag is still false, so null is
    // returned. After a detach, the wrapper from the first attach is returned only if the flag
    // disabled this check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag from the host context; later calls
    // change nothing.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // injected flips before the component call, so even a reentrant call during injection skips
    // the second pass.
    if (!injected) {
      injected = true;
      ((RecommendedToolsFragment_GeneratedInjector) generatedComponent()).injectRecommendedToolsFragment(
      (RecommendedToolsFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Guards against reuse across hosts. The first attach passes because componentContext is null,
    // and a later attach passes only when the wrapper still belongs to the same activity.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so views inflated with it can
    // reach the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // The first unlocked read skips locking once the manager exists. The locked recheck stops two
    // threads that both saw null from creating two managers.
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
  public void _nr_setTrace(Trace nr_trace){
    try {
      _nr_trace = nr_trace;
    } catch (Exception e) {
    }}
}
