/*
 * Sets up Hilt injection for the tab container fragment. On attach it creates a component-backed
 * context wrapper once and injects the fragment once. Both use generatedComponent(), which creates
 * its FragmentComponentManager lazily under a lock. getContext and onGetLayoutInflater hand out
 * contexts that carry the fragment's component. getDefaultViewModelProviderFactory routes view
 * model creation through Hilt's fragment factory.
 */
package app.navigation.tabs;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import subcontainer.TabContainerFragmentInjector;

/**
 * Hilt base of TabContainerFragment (the class Hilt's plugin would generate for it): injects the
 * fragment through the component's TabContainerFragmentInjector once, on attach, and hands its
 * views a context that carries the fragment's component.
 */
public abstract class BaseContainerFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created on the first attach and kept afterwards, because only a null value triggers creation.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that double-checked locking in generatedComponent publishes the manager fully
   * built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps a fragment that is detached and reattached from being injected a second time.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      // The cast to TabContainerFragment means any other subclass throws ClassCastException on its
      // first attach.
      injected = true;
      ((TabContainerFragmentInjector) generatedComponent()).injectSubContainerFragment((TabContainerFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is not attached, and otherwise the component wrapper rather
    // than the host's own context.
    return super.getContext() == null ? null : componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the inflater's context, so views inflated by this fragment see its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once the manager exists, and the second stops two threads
    // from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, which is passed as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
