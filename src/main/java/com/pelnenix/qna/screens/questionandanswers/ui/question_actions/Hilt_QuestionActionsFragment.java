/*
 * Base fragment that connects QuestionActionsFragment to dependency injection. On attach it wraps
 * the host context, creates a FragmentComponentManager the first time one is needed, and asks that
 * component to inject the subclass's members, at most once per instance. getContext and
 * onGetLayoutInflater return context wrappers tied to this fragment, and the view-model factory is
 * routed through DefaultViewModelFactories. The component and wrapper depend on the context the
 * fragment holds when they are first built, so attach has to come before they are used. A Trace
 * can also be stored on the fragment through TraceFieldInterface.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.question_actions;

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
public abstract class Hilt_QuestionActionsFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Built from the attached context on first need and then kept, including after detach.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the same context as the wrapper and false until then, so getContext returns null
     * before the first attach.
     */
    private boolean disableGetContextFix;
    public Trace _nr_trace;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject a no-op after its first run.
     */
    private boolean injected = false;

    public Hilt_QuestionActionsFragment() {
    }

    public Hilt_QuestionActionsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Only the first call builds anything; later calls keep the first wrapper and flag, even
        // if the host context has changed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    /**
     * Called only from fragmentComponentManager, under its lock, so at most one manager is built
     * per fragment.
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
        // With the fix disabled and the fragment detached, this returns the wrapper cached from
        // the earlier attach.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The stock factory from the superclass is handed to DefaultViewModelFactories, and its
        // result is what callers get.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second call, for example from the other
            // onAttach overload, returns at once. The cast requires this object to be a
            // QuestionActionsFragment.
            this.injected = true;
            ((QuestionActionsFragment_GeneratedInjector) generatedComponent()).injectQuestionActionsFragment((QuestionActionsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The wrapper is read before initializeComponentContext runs, so on a first attach it is
        // null and the check passes. On a repeat attach, the check fails when the new activity
        // differs from the one behind the existing wrapper.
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
        // Same steps as the Activity overload but without the same-activity check. Double
        // injection is avoided only by inject's flag.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context that carries this fragment
        // rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second null check under componentManagerLock stops racing threads from each creating a
        // manager.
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
