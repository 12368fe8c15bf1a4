/*
 * Base fragment that gives SearchAllFragment a Hilt component. The component manager is built
 * lazily on first use. Attaching wraps the fragment's context in a component context and injects
 * the fragment at most once, guarded by the injected flag. getContext and the layout inflater both
 * hand out the wrapped context, so anything resolved through them sees the component. The subclass
 * must be a SearchAllFragment and the component must implement SearchAllFragmentInjector, or the
 * casts fail.
 */
package app.search.all;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class HiltSearchAllFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public android.content.ContextWrapper componentContext;
    public boolean hasCompatibleContext;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later onAttach call from either overload skips injection.
     */
    public boolean injected = false;

    public final void _nr_setTrace(Trace trace) {
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in so DefaultViewModelFactories can wrap it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltSearchAllFragment() {
    }

    public HiltSearchAllFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock once the manager exists. The inner check, under
        // componentLock, stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = true;
        // On the first attach componentContext is null and the check passes. Later attaches must
        // resolve to the same activity, or checkState throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SearchAllFragmentInjector) generatedComponent()).injectSearchAllFragment((SearchAllFragment) this);
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SearchAllFragmentInjector) generatedComponent()).injectSearchAllFragment((SearchAllFragment) this);
        }
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the getContext fix is disabled. getContext relies on this to keep
            // returning the wrapper after the base context is gone.
            this.hasCompatibleContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {
        // Returns null when there is no base context and the fix is enabled.
        if (super.getContext() == null && !this.hasCompatibleContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater receive the component context wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
