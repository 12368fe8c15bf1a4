/*
 * Base fragment that builds a Hilt fragment component on demand and injects the concrete
 * FafHostContentFragment when it attaches. generatedComponent creates the FragmentComponentManager
 * lazily under componentLock. getContext and onGetLayoutInflater hand out context wrappers made by
 * FragmentComponentManager. Both onAttach overloads set up the wrapper first and then inject, and
 * the injected flag limits injection to one run per instance. getDefaultViewModelProviderFactory
 * routes view model creation through Hilt's fragment factory, wrapping the default one.
 */
package app.compose.effects;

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

@Instrumented
public abstract class HiltFafEditorFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public boolean contextInitialized;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void _nr_setTrace(Trace trace) {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets calls after the first skip the lock, and
        // the second check inside stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless contextInitialized was set when the
        // wrapper was built; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            initializeComponentContext();
            return this.componentContext;
        }
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and kept, which is why onAttach(Activity) checks that a later
        // attach comes from the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so the flag is set before injecting to
        // keep injection to a single call.
        if (!this.injected) {
            this.injected = true;
            ((FafEditorFragmentComponent) generatedComponent()).injectFafEditorFragmentView((FafHostContentFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater makes views inflated for this fragment see the Hilt wrapper context
        // rather than the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // Fails if the existing wrapper belongs to a different activity than the one now
        // attaching, since the wrapper and component live as long as the fragment instance.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FafEditorFragmentComponent) generatedComponent()).injectFafEditorFragmentView((FafHostContentFragment) this);
        }
    }
}
