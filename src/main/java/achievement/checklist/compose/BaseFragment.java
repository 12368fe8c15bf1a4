/*
 * Gives the fragment Hilt injection: a context wrapper tied to its component, a component built
 * lazily, one injection on first attach, and Hilt's view model factory. Both onAttach overloads
 * build the wrapper before injecting. getContext, the layout inflater and injection then read
 * through that wrapper and the component manager.
 */
package achievement.checklist.compose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import checklist.ChecklistToolBarViewInjector;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt's base of ChecklistToolBarView (the checklist banner), under the name the fragment gives it:
 * wraps its context, builds the component lazily and injects once, on first attach.
 */
@Instrumented
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Volatile so that the unlocked read in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injecting, so a later attach through either onAttach overload never injects a
     * second time.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentContext;
    public boolean parentContextAvailable;

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // After detach the parent context is null. The wrapper is still returned only when
        // parentContextAvailable was set from the disabled-fix flag; otherwise this returns null,
        // as a plain fragment would.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // Built once, from the first attached context. Later calls keep it, which is why
        // onAttach(Activity) checks the activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // A fragment kept across activities would reattach to a new activity while its wrapper
        // still wraps the old one, so this fails at once.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ChecklistToolBarViewInjector) generatedComponent()).injectChecklistToolBarView((ChecklistToolBarView) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ChecklistToolBarViewInjector) generatedComponent()).injectChecklistToolBarView((ChecklistToolBarView) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context that reaches its component, so views can
        // be injected too.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists. The inner check
        // stops two racing threads from each making one.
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
    public final void _nr_setTrace(Trace trace) {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that this fragment's Hilt view models are created with
        // their injected arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
