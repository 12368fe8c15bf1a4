/*
 * Base fragment that makes SqnaAnswerFragment injectable. Attaching creates a context wrapper from
 * the host context, and the first use of the component creates one FragmentComponentManager,
 * through which the subclass's members are injected once. The wrapper is returned by getContext
 * and used to clone the layout inflater. View models come from a factory built by
 * DefaultViewModelFactories. TraceFieldInterface lets a Trace be stored on the instance.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui;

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

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_SqnaAnswerFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Created on the first attach from the context held then, and reused afterwards.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the wrapper is built, which makes getContext return null before the first
     * attach.
     */
    private boolean disableGetContextFix;
    public Trace _nr_trace;
    private final Object componentManagerLock = new Object();
    /**
     * Set once by inject, so later inject calls do nothing.
     */
    private boolean injected = false;

    public Hilt_SqnaAnswerFragment() {
    }

    public Hilt_SqnaAnswerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // A guard so the wrapper and flag are computed only once, from the first context seen.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    /**
     * Only fragmentComponentManager calls this, inside its lock, so one manager exists per
     * instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    // Once detached, returns null unless the get-context fix is disabled.
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // When the fix is disabled and the fragment has been detached, this returns the wrapper
        // kept from before.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to DefaultViewModelFactories, which builds the factory
        // returned here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag before the injection call means both onAttach overloads can call
            // inject safely. The cast only succeeds when this is a SqnaAnswerFragment.
            this.injected = true;
            ((SqnaAnswerFragment_GeneratedInjector) generatedComponent()).injectSqnaAnswerFragment((SqnaAnswerFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The existing wrapper is captured before initialization, so only a repeat attach is
        // checked. That check requires the same activity as before and fails otherwise.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Mirrors the Activity overload without the same-activity check. Repeat injection is
        // stopped by inject's flag.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context together with this fragment, so inflated views see the
        // fragment-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // The volatile read avoids locking once the manager exists. The recheck under the lock
        // keeps concurrent first calls from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
