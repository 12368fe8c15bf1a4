package com.pelnenix.ui;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The question editor's camera check (the older UiHelper's isCameraAvailable, under the name its caller gives it;
 * UiHelper itself stays out).
 */
public final class ViewModelFactory {

    private ViewModelFactory() {
    }

    /** True when the device has a camera. */
    public static boolean isCameraAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }
}
