package com.pelnenix.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.c1_2;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

/**
 * Base for FAQAnswerFragment. It builds its component lazily and injects on the first attach. Any
 * other subclass fails the cast.
 */
@Instrumented
public abstract class HiltFAQAnswerFragment extends Fragment implements vs.b_2, TraceFieldInterface {

	/**
	 * Must stay volatile for the double-checked lock to publish a fully built object.
	 */
	public volatile rs.f_2 generatedComponentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;
	public rs.i_2 contextWrapper;
	public boolean needsContextFix;

	@Override
	public final void _nr_setTrace(Trace trace) {}

	// Created lazily with double-checked locking on componentLock
	@Override
	public final Object generatedComponent(){
		if(generatedComponentManager == null){
			synchronized(componentLock){
				if(generatedComponentManager == null){
					generatedComponentManager = new rs.f_2(this);
				}
			}
		}
		return generatedComponentManager.generatedComponent();
	}

	/**
	 * Runs only once, so the first context seen is kept for the wrapper and for needsContextFix.
	 */
	private void initializeComponentContext(){
		if (contextWrapper == null){
			contextWrapper = new rs.i_2(super.getContext(), this);
			needsContextFix = ns.a_2.a(super.getContext());

		}
	}

	@Override
	public final void onAttach(Context context){
		super.onAttach(context);
		initializeComponentContext();
		// onAttach(Context) also calls onAttach(Activity), so this flag keeps injection to a
		// single run.
		if (!injected){
			injected = true;
			((FAQAnswerFragmentInjector) generatedComponent()).injectHelpFAQAnswer((FAQAnswerFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(new rs.i_2(inflater, this));
	}

	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		vs.c_2.a(contextWrapper == null || rs.f_2.b(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!injected){
			injected = true;
			((FAQAnswerFragmentInjector) generatedComponent()).injectHelpFAQAnswer((FAQAnswerFragment) this);
		}
	}

	@Override
	public final Context getContext(){
		// Returns null before attach unless a fix is needed. Otherwise the wrapper is built if it
		// does not exist yet.
		if (super.getContext() == null && !needsContextFix){
			return null;
		}
		initializeComponentContext();
		return contextWrapper;
	}

	@Override
	public final c1_2.b_2 getDefaultViewModelProviderFactory(){
		return qs.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}
}
