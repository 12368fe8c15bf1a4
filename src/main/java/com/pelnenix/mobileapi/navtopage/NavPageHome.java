/*
 * A home navigation command whose only specialization is supplying the task stack builder, holding
 * the main screen, taken from Utils.
 */
package com.pelnenix.mobileapi.navtopage;

import android.app.Activity;

import androidx.core.app.TaskStackBuilder;

import com.pelnenix.utils.Utils;

public class NavPageHome extends AbstractNavPageHome {


    public NavPageHome(Activity activity) {
        super(activity);
    }

    @Override
    protected TaskStackBuilder getTaskBuilderWithMainScreen() {
        return Utils.getTaskBuilderWithMainScreen();
    }
}
