/*
 * Acts as the Hilt base for IAPPaywallFullscreenWrapper, a BottomSheetDialogFragment. It creates
 * the FragmentComponentManager lazily under a lock, wraps the base context once on attach, and
 * then calls inject. inject casts the component to IAPPaywallFullscreenWrapper_GeneratedInjector
 * and sets the wrapper's fields. The wrapped context also backs getContext and the layout
 * inflater, and Hilt's fragment factory replaces the default ViewModel factory, so the dialog's
 * views and view models resolve from this fragment's component.
 */
package com.pelnenix.iap.impl.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_IAPPaywallFullscreenWrapper extends BottomSheetDialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Written once inside the lock and read outside it, so it is volatile.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager using double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so Hilt view models are built from this component,
        // while other view models fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null, and returning null keeps the Fragment
        // contract instead of wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // With no wrapper yet the check passes, which covers the first attach; any later attach
        // must find the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void inject() {
        // In AndroidX, Fragment.onAttach(Context) itself calls onAttach(Activity) when hosted by
        // an activity. Both overrides therefore reach inject during one attach, and this flag
        // keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((IAPPaywallFullscreenWrapper_GeneratedInjector) generatedComponent()).injectIAPPaywallFullscreenWrapper((IAPPaywallFullscreenWrapper) this);
        }
    }

    public Hilt_IAPPaywallFullscreenWrapper() {
    }

    public Hilt_IAPPaywallFullscreenWrapper(int contentLayoutId) {
        super(contentLayoutId);
    }
}
