/*
 * Base class of CappAssignmentHolderActivity. It creates the activity's dependency component when
 * first asked for it, and fills the subclass's injected fields once the activity has a context,
 * which happens inside ComponentActivity's onCreate. By then the fields are set for the subclass's
 * own code that runs after super.onCreate.
 */
package com.pelnenix.feature.capp.impl.screens.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's base of CappAssignmentHolderActivity (no Gradle plugin here, so it stands in source): injects it once, through the component's {@link Injector}. */
public abstract class Hilt_CappAssignmentHolderActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /** The component implements this so that CappAssignmentHolderActivity's members can be injected. */
  public interface Injector {
    void injectCappAssignmentHolderActivity(CappAssignmentHolderActivity activity);
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CappAssignmentHolderActivity() {
    super();
    // The listener is registered in the constructor, so injection cannot be missed however the
    // activity is started.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field means concurrent first calls still create only
    // one manager, and later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  protected void inject() {
    // This flag makes any second call, from the listener or the subclass, do nothing.
    if (!injected) {
      injected = true;
      ((Injector) generatedComponent()).injectCappAssignmentHolderActivity((CappAssignmentHolderActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default view models are built through the component's factory, with the activity's usual
    // factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
