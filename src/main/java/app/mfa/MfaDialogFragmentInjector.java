/*
 * The fragment component is cast to this contract to inject an MfaDialogFragment.
 */
package app.mfa;

import com.pelnenix.auth.impl.mfa.MfaDialogFragment;

public abstract interface MfaDialogFragmentInjector
{
    public abstract void injectMfaDialogFragment(final MfaDialogFragment fragment);
}
