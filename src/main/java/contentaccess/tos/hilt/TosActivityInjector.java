/*
 * The activity component is cast to this contract to inject a TOSActivity.
 */
package contentaccess.tos.hilt;

import com.pelnenix.contentaccess.impl.tos.TOSActivity;

public abstract interface TosActivityInjector
{
    public abstract void injectTOSActivity(final TOSActivity activity);
}
