/*
 * Kermit command keyed by NavToPage.MY_ORDERS. On execution it first reports the selection, then
 * starts a stack made of the main screen and the orders intent. Subclasses supply all three
 * pieces.
 */
package com.pelnenix.mobileapi.navtopage;

import android.app.Activity;

import androidx.core.app.TaskStackBuilder;

import com.pelnenix.sdk.kermit.KermitRequest;
import com.pelnenix.sdk.kermit.commands.CommandParams;
import com.pelnenix.sdk.kermit.commands.ParamsCommand;

/**
 * The MY_ORDERS command: the web page sends the user to the account's orders, opened above the
 * app's main screen.
 */
public abstract class AbstractNavPageMyOrders extends ParamsCommand {

    public AbstractNavPageMyOrders(Activity activity) {
        super(activity, MyOrdersParams.class);
    }

    @Override
    public String getKey() {
        return NavToPage.MY_ORDERS.name();
    }

    @Override
    protected boolean executeOnParams(KermitRequest request, Object paramsObj) {
        trackMyOrdersSelected();
        // addNextIntent puts the orders screen on top, so going back from it lands on the main
        // screen. startActivities launches the whole stack.
        getTaskBuilderWithMainScreen().addNextIntent(getKermitMyOrderIntent()).startActivities();
        // Always reports the command as handled. Neither the request nor the params are read.
        return true;
    }

    protected abstract android.content.Intent getKermitMyOrderIntent();

    protected abstract void trackMyOrdersSelected();

    protected abstract TaskStackBuilder getTaskBuilderWithMainScreen();

    private static class MyOrdersParams extends CommandParams {
    }
}
