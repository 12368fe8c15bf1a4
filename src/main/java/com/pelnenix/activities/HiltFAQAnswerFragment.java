/*
 * Gives FAQAnswerFragment its Hilt setup. It builds a component manager on first use with
 * double-checked locking and wraps the base context once, for getContext and the layout inflater.
 * On attach it injects once by casting the component to FAQAnswerFragmentInjector and this to
 * FAQAnswerFragment, so only that class can extend it. FAQAnswerFragment sets its listener before
 * calling super.onAttach, so that cast happens before injection.
 */
package com.pelnenix.activities;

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
public abstract class HiltFAQAnswerFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {

	/**
	 * Volatile so the double-checked lock publishes a fully built manager.
	 */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
	public final Object componentLock = new Object();
	/**
	 * Both onAttach overloads can run for one attach; the flag stops a second injection.
	 */
	public boolean injected = false;
	public android.content.ContextWrapper contextWrapper;
	public boolean needsContextFix;

	@Override
	public final void _nr_setTrace(Trace trace) {}

	// Created lazily with double-checked locking on componentLock
	@Override
	public final Object generatedComponent(){
		if(generatedComponentManager == null){
			synchronized(componentLock){
				if(generatedComponentManager == null){
					generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return generatedComponentManager.generatedComponent();
	}

	/**
	 * The wrapper and the flag are read together, only on first need.
	 */
	private void initializeComponentContext(){
		if (contextWrapper == null){
			contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			needsContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

		}
	}

	@Override
	public final void onAttach(Context context){
		super.onAttach(context);
		initializeComponentContext();
		if (!injected){
			injected = true;
			((FAQAnswerFragmentInjector) generatedComponent()).injectHelpFAQAnswer((FAQAnswerFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated for this fragment receive the Hilt-wrapped context.
		return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		// Reattaching to a different activity after the wrapper exists fails this check.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!injected){
			injected = true;
			((FAQAnswerFragmentInjector) generatedComponent()).injectHelpFAQAnswer((FAQAnswerFragment) this);
		}
	}

	@Override
	public final Context getContext(){
		// Null when detached and the fix is enabled; otherwise the wrapper, created here if
		// needed.
		if (super.getContext() == null && !needsContextFix){
			return null;
		}
		initializeComponentContext();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
		// Hilt's factory wraps the default one for this fragment's ViewModels.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
