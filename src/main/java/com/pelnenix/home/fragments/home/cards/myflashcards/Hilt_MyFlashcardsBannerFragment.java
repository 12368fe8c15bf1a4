/*
 * Connects MyFlashcardsBannerFragment to its Hilt component. Attaching wraps the host context in a
 * ContextWrapper tied to this fragment, then injects the subclass through the component of a
 * FragmentComponentManager built on first use. getContext() and the layout inflater hand out
 * wrapped contexts, and ViewModel lookups go through Hilt's fragment factory. Once set, the
 * wrapper, the injected flag and the manager are never cleared here.
 */
package com.pelnenix.home.fragments.home.cards.myflashcards;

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

@Instrumented
public abstract class Hilt_MyFlashcardsBannerFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {

  public Hilt_MyFlashcardsBannerFragment() {
    super();
  }

  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this._nr_trace = trace;
    } catch (Exception e) {
    }
  }

  private ContextWrapper componentContext;

  /**
   * This flag is read from the base context when the wrapper is first built; while it is false,
   * getContext() returns null whenever the base context is null.
   */
  private boolean disableGetContextFix;

  public Hilt_MyFlashcardsBannerFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition given to Preconditions.checkState holds on the first attach, when nothing is wrapped yet. It also
    // holds when the existing wrapper still belongs to this same activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
    + "Hilt Fragments should not be retained.");
    // A mismatch throws before this point, so a wrapper built for one activity is never reused for
    // another.
    initializeComponentContext();
    // The injected flag turns this into a no-op when attach repeats or both onAttach overloads
    // run.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from here get a context wrapped for this fragment rather than the bare host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With the fix disabled, a null base context falls through, and the wrapper stored earlier is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles ViewModels set up for injection and passes the rest to the
    // framework's default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so an injection that throws is not retried on a later
      // attach.
      injected = true;
      ((MyFlashcardsBannerFragment_GeneratedInjector) generatedComponent()).injectMyFlashcardsBannerFragment((MyFlashcardsBannerFragment) this);
    }
  }

  // Code-generated component manager.
  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Double-checked locking: the volatile read skips the lock once a manager exists, and the second
   * check inside the lock keeps two threads from each creating one.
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
}
