/*
 * Concrete banner that BannerPopup.dismiss() casts to when animating; it adds a displayCount
 * starting at zero.
 */
package account.dialog;

import android.content.Context;

public final class BottomBanner extends BannerPopup {
    public int displayCount = 0;

    public BottomBanner(Context context) {
        super(context);
    }
}
