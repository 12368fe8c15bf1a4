/*
 * The fragment component is cast to this contract to inject a TOSLegalFragment.
 */
package contentaccess.tos.hilt;

import com.pelnenix.contentaccess.impl.tos.TOSLegalFragment;

public abstract interface TosFragmentInjector
{
    public abstract void injectTOSFragment(final TOSLegalFragment fragment);
}
