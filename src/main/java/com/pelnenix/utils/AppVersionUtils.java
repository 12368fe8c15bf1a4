/*
 * Tells a first install from an updated one by comparing the package's first-install and
 * last-update times, which stay equal until the first update.
 */
package com.pelnenix.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pelnenix.sdk.log.Logger;

public class AppVersionUtils {

    public static boolean isFreshInstallation(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).firstInstallTime == ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException ex) {
            Logger.e("AppVersionUtils:isFreshInstallation error]", ex);
            // A failed lookup counts as not fresh, so isUpdatedInstallation returns true.
            return false;
        }
    }

    public static boolean isUpdatedInstallation(Context ctx){
        return !isFreshInstallation(ctx);
    }

}
