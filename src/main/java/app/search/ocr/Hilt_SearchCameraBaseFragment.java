/*
 * Ties a Fragment to Hilt's fragment component. On attach, it wraps the host context once and then
 * injects members through the component. It hands out wrapped contexts and layout inflaters, so
 * lookups made from this fragment resolve against that component. The component manager is built
 * lazily under double-checked locking, and the injected flag limits injection to one run per
 * instance. View models come from Hilt's default factory layered over the fragment's own factory,
 * and the New Relic trace hook does nothing.
 */
package app.search.ocr;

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
public abstract class Hilt_SearchCameraBaseFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public android.content.ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean parentContextAvailable;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // A fragment reattached to a different activity would keep a wrapper bound to the old one,
        // so a differing activity fails this check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public Hilt_SearchCameraBaseFragment() {
    }

    public Hilt_SearchCameraBaseFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context, null is returned unless the flag was set at the first wrap; in
        // that case the cached wrapper is still returned after detach.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is true only when the get-context fix is disabled for this host, and it is
            // read once, together with the first wrapper.
            this.parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // super.onAttach(context) may already have gone through onAttach(Activity), so this init
        // and inject can be repeats that the null check and the injected flag turn into no-ops.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt wrapper gives views inflated here a context that
        // reaches this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // componentManager is volatile, so the unlocked check sees a fully built manager, and the
        // second check under componentLock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public final void _nr_setTrace(Trace trace) {
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the call, so a re-entrant inject does not run twice; the cast
            // requires the runtime instance to be a SearchCameraFragment.
            this.injected = true;
            ((SearchCameraBaseFragmentComponent) generatedComponent()).injectSearchCameraBaseFragment((SearchCameraFragment) this);
        }
    }
}
