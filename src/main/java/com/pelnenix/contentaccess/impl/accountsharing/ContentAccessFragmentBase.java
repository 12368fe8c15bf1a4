package com.pelnenix.contentaccess.impl.accountsharing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import components.GeneratedComponentManager;
import components.Preconditions;
import contexts.ContextHelper;
import factories.HiltViewModelFactories;
import viewmodel.FragmentComponentManager;
import viewmodel.FragmentContextWrapper;

/* Hilt base for ContentAccessFragment: builds the component lazily and injects the fragment on attach. */
@Instrumented
public abstract class ContentAccessFragmentBase extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Double-checked lazy creation. The volatile field makes the manager built under componentLock
   * visible to other threads without taking the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public FragmentContextWrapper componentContext;
  public boolean componentContextReady;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void _nr_setTrace(Trace trace) {
  }

  public ContentAccessFragmentBase() {
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }

      }
    }

    return this.componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only before the first attach. Once the wrapper is ready it keeps being
    // returned, even after the base context is gone.
    if (super.getContext() == null && !this.componentContextReady) {
      return null;
    } else {
      this.initializeComponentContext();
      return this.componentContext;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Builds the wrapper once. Later attaches reuse it rather than replacing it.
   */
  public final void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = new FragmentContextWrapper(super.getContext(), this);
      this.componentContextReady = ContextHelper.isHiltAvailable(super.getContext());
    }

  }

  @Override
  public final void onAttach(Context context) {
    // For an activity host, Fragment.onAttach(Context) calls onAttach(Activity), so injection can
    // be reached twice. The injected flag keeps it to one run.
    super.onAttach(context);
    this.initializeComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((ContentAccessFragmentInjector) generatedComponent()).injectContentAccessFragment((ContentAccessFragment) this);
    }

  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this inflater receive the Hilt fragment context instead of the plain
    // host context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.componentContext;
    // Checked before the wrapper is reused. Reattaching to a different activity fails here,
    // because the wrapper still points at the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((ContentAccessFragmentInjector) generatedComponent()).injectContentAccessFragment((ContentAccessFragment) this);
    }
  }

}
