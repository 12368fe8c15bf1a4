/*
 * Base fragment that ties the subject selection fragment to Hilt. It lazily creates a fragment
 * component, wraps the host context so component lookups resolve, and injects the fragment on
 * first attach. getContext, onGetLayoutInflater and the default view-model factory all go through
 * Hilt wrappers, so inflated views and created view models see the same graph. Both onAttach
 * overloads share one injected flag, so injection happens once whichever runs first. The Activity
 * overload also checks that a repeat attach targets the same activity.
 */
package chat.subjects;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class SubjectSelectionFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The trace hook is ignored.
     */
    @Override
    public final void _nr_setTrace(Trace trace) {}

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Built once, on the first attach or getContext call, and reused afterwards.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean isContextHiltAware;

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is gone and the flag is false.
        if (super.getContext() == null && !isContextHiltAware) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the platform default, which serves as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag, so both reflect the first
        // base context.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextHiltAware = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first gives initializeComponentContext a non-null base context.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SubjectSelectionFragmentInjector)generatedComponent()).injectSubjectSelectionFragment((SubjectSelectionFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
        Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a context that wraps the fragment's component.
        return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapperContext = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity, so a retained
        // fragment reattached to a new activity fails here.
        dagger.hilt.internal.Preconditions.checkState(wrapperContext == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapperContext) == activity,
               "onAttach called multiple times with different Context! "
               + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SubjectSelectionFragmentInjector)generatedComponent()).injectSubjectSelectionFragment((SubjectSelectionFragment)this);
        }
    }
}
