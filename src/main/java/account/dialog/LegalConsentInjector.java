/*
 * Injection entry point that InjectableFragment casts its generated component to in order to fill
 * a LegalConsentDialog.
 */
package account.dialog;

public interface LegalConsentInjector {
    void injectLegalConsentDialogFragment(LegalConsentDialog inject);
}
