/*
 * Gives RecsWidgetFragment its Hilt fragment component in the same way. onAttach wraps the host
 * context once and injects the fragment once through RecsWidgetFragment_GeneratedInjector.
 * getContext and the layout inflater return wrappers tied to this fragment, and view models come
 * from Hilt's fragment factory. componentManagerInternal builds the component manager lazily under
 * a lock, and createComponentManager is the one place it is constructed. The New Relic trace
 * handed to _nr_setTrace is kept in _nr_trace.
 */
package recswidgetui;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_RecsWidgetFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    private ContextWrapper componentContext;
    /**
     * volatile so the unlocked read in componentManagerInternal sees a fully built manager set by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is made; true keeps getContext returning
     * the wrapper once the framework context is gone.
     */
    private boolean disableGetContextFix;
    public Trace _nr_trace;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so the two onAttach overloads inject only once per fragment instance.
     */
    private boolean injected = false;

    public Hilt_RecsWidgetFragment() {
    }

    public Hilt_RecsWidgetFragment(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Made once per fragment; a re-attach keeps this wrapper, so onAttach(Activity) checks
            // that the new activity matches it.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * componentManagerInternal calls this at most once, inside the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * When detached, returns null unless the FragmentGetContextFix flag is true, in which case the
     * wrapper cached earlier is returned.
     */
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // If a framework context exists but no wrapper yet, this builds it on demand.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the cast and the injection call, so a repeated onAttach returns
        // early.
        this.injected = true;
        ((RecsWidgetFragment_GeneratedInjector) generatedComponent()).injectRecsWidgetFragment((RecsWidgetFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists, or when the wrapper's activity is
        // this one; otherwise it fails with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater on each call instead of reusing
        // componentContext, so views inflated with it reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            // The second null check under the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
