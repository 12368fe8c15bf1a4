/*
 * Gives PaqSubjectSelectorFragment a base that runs Hilt field injection as part of attaching.
 * Either onAttach overload first builds a component-aware context wrapper, once, and then calls
 * inject. inject asks the lazily created FragmentComponentManager for its component, casts it to
 * PaqSubjectSelectorFragment_GeneratedInjector and lets it fill the fragment's fields. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so code and views using them reach the same
 * component, and the default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.pelnenix.paq.screens.subject.ui;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_PaqSubjectSelectorFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Set on the first attach and kept afterwards; both onAttach overloads and getContext read it.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so a second onAttach does not inject the fields again.
   */
  private boolean injected = false;

  /**
   * Read once, when the wrapper is made; when true, getContext keeps returning the wrapper after
   * the fragment detaches.
   */
  private boolean disableGetContextFix;

  public Trace _nr_trace;

  public Hilt_PaqSubjectSelectorFragment() {
    super();
  }

  public Hilt_PaqSubjectSelectorFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // An earlier wrapper must belong to this same activity, so reattaching a retained fragment to
    // a new activity fails here rather than keeping a component tied to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before inject, and a repeat call leaves an existing wrapper in place.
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
    // The null check makes this idempotent: the first attach fixes the wrapper and the flag for
    // the fragment's life.
    if (componentContext == null) {
      // Uses super.getContext, because this class's getContext calls back into this method and
      // would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment keeps returning null unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper here if getContext runs before onAttach has made it, then returns the
    // wrapper instead of the raw base context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates over a wrapper around the inflater, so views inflated for this fragment
    // get a context tied to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unsynchronized read skips the lock once the manager is set; the second check inside the
    // lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and not final, so a subclass can supply another manager; componentManager calls it at
   * most once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag is set before the injector runs, so a reentrant call to inject during injection
    // does nothing.
    if (!injected) {
      injected = true;
      ((PaqSubjectSelectorFragment_GeneratedInjector) this.generatedComponent()).injectPaqSubjectSelectorFragment((PaqSubjectSelectorFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform's default factory is passed in as the delegate for Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
      try {
          this._nr_trace = nr_trace;
      } catch (Exception e) {
      }
  }
}
