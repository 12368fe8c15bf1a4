/*
 * Fills in the my-orders hooks of AbstractNavPageMyOrders: an intent to the Kermit activity
 * carrying the my-orders navigate options, an analytics event, and a task stack with the main
 * screen. The analytics field is injected in the constructor right after super, so it is set once
 * construction finishes.
 */
package com.pelnenix.mobileapi.navtopage;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.mobileapi.PelnenixKermitActivity;
import com.pelnenix.mobileapi.PelnenixKermitUtils;
import com.pelnenix.services.analytics.KermitAppAnalytics;
import com.pelnenix.utils.Utils;

import javax.inject.Inject;

public class NavPageMyOrders extends AbstractNavPageMyOrders {

    @Inject
    KermitAppAnalytics mKermitAnalytics;

    public NavPageMyOrders(Activity activity) {
        super(activity);

        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected Intent getKermitMyOrderIntent() {
        // The explicit activity class keeps this intent inside the app instead of resolving it by
        // action.
        Intent intent = new Intent(mActivity, PelnenixKermitActivity.class);
        // PelnenixKermitActivity receives the my-orders navigate options under this extra key.
        intent.putExtra("mobile_api_key_options", PelnenixKermitUtils.getNavigateOptionsMyOrders());
        return intent;
    }

    @Override
    protected void trackMyOrdersSelected() {
        // The label passed marks this selection as coming from a nav-to-page request.
        mKermitAnalytics.trackMyOrdersSelected("nav to page request");
    }

    @Override
    protected TaskStackBuilder getTaskBuilderWithMainScreen() {
        return Utils.getTaskBuilderWithMainScreen();
    }
}
