/*
 * Gives MyStuffFragment dependency injection through Hilt. It builds one FragmentComponentManager
 * on first need and wraps the host context so the fragment's context and inflated views can reach
 * its component. It injects the fragment the first time either onAttach overload runs. The
 * component manager, wrapped context and injected flag are shared by generatedComponent and both
 * overloads. The fragment must be a MyStuffFragment, and the built component must implement
 * MyStuffFragmentComponent, or the casts throw ClassCastException.
 */
package app.mystuff;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class MyStuffFragmentBase extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Created once, on first attach or first getContext call with a host, and then kept for the
     * fragment's lifetime.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager only after its
     * construction under componentLock has finished.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the library flag when the wrapper is built; when true, getContext keeps answering
     * with the wrapper even after detach.
     */
    public boolean contextFixNeeded;
    public final Object componentLock;
    public boolean injected;

    public MyStuffFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void _nr_setTrace(Trace trace) {
    }

    @Override
    public final Object generatedComponent() {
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
        // Example: once detached, super.getContext() returns null; if contextFixNeeded is false
        // the result is null, otherwise the stored wrapper.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Guards against rebuilding, so every caller shares the first wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // The platform can call both overloads during one attach; the flag keeps injection to one
        // call.
        if (!this.injected) {
            this.injected = true;
            ((MyStuffFragmentComponent) this.generatedComponent()).injectMyStuffFragment((MyStuffFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Gives inflated views a context that wraps this inflater's, linked to the fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // Throws when an earlier wrapper belongs to another activity, the case of one fragment
        // instance kept across hosts.
        Preconditions.checkState(fragmentContextWrapper == null
                || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MyStuffFragmentComponent) this.generatedComponent()).injectMyStuffFragment((MyStuffFragment) this);
        }
    }
}
