/*
 * Attaches Hilt member injection to a fragment that is cast to BooksSearchFragment. On attach the
 * fragment wraps its host context once and lazily creates a FragmentComponentManager. It casts
 * that manager's component to BooksSearchFragmentInjector and injects itself, and the injected
 * flag prevents a second injection across the two onAttach overloads. getContext, the layout
 * inflater and the default view model factory all go through the wrapped context or Hilt, and the
 * empty _nr_setTrace satisfies the tracing interface.
 */
package app.search.ui;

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

@Instrumented
public abstract class BooksSearchFragmentBase
    extends Fragment implements GeneratedComponentManager,TraceFieldInterface {
  /**
   * No-argument constructor for subclasses that create their own view.
   */
  public BooksSearchFragmentBase() {
    super();
  }
  
  /**
   * Forwards the layout resource id to Fragment, which inflates that layout as the fragment's
   * view.
   */
  public BooksSearchFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  /**
   * Stays null until the first attach or getContext call that can build it; afterwards the same
   * wrapper is reused.
   */
  public android.content.ContextWrapper componentContext;
  
  /**
   * Copied from the get-context fix flag when the wrapper is built; true lets getContext return
   * the wrapper with no framework context.
   */
  public boolean contextInjected;

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) ;
    }
  }

  @Override
  public final Context getContext() {
    // Before attach the framework context is null, so a caller gets null here unless the fix is
    // disabled.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // One flag for both overloads means at most one injection per instance.
    if (!injected) {
      injected = true;
      ((BooksSearchFragmentInjector) generatedComponent()).injectBooksSearchFragment((com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Guards against a second attach to another activity: the wrapper from the first attach is
    // kept, so its activity must match the new one.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((BooksSearchFragmentInjector) generatedComponent()).injectBooksSearchFragment((com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from here resolve to the fragment's wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * volatile so the unlocked null check in generatedComponent never sees a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  
  // The component manager is created lazily with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Flipped to true right before injecting and never reset here.
   */
  public boolean injected = false;
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed to Hilt, which returns a factory wrapping it.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
  

  @Override
  public final void _nr_setTrace(Trace trace) {
  }
  
}
