/*
 * A Kermit command that opens an external URL in whichever app on the device can view it. The
 * ParamsCommand base is given the params class and hands the parsed object to executeOnParams,
 * which builds a browsable VIEW intent from the url and reports whether an activity was started.
 */
package com.pelnenix.mobileapi.navtopage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.pelnenix.sdk.kermit.KermitRequest;
import com.pelnenix.sdk.kermit.commands.CommandParams;
import com.pelnenix.sdk.kermit.commands.ParamsCommand;

public class NavPageExternal extends ParamsCommand {

    public NavPageExternal(Activity activity) {
        super(activity, ExternalParams.class);
    }

    @Override
    public String getKey() {
        return NavToPage.EXTERNAL.name();
    }

    @Override
    protected boolean executeOnParams(KermitRequest request, Object paramsObj) {
        Uri uri = Uri.parse(((ExternalParams)paramsObj).url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Clearing the component and selector leaves resolution to the URI and the browsable
        // category alone, so no explicit target is carried in the intent.
        intent.setComponent(null);
        intent.setSelector(null);
        // If nothing can view the URI, startActivity throws ActivityNotFoundException and
        // this method returns false.
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }

    private static class ExternalParams extends CommandParams {
        String url;
    }
}
