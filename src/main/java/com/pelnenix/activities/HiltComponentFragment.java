/*
 * Gives FAQListFragment its Hilt setup: a component manager created on first use, a wrapped
 * context for getContext and the layout inflater, and a Hilt ViewModel factory. On attach it
 * injects once by casting the component to FAQListFragmentInjector and this to FAQListFragment, so
 * FAQListFragment is the only class that can extend it. The trace setter ignores its argument.
 */
package com.pelnenix.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class HiltComponentFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {

    /**
     * Volatile so that with double-checked locking no thread sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * androidx Fragment.onAttach(Context) calls onAttach(Activity) when hosted by an activity, so
     * both overrides run; this flag keeps injection to once per instance.
     */
    public boolean injected = false;
    public android.content.ContextWrapper contextWrapper;
    public boolean needsContextFix;

    @Override
    public final void _nr_setTrace(Trace trace) {}

    // Created lazily with double-checked locking on componentLock
    @Override
    public final Object generatedComponent(){
        if(generatedComponentManager == null){
            synchronized(componentLock){
                if(generatedComponentManager == null){
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Builds the wrapper and reads the context-fix flag only once, on first need.
     */
    public final void initializeComponentContext(){
        if (contextWrapper == null){
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        initializeComponentContext();
        if (!injected){
            injected = true;
            ((FAQListFragmentInjector) generatedComponent()).injectFAQListFragment((FAQListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the cloned inflater gives inflated views the Hilt-wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity after the wrapper was
        // built.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected){
            injected = true;
            ((FAQListFragmentInjector) generatedComponent()).injectFAQListFragment((FAQListFragment) this);
        }
    }

    @Override
    public final Context getContext(){
        // After detach the base context is null; then null is returned unless the flag says the
        // fix is disabled, in which case the kept wrapper is returned.
        if (super.getContext() == null && !needsContextFix){
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // Wraps the default factory so Hilt can provide ViewModels for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
