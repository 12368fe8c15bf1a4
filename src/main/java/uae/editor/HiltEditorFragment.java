/*
 * Base fragment that gives EditorFragment a Hilt component. generatedComponent creates the
 * component manager lazily under a lock. Either onAttach overload wraps the base context once and
 * injects the fragment once. getContext and onGetLayoutInflater then expose that wrapper so
 * lookups reach the component. The casts require the subclass to be an EditorFragment and the
 * component to implement EditorFragmentInjector.
 */
package uae.editor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelnenix.feature.search.impl.uae.EditorFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

@Instrumented
public abstract class HiltEditorFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public android.content.ContextWrapper componentContext;
    public boolean hasCompatibleContext;
    /**
     * Volatile so that a manager created inside the synchronized block is fully visible to threads
     * that read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before injection so repeated attaches never inject twice.
     */
    public boolean injected = false;

    public final void _nr_setTrace(Trace trace) {
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to DefaultViewModelFactories to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltEditorFragment() {
    }

    public HiltEditorFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first callers reach the lock, and the inner null test
        // keeps concurrent callers from creating two managers.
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
        // Passes when nothing has been wrapped yet, or when the wrapped context resolves to this
        // same activity. A retained fragment reattached to another activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((EditorFragmentInjector) generatedComponent()).injectEditorFragment((EditorFragment) this);
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((EditorFragmentInjector) generatedComponent()).injectEditorFragment((EditorFragment) this);
        }
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are computed once, on the first call that finds no wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasCompatibleContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {
        // With no base context and the fix not disabled, this returns null instead of the old
        // wrapper.
        if (super.getContext() == null && !this.hasCompatibleContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a component wrapper, so inflated views can reach the fragment
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
