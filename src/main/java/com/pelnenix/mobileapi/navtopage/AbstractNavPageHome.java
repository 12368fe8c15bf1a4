package com.pelnenix.mobileapi.navtopage;

import android.app.Activity;

import androidx.core.app.TaskStackBuilder;

import com.pelnenix.sdk.kermit.KermitRequest;
import com.pelnenix.sdk.kermit.commands.CommandParams;
import com.pelnenix.sdk.kermit.commands.ParamsCommand;

/**
 * The HOME command: the web page sends the user back to the app's main screen, rebuilt as the
 * task's root.
 */
public abstract class AbstractNavPageHome extends ParamsCommand {

    public AbstractNavPageHome(Activity activity) {
        super(activity, HomeParams.class);
    }

    @Override
    public String getKey() {
        return NavToPage.HOME.name();
    }

    @Override
    protected boolean executeOnParams(KermitRequest request, Object paramsObj) {
        getTaskBuilderWithMainScreen().startActivities();
        return true;
    }

    protected abstract TaskStackBuilder getTaskBuilderWithMainScreen();

    private static class HomeParams extends CommandParams {
    }
}
