package com.pelnenix.iap.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.c_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.a_2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fl.b_2;
import fl.d_2;
import fl.e_2;

/**
 * Base for IAPPaywallFragment: supplies the component context, the view model factory and one-time
 * member injection.
 */
public abstract class Hilt_IAPPaywallFragment extends c_2 implements fl.c_2 {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected = false;
   private final Object componentManagerLock = new Object();
   private volatile FragmentComponentManager componentManager;

   /**
    * Both fields are set together on the first call only, so the flag reflects the context seen at
    * that point.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.b(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.a(super.getContext());
      }

   }

   public b_2 componentManager() {
      return this.componentManager_2();
   }

   public Context getContext() {
      // With no host context and the fix flag off, null is returned instead of a stale wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   public final Object generatedComponent() {
      return this.componentManager_2().generatedComponent();
   }

   protected void inject() {
      // Both onAttach overloads reach this; the flag limits injection to one run per instance.
      if (!this.injected) {
         this.injected = true;
         ((IAPPaywallFragment_GeneratedInjector)this.generatedComponent()).injectIAPPaywallFragment((IAPPaywallFragment)e_2.a(this));
      }

   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // The condition always passes on first attach, when no component context exists yet.
      d_2.d(context == null || FragmentComponentManager.d(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return LayoutInflater.from(FragmentComponentManager.c(inflater, this));
   }

   public final FragmentComponentManager componentManager_2() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // check stops two threads creating two managers.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   Hilt_IAPPaywallFragment() {
   }

   Hilt_IAPPaywallFragment(int layoutId) {
      super(layoutId);
   }
}
