/*
 * Gives SqnaWebPlayerFragment a Hilt component. On attach, the fragment wraps the host context and
 * then injects its members once through SqnaWebPlayerFragment_GeneratedInjector. The component
 * manager is created lazily under double-checked locking and is shared by componentManager() and
 * generatedComponent(). getContext and onGetLayoutInflater hand out component-aware wrappers, so
 * code using them reaches the same component. View models default to a Hilt factory that falls
 * back to the superclass factory.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_SqnaWebPlayerFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Set by the New Relic agent through _nr_setTrace; nothing in this class reads it.
   */
  public Trace _nr_trace;

  /**
   * volatile so the double-checked locking in fragmentComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Created on the first attach and kept afterwards; the check in onAttach(Activity) compares
   * against it on later attaches.
   */
  private ContextWrapper componentContext;

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to one run per instance.
   */
  private boolean injected = false;

  // When set, getContext() returns the wrapped context even before the fragment is attached.
  private boolean disableGetContextFix;

  public Hilt_SqnaWebPlayerFragment() {
  }

  public Hilt_SqnaWebPlayerFragment(int contentLayoutId) {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // When a wrapper already exists, the activity it wraps must be the one now attaching;
    // otherwise checkState fails rather than keep a component built for an earlier activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) ==
        activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // This overload repeats the setup without the same-activity check.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The null check makes repeated calls reuse the first wrapper.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, so this returns null unless the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this clone get a context that leads back to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Double-checked: the unlocked read skips the lock once the manager exists, and the second check
   * stops two threads from both creating one.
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

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a failing injection is not retried by a later
      // attach.
      injected = true;
      ((SqnaWebPlayerFragment_GeneratedInjector) generatedComponent()).injectSqnaWebPlayerFragment(
          ((SqnaWebPlayerFragment) this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt-injected view models be created, with the superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
