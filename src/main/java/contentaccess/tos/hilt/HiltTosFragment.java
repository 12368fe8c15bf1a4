/*
 * Base fragment that wires dependency injection into TOSLegalFragment. A fragment component
 * manager is created lazily, and the fragment's context and layout inflater are wrapped so they
 * resolve through that component. The subclass is injected a single time when the fragment
 * attaches. Both onAttach overloads share the injected flag and cached componentContext, so only
 * the first to run does any work. The default ViewModel factory is wrapped with the component's
 * fragment factory, and the original factory is supplied as the fallback.
 */
package contentaccess.tos.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelnenix.contentaccess.impl.tos.TOSLegalFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class HiltTosFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {
    /**
     * Set at most once under componentLock with double-checked locking. It is volatile so the
     * unlocked null check sees a complete object.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Taken from FragmentGetContextFix when the wrapper is created. It decides whether getContext
     * may return the cached wrapper after the base context has gone null.
     */
    public boolean fragmentContextAvailable;
    public boolean injected = false;

    public HiltTosFragment() {
    }

    /**
     * Passes the layout resource to Fragment, which inflates it when the view is created.
     */
    public HiltTosFragment(int contentLayoutId) {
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
        // Returns null while detached, unless the flag above permits the previously built wrapper
        // to be returned.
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
        // The base onAttach(Context) forwards to onAttach(Activity) when an activity hosts the
        // fragment, so this flag keeps injection to one run. The cast requires the concrete class
        // to be TOSLegalFragment.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TosFragmentInjector) generatedComponent()).injectTOSFragment((TOSLegalFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Clones the inflater around a component-aware context wrapper, so views inflated through
        // it get that wrapper as their context.
        LayoutInflater layoutInflaterA = super.onGetLayoutInflater(bundle);
        return layoutInflaterA.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterA, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // The wrapper is cached and never cleared. A second attach to a different activity throws
        // IllegalStateException instead of keeping a wrapper tied to the earlier activity.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TosFragmentInjector) generatedComponent()).injectTOSFragment((TOSLegalFragment) this);
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public final void _nr_setTrace(Trace trace) {
    }
}
