/*
 * Base service that lazily builds a Hilt service component and injects the authenticator service
 * once, in onCreate, before the platform's onCreate runs.
 */
package auth.account;

import android.app.Service;

import com.pelnenix.auth.impl.account.PelnenixAccountAuthenticatorService;

public abstract class InjectedAuthenticatorService extends Service implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures only one component manager is
        // created across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag keeps a repeated onCreate call from injecting twice.
        if (!injected) {
            injected = true;
            ((AccountServiceInjector)generatedComponent()).injectPelnenixAccountAuthenticatorService((PelnenixAccountAuthenticatorService)this);
        }

        super.onCreate();
    }
}
