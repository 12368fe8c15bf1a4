/*
 * Base fragment that attaches CroppingFragment to a dependency component. On attach it builds a
 * wrapped context once and injects once. The lazily created component manager supplies
 * generatedComponent, which inject casts to CroppingFragment_GeneratedInjector. getContext returns
 * the wrapped context and the layout inflater carries it, and view-model creation goes through the
 * component's factory.
 */
package com.pelnenix.camera.crop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class that sets up the component context and injects the dependencies of
 * {@link CroppingFragment}.
 */
@Instrumented
public abstract class Hilt_CroppingFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager,
		TraceFieldInterface {

	public Trace _nr_trace;
	/**
	 * Volatile so that the manager built under the lock is fully visible to threads that read it
	 * without locking.
	 */
	public volatile FragmentComponentManager componentManagerInstance;

	public final Object componentManagerLock = new Object();

	@Override
	public void _nr_setTrace(Trace trace) {
		try {
			this._nr_trace = trace;
		} catch (Exception e) {
			//Failed to set _nr_trace
		}
	}

	public dagger.hilt.internal.GeneratedComponentManager componentManager() {
		return getOrCreateComponentManager();
	}

	@Override
	public final Object generatedComponent() {
		return getOrCreateComponentManager().generatedComponent();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Passes on first attach, when componentContext is null, or when FragmentComponentManager.findActivity(componentContext)
		// is this same activity; reattaching to another activity fails.
		dagger.hilt.internal.Preconditions.checkState(componentContext == null
						|| FragmentComponentManager.findActivity(componentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initializeComponentContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The returned inflater carries an FragmentContextWrapper built from this inflater and fragment as its
		// context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/**
	 * The inner null check matters when two threads pass the outer one together: only the first of
	 * them builds a manager.
	 */
	public final FragmentComponentManager getOrCreateComponentManager() {
		if (componentManagerInstance == null) {
			synchronized (componentManagerLock) {
				if (componentManagerInstance == null) {
					componentManagerInstance = createComponentManager();
				}
			}
		}
		return componentManagerInstance;
	}
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public Context getContext() {
		// Before the first attach the base context is null and the flag is false, so callers get
		// null; after initialization with the flag true, the wrapper is returned even once the
		// base context is gone.
		if (super.getContext() == null && !hasHiltContext) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	/**
	 * The wrapper and the flag are fixed together by the first call that finds no wrapper; later
	 * calls leave both as they are.
	 */
	public final void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public android.content.ContextWrapper componentContext;
	public boolean hasHiltContext;
	public void inject() {
		// Marked first, so a second onAttach never injects again.
		if (!injected) {
			injected = true;
			((CroppingFragment_GeneratedInjector) generatedComponent()).injectCroppingFragment(
					(CroppingFragment) this);
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hands this fragment and the default factory to DefaultViewModelFactories, and the
		// factory it returns is the one used for view models here.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public boolean injected = false;
}
