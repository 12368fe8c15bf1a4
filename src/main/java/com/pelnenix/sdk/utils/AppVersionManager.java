package com.pelnenix.sdk.utils;

import android.content.Context;

/** The older SDK's app-version helper, for the app's context (its injectors make one; the question page holds it). */
public class AppVersionManager {
    private final Context context;

    public AppVersionManager(Context context) {
        this.context = context;
    }
}
