/*
 * Base of ImagePickerFragment that wires in dependency injection. When the fragment attaches, it
 * builds a context wrapper around its host that is tied to this fragment. It then injects the
 * fragment's members, once, from the component of a FragmentComponentManager that is made on first
 * use. getContext and onGetLayoutInflater return wrapped contexts, so inflated views can reach
 * this fragment's component, and the default ViewModel factory goes through Hilt's fragment
 * factory.
 */
package com.pelnenix.camera.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_ImagePickerFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Null until the first attach or getContext call; once built it is never replaced, so the
   * fragment stays bound to the activity it first attached to.
   */
  public android.content.ContextWrapper contextWrapper;

  /**
   * Guards inject, which each onAttach overload calls, so that members are injected only once.
   */
  public boolean injected = false;

  /**
   * Taken from the FragmentGetContextFix flag; when true, getContext returns the wrapper even
   * after the host context is gone.
   */
  public boolean isHiltContext;

  /**
   * Volatile so that the unlocked read in fragmentComponentManager never sees a half-built
   * manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();
  public Trace _nr_trace;

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * fragmentComponentManager calls this at most once, while holding the lock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          // Created only if still null once the lock is held, because another thread may have
          // created it meanwhile.
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrappedActivityContext = contextWrapper;
    // Throws when the fragment is attached to a different activity than its existing wrapper was
    // built for, since that wrapper and its component belong to the old one.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before inject because the component is reached through it.
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned onto a wrapper that carries this fragment, so inflated views find
    // its component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  } 

  @Override
  public Context getContext() {
    // Null when detached, unless the flag recorded in initializeComponentContext keeps the wrapper
    // in use.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Flag set first, so that even a failed injection is not run a second time.
      injected = true;
      ((ImagePickerFragment_GeneratedInjector) generatedComponent()).injectImagePickerFragment((ImagePickerFragment) this);
    }
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
      try {
          _nr_trace = nr_trace;
      } catch (Exception exception) {
          // Do nothing.
      }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels created through this factory can receive injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_ImagePickerFragment() {}

  public Hilt_ImagePickerFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }
}
