/*
 * Base fragment that wires CameraXFragment into a dependency component. On attach it builds a
 * wrapped context and then injects once. The component manager is created lazily under a lock and
 * backs generatedComponent, which inject casts to CameraXFragment_GeneratedInjector. getContext
 * and the layout inflater both hand out the wrapped context, and the view-model factory is routed
 * through the component as well.
 */
package com.pelnenix.camera.camera;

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
 * {@link CameraXFragment}.
 */
@Instrumented
public abstract class Hilt_CameraXFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager,
		TraceFieldInterface {

	public Trace _nr_trace;
	/**
	 * Volatile so that a manager published by one thread is seen fully built by threads that read
	 * it outside the lock.
	 */
	public volatile FragmentComponentManager componentManagerInstance;

	public final Object componentManagerLock = new Object();

	public Hilt_CameraXFragment() {
	}

	public Hilt_CameraXFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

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

	/**
	 * Sets up the wrapped context before injecting; both steps are guarded, so running them again
	 * from the Activity overload adds nothing.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Passes on first attach, while componentContext is still null, or when
		// FragmentComponentManager.findActivity(componentContext) is this same activity; a fragment reattached to a different
		// activity fails with the message below.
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
		// Views inflated through the returned inflater get an FragmentContextWrapper built from this inflater and
		// fragment as their context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/**
	 * Double-checked creation: the outer test skips locking once the manager is set, and the inner
	 * test stops two threads that both saw null from building two managers.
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
	/**
	 * Overridable creation hook, reached at most once per fragment through
	 * getOrCreateComponentManager.
	 */
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public Context getContext() {
		// Returns null only while there is no base context and hasHiltContext is false; once the
		// flag is true, the wrapper is returned even after the base context goes away.
		if (super.getContext() == null && !hasHiltContext) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	/**
	 * Runs its body once per fragment: the wrapper is built from the current base context and the
	 * flag is read from FragmentGetContextFix at the same moment, and later calls leave both
	 * unchanged.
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
		// The flag is set before injecting, so repeated onAttach calls, including both overloads
		// firing, inject only once.
		if (!injected) {
			injected = true;
			((CameraXFragment_GeneratedInjector) generatedComponent()).injectCameraXFragment(
					(CameraXFragment) this);
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the platform default factory with the one from DefaultViewModelFactories, keyed to
		// this fragment.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public boolean injected = false;
}
