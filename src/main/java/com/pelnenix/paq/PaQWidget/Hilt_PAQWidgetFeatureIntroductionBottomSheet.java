/*
 * Base class that connects a bottom sheet dialog fragment to a Hilt fragment component. On attach
 * it wraps the host context once, then injects the sheet once through a component manager that is
 * built lazily under a lock. getContext and the layout inflater hand out the wrapped context, and
 * the view model factory is routed through Hilt's default factories. Attaching again to a
 * different activity fails a state check.
 */
package com.pelnenix.paq.PaQWidget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PAQWidgetFeatureIntroductionBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Built on first need and then kept, so later attaches reuse the first wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, together with componentContext; while false, getContext returns null whenever the
     * framework context is null.
     */
    private boolean disableGetContextFix;
    /**
     * Set before injecting, because both onAttach overloads call inject and injection must run
     * only once.
     */
    private boolean injected;
    private final Object componentManagerLock;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    public Hilt_PAQWidgetFeatureIntroductionBottomSheet() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_PAQWidgetFeatureIntroductionBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
        componentManagerLock = new Object();
        injected = false;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // A detached fragment answers null rather than a wrapper, unless the flag turns this check
        // off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The casts require the component to implement the injector interface and this object to be a
     * PAQWidgetFeatureIntroductionBottomSheet, otherwise a ClassCastException is thrown.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PAQWidgetFeatureIntroductionBottomSheet_GeneratedInjector) generatedComponent()).injectPAQWidgetFeatureIntroductionBottomSheet((PAQWidgetFeatureIntroductionBottomSheet) this);
        }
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
        // Views inflated for the sheet get the component-wrapped context instead of the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null test stops two threads that both saw null from creating two
                // managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to another activity, such
        // as for an instance kept across a new activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
