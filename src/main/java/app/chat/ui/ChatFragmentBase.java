/*
 * Runs Hilt member injection for a ChatFragment when it attaches. Either onAttach overload first
 * builds a context wrapper once. It then gets the component from a lazily created
 * FragmentComponentManager, casts it to ChatFragmentInjector and injects this fragment, and the
 * injected flag limits that to a single call. getContext and onGetLayoutInflater hand out the
 * wrapped context, and the default view model factory goes through Hilt. Because of the casts, the
 * concrete subclass must be a ChatFragment.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelnenix.feature.chat.impl.ui.ChatFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

@Instrumented
public abstract class ChatFragmentBase extends Fragment implements GeneratedComponentManager,TraceFieldInterface {
  
  /**
   * Wrapper around the host context; it is null until initializeComponentContext first runs, then
   * reused and never cleared here.
   */
  public android.content.ContextWrapper componentContext;
  
  /**
   * Holds whether the get-context fix is disabled; when true, getContext keeps returning the
   * wrapper even after the framework context is gone.
   */
  public boolean contextInjected;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) ;
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or when the framework context is gone and the fix is enabled, this returns
    // null instead of wrapping a null context.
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
    // The same flag is checked in both onAttach overloads, so members are injected once however
    // many times attach runs.
    if (!injected) {
      injected = true;
      ((ChatFragmentInjector) generatedComponent()).injectChatFragment((ChatFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if an earlier attach wrapped a different activity, because the kept wrapper would
    // still point at the old one.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ChatFragmentInjector) generatedComponent()).injectChatFragment((ChatFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context gives views inflated by this fragment the
    // fragment's Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * volatile so a thread that sees a non-null manager outside the lock also sees it fully
   * constructed.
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

  public boolean injected = false;
  
  /**
   * The framework's default factory is handed to Hilt, which builds the returned factory around
   * it.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
  

  /**
   * Required by TraceFieldInterface; the trace passed in is ignored.
   */
  @Override
  public final void _nr_setTrace(Trace trace) {
  }
  
}
