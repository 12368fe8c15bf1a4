/*
 * Base dialog fragment that wires dependency injection into MfaDialogFragment. A component manager
 * is created lazily on first use and shared afterwards. The fragment's context and layout inflater
 * are wrapped so lookups reach the fragment component, and injection runs once when the fragment
 * attaches. The shared injected flag and cached componentContext make whichever onAttach overload
 * runs first do the work, and the other then does nothing. The default ViewModel factory is
 * replaced with the fragment-level factory derived from the component.
 */
package app.mfa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelnenix.auth.impl.mfa.MfaDialogFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class HiltMfaDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {
    /**
     * Built at most once under componentLock with double-checked locking. It is volatile so the
     * unsynchronized first read never sees a partly constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Taken from FragmentGetContextFix when the wrapper is first built. When true, getContext
     * returns the cached wrapper even while the base context is null.
     */
    public boolean fragmentContextAvailable;
    public boolean injected = false;

    public HiltMfaDialogFragment() {
    }

    /**
     * Hands the layout resource to DialogFragment, which inflates it as this fragment's view.
     */
    public HiltMfaDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initializeComponentContext() {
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
        // Reports no context while the fragment is detached, unless the flag allows the cached
        // wrapper to be returned.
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

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The base onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment,
        // so by this point injection has usually already happened. The cast requires the concrete
        // class to be MfaDialogFragment.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MfaDialogFragmentInjector) generatedComponent()).injectMfaDialogFragment((MfaDialogFragment) this);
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
        // Because componentContext is never reset, re-attaching to another activity fails this
        // check with IllegalStateException rather than reusing a stale wrapper.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MfaDialogFragmentInjector) generatedComponent()).injectMfaDialogFragment((MfaDialogFragment) this);
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public final void _nr_setTrace(Trace trace) {
    }
}
