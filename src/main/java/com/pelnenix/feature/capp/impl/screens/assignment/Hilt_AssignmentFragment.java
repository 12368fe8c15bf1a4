/*
 * Base class of AssignmentFragment. It wraps the host context with the fragment's component, hands
 * the fragment a layout inflater over that wrapper, and injects the subclass's fields on attach.
 * The component manager is created when first requested. The wrapper is made once, from the first
 * attach's context, and reused afterwards.
 */
package com.pelnenix.feature.capp.impl.screens.assignment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt's base of AssignmentFragment (no Gradle plugin here, so it stands in source): wraps the context,
 * builds the fragment component lazily and injects once, on first attach, through its {@link Injector}.
 */
@Instrumented
public abstract class Hilt_AssignmentFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /** The component implements this so that AssignmentFragment's members can be injected. */
    public interface Injector {
        void injectAssignmentFragment(AssignmentFragment fragment);
    }

    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentContext;
    public boolean parentContextAvailable;

    public Hilt_AssignmentFragment() {
    }

    public Hilt_AssignmentFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // With no parent context the result is null, unless parentContextAvailable was set at
        // first attach, in which case the kept wrapper is returned.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag, read once, decides whether getContext keeps answering after the parent
            // context is gone.
            this.parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails this check, because the wrapper and component
        // belong to the first activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment's onAttach(Context) also calls onAttach(Activity) when the host is an activity,
        // so both overloads run. The null check and the injected flag turn the second pass into a
        // no-op.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((Injector) generatedComponent()).injectAssignmentFragment((AssignmentFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapped with the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is checked twice, so concurrent first calls still share one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The trace hook ignores its argument.
     */
    @Override
    public final void _nr_setTrace(Trace trace) {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models from the default factory go through the fragment-level factory, which falls
        // back to the fragment's own.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
