/*
 * Gives the flashcards fragment dependency injection through Hilt. It builds one
 * FragmentComponentManager on first need and wraps the host context so the fragment's context and
 * inflated views can reach its component. It injects the fragment on the first attach.
 * generatedComponent and both onAttach overloads share the component manager, the wrapped context
 * and the injected flag. The fragment must be a FullScreenFlashcardsFragment, and the built
 * component must implement FullScreenFlashcardsComponent, or the casts in onAttach throw
 * ClassCastException.
 */
package app.flashcards;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class FullScreenFlashcardsFragmentBase extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Written once under componentLock; volatile so the unlocked first check in generatedComponent
     * never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True when the library's getContext fix flag is disabled; getContext then keeps returning the
     * wrapper after the fragment detaches.
     */
    public boolean contextFixNeeded;
    public android.content.ContextWrapper componentContext;
    public final Object componentLock;
    public boolean injected;

    public FullScreenFlashcardsFragmentBase() {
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
        // Worked case: after detach, super.getContext() is null; with contextFixNeeded false this
        // returns null, with it true it returns the wrapper kept from attach.
        if (super.getContext() == null && !contextFixNeeded) {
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
        // Runs once; later calls, including those from getContext, reuse the first wrapper and
        // flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // Both overloads can run for one attach, so setting the flag first limits injection to a
        // single call.
        if (!this.injected) {
            this.injected = true;
            ((FullScreenFlashcardsComponent) this.generatedComponent()).injectFullScreenFlashcardsFragment((FullScreenFlashcardsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping this inflater's, so view code can reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // Fails when a wrapper already exists for a different activity, as happens if this
        // fragment instance is reattached to a new host.
        Preconditions.checkState(fragmentContextWrapper == null
                || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FullScreenFlashcardsComponent) this.generatedComponent()).injectFullScreenFlashcardsFragment((FullScreenFlashcardsFragment) this);
        }
    }
}
