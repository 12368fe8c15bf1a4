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

import viewmodel.f_2;
import viewmodel.i_2;

/**
 * Base class that sets up the component context and injects the dependencies of
 * {@link CameraXFragment}.
 */
@Instrumented
public abstract class Hilt_CameraXFragment extends Fragment implements vs.b_2,
		TraceFieldInterface {

	public Trace _nr_trace;
	/**
	 * Read without the lock in getOrCreateComponentManager; volatile makes the instance written
	 * under the lock visible, fully built, to other threads.
	 */
	public volatile f_2 componentManagerInstance;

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

	public vs.b_2 componentManager() {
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
		// Passes on first attach, while componentContext is still null, or when
		// f_2.b(componentContext) is this same activity; a fragment reattached to a different
		// activity fails with the message below.
		vs.c_2.a(componentContext == null
						|| f_2.b(componentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initializeComponentContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through the returned inflater get an i_2 built from this inflater and
		// fragment as their context.
		return inflater.cloneInContext(new i_2(inflater, this));
	}

	public final f_2 getOrCreateComponentManager() {
		// The unlocked test skips locking once the manager exists; the second test under the lock
		// stops two racing threads from each creating one.
		if (componentManagerInstance == null) {
			synchronized (componentManagerLock) {
				if (componentManagerInstance == null) {
					componentManagerInstance = createComponentManager();
				}
			}
		}
		return componentManagerInstance;
	}
	public f_2 createComponentManager() {
		return new f_2(this);
	}

	@Override
	public Context getContext() {
		// Returns null only while the superclass has no context and hasHiltContext is false;
		// otherwise componentContext is built on demand and returned.
		if (super.getContext() == null && !hasHiltContext) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	public final void initializeComponentContext() {
		// Built once: later calls, including repeat attaches, keep the first context and the
		// hasHiltContext value taken with it.
		if (componentContext == null) {
			componentContext = new i_2(super.getContext(), this);
			hasHiltContext = ns.a_2.a(super.getContext());
		}
	}

	public i_2 componentContext;
	public boolean hasHiltContext;
	public void inject() {
		// Both onAttach overloads call inject(); this flag limits injection to one run per
		// instance. It is set before injecting, so a failed injection is not retried.
		if (!injected) {
			injected = true;
			((CameraXFragment_GeneratedInjector) generatedComponent()).injectCameraXFragment(
					(CameraXFragment) this);
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return qs.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}

	public boolean injected = false;
}
