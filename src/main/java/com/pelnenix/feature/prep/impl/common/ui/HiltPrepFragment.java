/*
 * Makes the context, the layout inflater and the default view model factory of each subclass go
 * through Hilt's fragment component. Whichever of getContext or onAttach comes first builds the
 * context wrapper, and onAttach then runs the subclass's inject() once per instance.
 * generatedComponent builds the component manager on its first call, under componentLock.
 */
package com.pelnenix.feature.prep.impl.common.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * What Hilt's generated base of each prep fragment does (no Gradle plugin here, so the bases stand in
 * source): wraps the context, builds the fragment component lazily and injects once, on first attach,
 * through the subclass's {@link #inject()}.
 */
public abstract class HiltPrepFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentContext;
    public boolean parentContextAvailable;

    public HiltPrepFragment() {
    }

    public HiltPrepFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless an earlier initializeComponentContext set
        // parentContextAvailable; in that case the wrapper made then is still returned.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // Built once; a later attach reuses the same wrapper, which is why onAttach(Activity)
        // checks that it wraps the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the instance is attached again to an activity other
        // than the one its wrapper was made for.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    private void injectOnce() {
        if (!this.injected) {
            // Set before inject(), so a call back into onAttach during injection does not inject
            // twice.
            this.injected = true;
            inject();
        }
    }

    /** Injects this fragment's members through its injector in the component. */
    protected abstract void inject();

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component context wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked: only the first caller that finds no manager builds one, and later
            // callers skip the lock.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models Hilt knows are built by Hilt and the rest fall
        // back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
