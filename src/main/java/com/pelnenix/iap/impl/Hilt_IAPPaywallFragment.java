/*
 * Hilt base class for the paywall dialog fragment. It wraps the fragment's context in a
 * component-bound ContextWrapper, builds one FragmentComponentManager lazily, and injects the
 * subclass's fields once. Both onAttach overloads follow the same order: set up the wrapper
 * context first, then inject. Injection needs the component, and the component needs the attached
 * context. getContext and onGetLayoutInflater then hand out the wrapped context, so views and
 * lookups resolve through the component.
 */
package com.pelnenix.iap.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IAPPaywallFragment extends DialogFragment implements GeneratedComponentManager {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected = false;
   private final Object componentManagerLock = new Object();
   private volatile FragmentComponentManager componentManager;

   /**
    * Runs its body only on the first call and keeps the wrapper afterwards. The disable flag is
    * read from the same base context, so it also stays fixed after first attach.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public GeneratedComponentManager componentManager() {
      return this.componentManager_2();
   }

   public Context getContext() {
      // Before attach the base context is null and the flag is false, so this returns null rather
      // than building a wrapper. When the fix is disabled, the stored wrapper is returned even
      // after detach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final Object generatedComponent() {
      return this.componentManager_2().generatedComponent();
   }

   protected void inject() {
      // Both onAttach overloads call this, so the flag keeps the cast and the field writes to a
      // single run per instance.
      if (!this.injected) {
         this.injected = true;
         ((IAPPaywallFragment_GeneratedInjector)this.generatedComponent()).injectIAPPaywallFragment((IAPPaywallFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // A wrapper left from an earlier attach must belong to the same activity; a different one
      // fails the check and throws.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Wrapping the inflater makes views inflated by this fragment see the component context
      // instead of the plain activity context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager_2() {
      // Double-checked locking: the volatile field lets later callers skip the lock, and the
      // second null check stops two threads each creating a manager.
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
      // Protected so a subclass can supply its own manager; componentManager_2 calls it at most
      // once.
      return new FragmentComponentManager(this);
   }

   Hilt_IAPPaywallFragment() {
   }

   Hilt_IAPPaywallFragment(int layoutId) {
      super(layoutId);
   }
}
