/*
 * Hooks Hilt member injection into a bottom sheet dialog fragment's attach. Either onAttach
 * overload first builds and keeps a context wrapper. It then takes the component from a lazily
 * created FragmentComponentManager, casts it to PeriodicTableBottomSheetInjector and injects this
 * sheet as a PeriodicTableBottomSheet, with the injected flag limiting that to one time.
 * getContext returns the wrapped context and the layout inflater is cloned with it, and view
 * models come through a factory built by Hilt.
 */
package app.search.mathkeyboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PeriodicTableBottomSheetBase
    extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * Set once by initializeComponentContext and never cleared here; null means no wrapper has been
   * built yet.
   */
  public android.content.ContextWrapper componentContext;
  
  /**
   * Holds whether the get-context fix is disabled, read when the wrapper is made; if true,
   * getContext keeps returning the wrapper after the framework context turns null.
   */
  public boolean contextInjected;

  /**
   * Only the first call made while componentContext is null builds the wrapper, so the later calls
   * from getContext and onAttach reuse it.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) ;
    }
  }

  @Override
  public final Context getContext() {
    // With no framework context and the fix enabled, this returns null rather than wrapping a null
    // context.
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
    // The flag is shared with the other overload, so whichever runs first injects and the second
    // skips.
    if (!injected) {
      injected = true;
      ((PeriodicTableBottomSheetInjector) generatedComponent()).injectPeriodicTableBottomSheet((com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableBottomSheet) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if an earlier attach wrapped a different activity, since the kept wrapper would still
    // point at the old one.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((PeriodicTableBottomSheetInjector) generatedComponent()).injectPeriodicTableBottomSheet((com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableBottomSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the cloned inflater gives the sheet's views the wrapped context instead of
    // the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * volatile makes the manager written inside the lock visible, fully built, to threads that read
   * it without locking.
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
   * Hilt builds the returned factory around the framework's default one passed in here.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
  
}
