/*
 * The fragment component is cast to this contract to inject an MfaCell.
 */
package app.mfa;

import com.pelnenix.auth.impl.mfa.MfaCell;

public abstract interface MfaCellInjector
{
    public abstract void injectMfaCell(final MfaCell cell);
}
