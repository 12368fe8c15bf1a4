/*
 * Supplies Hilt injection for a dialog fragment. On attach it wraps the host context, builds the
 * fragment component lazily and injects the LegalConsentDialog subclass through
 * LegalConsentInjector, with the injected flag allowing one injection per instance. getContext()
 * and onGetLayoutInflater() hand out Hilt-wrapped contexts, so lookups and inflated views resolve
 * through the fragment component. The default ViewModel factory is wrapped the same way, and the
 * New Relic trace hook does nothing.
 */
package account.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class InjectableFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {

    /**
     * Hilt wrapper around the base context, made on first need by initializeComponentContext() and
     * then kept.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock;

    /**
     * Holds the FragmentGetContextFix disabled flag as read when the wrapper was made;
     * getContext() uses it to decide whether to return null while detached.
     */
    public boolean componentContextInitialized;
    /**
     * Set before the inject call, so any later onAttach skips injection.
     */
    public boolean injected;

    public InjectableFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public InjectableFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void _nr_setTrace(Trace trace) {
    }

    /**
     * Creates the wrapper only once; later calls keep the first one even if the base context has
     * changed.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextHelper = this.componentContext;
        // Passes only if no helper exists yet, or dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity of the existing helper is this same
        // activity.
        dagger.hilt.internal.Preconditions.checkState(contextHelper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextHelper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the state check, so a wrapper tied to a different activity is never silently
        // reused.
        initializeComponentContext();
        if (!this.injected) {
            // Flipped before injecting, so injection is not retried on a later attach even if this
            // one throws.
            this.injected = true;
            ((LegalConsentInjector) generatedComponent()).injectLegalConsentDialogFragment((LegalConsentDialog) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, but without checking that the context stays the
        // same across attaches.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((LegalConsentInjector) generatedComponent()).injectLegalConsentDialogFragment((LegalConsentDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater handed out carries a new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper built from the parent inflater and this
        // fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null. Null is returned unless the fix-disabled
        // flag was recorded as true, in which case the cached wrapper is returned.
        if (super.getContext() == null && !this.componentContextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory so Hilt can supply ViewModels, with the
        // original factory passed in for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
