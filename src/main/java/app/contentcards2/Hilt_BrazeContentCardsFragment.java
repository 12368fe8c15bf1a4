/*
 * Ties a fragment to a Hilt component and injects it once. Both onAttach overloads first build
 * componentContext, which wraps the host context through FragmentComponentManager, and then call
 * inject, which casts the component to BrazeContentCardsFragmentInjector and hands it this
 * fragment. getContext and onGetLayoutInflater return wrapped contexts, so lookups through them
 * and views this fragment inflates reach the same component.
 */
package app.contentcards2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import contentcards.BrazeContentCardsFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Injection base of BrazeContentCardsFragment (Hilt's generated base, written out because Hilt's Gradle
 * plugin does not run): the fragment is injected on its first attach through
 * BrazeContentCardsFragmentInjector, and its view models come from the injection graph.
 */
public abstract class Hilt_BrazeContentCardsFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so that a manager built under the lock in componentManager is seen fully built by a
     * thread taking the unlocked fast path.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity,
     * so both overrides can run for one attach; this flag keeps the injection to one.
     */
    private boolean injected = false;

    public Hilt_BrazeContentCardsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so a missing host context gives null
        // rather than a wrapper; once the flag reads as disabled, the stored wrapper is returned
        // even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The wrapper is built only once, so a second attach to another activity would keep the
        // old one; checkState throws IllegalStateException instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((BrazeContentCardsFragmentInjector) generatedComponent()).injectBrazeContentCardsFragment((BrazeContentCardsFragment) this);
        }
    }
}
