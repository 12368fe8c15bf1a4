/*
 * Injects PerksActivity through Hilt's activity component and gives its view models Hilt's
 * factory. The constructor registers a context listener, so injection runs during the activity's
 * creation, before its own onCreate code. The injected flag stops any later context event from
 * injecting again. The component manager is created lazily, once per activity, and serves both
 * injection and generatedComponent.
 */
package base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelnenix.feature.account.impl.ui.perks.perks_home.PerksActivity;
import com.pelnenix.feature.account.impl.ui.perks.perks_home.PerksActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The Hilt base of the perks screen (PerksActivity, its one subclass): it injects the screen through
 * the activity component once a context is available, before onCreate, and hands its view models
 * Hilt's factory.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread skipping the lock in componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public BaseActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The cast needs this instance to be a PerksActivity; any other subclass throws
        // ClassCastException here.
        if (!injected) {
          injected = true;
          ((PerksActivity_GeneratedInjector) generatedComponent()).injectPerksActivity((PerksActivity) BaseActivity.this);
        }
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory, so view models Hilt knows are built with injection and all
    // others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
