/*
 * Base fragment that wires dependency injection into MfaCell. It lazily creates a fragment
 * component manager, wraps the fragment's context and layout inflater in component-aware wrappers,
 * and injects the subclass once on attach. Both onAttach overloads share the injected flag and the
 * cached componentContext, so whichever runs first does the work and the other becomes a no-op.
 * ViewModels obtained through the default factory are routed through the fragment-level factory
 * built from the component.
 */
package app.mfa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelnenix.auth.impl.mfa.MfaCell;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class HiltMfaCellFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {
    /**
     * Created at most once, by double-checked locking in generatedComponent. It is volatile so
     * another thread sees a fully built manager rather than a half-published one.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Read from FragmentGetContextFix. When true, getContext keeps returning the cached wrapper
     * even after the base context has become null.
     */
    public boolean fragmentContextAvailable;
    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.fragmentContextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The base onAttach(Context) forwards to onAttach(Activity) when the host has an activity,
        // so this flag stops a second injection. The cast fails unless the concrete class is
        // MfaCell.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MfaCellInjector) generatedComponent()).injectMfaCell((MfaCell) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterA = super.onGetLayoutInflater(bundle);
        return layoutInflaterA.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterA, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // componentContext is never cleared. Attaching again to a different activity therefore
        // throws IllegalStateException instead of keeping a wrapper around the old activity.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MfaCellInjector) generatedComponent()).injectMfaCell((MfaCell) this);
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public final void _nr_setTrace(Trace trace) {
    }
}
