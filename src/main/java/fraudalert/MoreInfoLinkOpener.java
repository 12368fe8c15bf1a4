package fraudalert;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelnenix.config.ConfigData;

/** Opens the account-sharing policy's "more information" page in the browser. */
public final class MoreInfoLinkOpener {

    private MoreInfoLinkOpener() {
    }

    public static void open(Activity activity, ConfigData configuration, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            // no browser: nothing to open
        }
    }
}
