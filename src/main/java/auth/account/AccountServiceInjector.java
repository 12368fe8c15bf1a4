/*
 * Declares the member-injection method the service component uses on the authenticator service.
 */
package auth.account;

import com.pelnenix.auth.impl.account.PelnenixAccountAuthenticatorService;

public interface AccountServiceInjector {
    void injectPelnenixAccountAuthenticatorService(PelnenixAccountAuthenticatorService service);
}
