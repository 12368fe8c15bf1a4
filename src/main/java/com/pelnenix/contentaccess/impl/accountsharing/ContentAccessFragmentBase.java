/*
 * Supplies the Hilt plumbing for ContentAccessFragment: a lazily built FragmentComponentManager, a
 * wrapped context, a Hilt ViewModel factory and a wrapped inflater. Both onAttach overloads set up
 * the wrapped context first and then inject members. The injected flag limits injection to one
 * run, even when both overloads are called. The instance must be a ContentAccessFragment, because
 * injection casts this to that type.
 */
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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/* Hilt base for ContentAccessFragment: builds the component lazily and injects the fragment on attach. */
@Instrumented
public abstract class ContentAccessFragmentBase extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Volatile so the double-checked lock in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public android.content.ContextWrapper componentContext;
  /**
   * Set from the get-context fix flag. When true, getContext keeps returning the wrapper even
   * after the host context is gone.
   */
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
    // Checked once without the lock and again inside it, so concurrent callers create only one
    // manager.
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
    // Returns null only when there is no host context and the fix is enabled. Otherwise it builds
    // the wrapper on first use and returns it.
    if (super.getContext() == null && !this.componentContextReady) {
      return null;
    } else {
      this.initializeComponentContext();
      return this.componentContext;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (this.componentContext == null) {
      // Built only once. Later attaches keep the first wrapper, which is why onAttach(Activity)
      // checks that the activity matches.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public final void onAttach(Context context) {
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
    // The inflater is cloned with a Hilt context wrapper, so views it inflates see this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.componentContext;
    // Fails when an earlier attach used a different activity, because the stored wrapper would
    // then point at a stale activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    if (!this.injected) {
      this.injected = true;
      ((ContentAccessFragmentInjector) generatedComponent()).injectContentAccessFragment((ContentAccessFragment) this);
    }
  }

}
