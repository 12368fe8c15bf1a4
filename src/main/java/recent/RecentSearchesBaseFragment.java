/*
 * Gives RecentSearchesFragment its Hilt fragment component. The first onAttach wraps the host
 * context once and injects the fragment once. getContext and the layout inflater hand out context
 * wrappers tied to this fragment, and view models come from Hilt's fragment factory. The component
 * manager is built lazily on the first generatedComponent call, which onAttach reaches through the
 * injector cast. onAttach(Activity) also checks that a later attach comes from the same activity
 * the cached wrapper was made for.
 */
package recent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesFragment;
import recentsearches.RecentSearchesFragmentInjector;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

/** The Hilt base of RecentSearchesFragment: injects it through RecentSearchesFragmentInjector (as HiltSearchHostBaseFragment does its fragment). */
@Instrumented
public abstract class RecentSearchesBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager, TraceFieldInterface {
   /**
    * Wrapper built by initializeComponentContext on the first attach; getContext returns this same
    * object afterwards.
    */
   public android.content.ContextWrapper componentContext;
   /**
    * Holds the value of FragmentGetContextFix.isFragmentGetContextFixDisabled, read when the
    * wrapper was made. getContext uses it to decide whether a fragment with no framework context
    * still gets the cached wrapper.
    */
   public boolean contextInitialized;
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before injecting, so the two onAttach overloads, which can both run for one attach,
    * inject the fragment only once.
    */
   public boolean injectionDone = false;

   public RecentSearchesBaseFragment() {
   }

   public RecentSearchesBaseFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final void _nr_setTrace(Trace trace) {
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking so the component manager is created only once.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      boolean available;
      // available is false only when the framework has no context and the flag is false. For
      // example, after detach with the flag true, the wrapper cached at attach is still returned.
      check: {
         if (super.getContext() == null) {
            if (!this.contextInitialized) {
               available = false;
               break check;
            }
         }

         available = true;
      }

      if (!available) {
         return null;
      } else {
         // Builds the wrapper on demand if getContext runs before onAttach while a framework
         // context exists.
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the fragment's default factory in Hilt's, so view models bound in the component are
      // built from it.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      // The null check fixes the wrapper after the first attach; a re-attach reuses it, which is
      // why onAttach(Activity) checks the activity.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((RecentSearchesFragmentInjector)this.generatedComponent()).injectRecentSearchesFragment((RecentSearchesFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call wraps a fresh dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper around the framework inflater. componentContext is not
      // reused here.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // The check passes when there is no earlier component context, or when dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity of it is
      // this same activity.
      if (context != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails with this message when the fragment is attached to a second activity while still
      // holding the first one's wrapper.
      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((RecentSearchesFragmentInjector)this.generatedComponent()).injectRecentSearchesFragment((RecentSearchesFragment)this);
      }
   }
}
