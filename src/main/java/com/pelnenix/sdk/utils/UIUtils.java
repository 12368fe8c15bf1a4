/*
 * Converts dp to pixels, records the screen size for both orientations from a single reading of
 * the display metrics, and reports the size for whichever orientation is current.
 * initDeviceDisplayMetrics must run first: it stores the application context that getOrientation
 * reads, so the orientation-dependent getters throw a NullPointerException before it, and the size
 * fields stay at -1 until then. It also inflates error views that share one layout and differ only
 * in the robot image and the two text resources.
 */
package com.pelnenix.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenix.sdk.R;

public class UIUtils {
    /**
     * Each of these stays -1 until initDeviceDisplayMetrics has run.
     */
    public static float displayScale = -1f;
    public static int screenWidthPortraitPx = -1;
    public static int screenHeightPortraitPx = -1;
    public static int screenWidthLandscapePx = -1;
    public static int screenHeightLandscapePx = -1;
    private static Context appContext;

    private UIUtils() {
    }

    /**
     * Scales dp by the display density and truncates toward zero, so 10dp at density 2.625 gives
     * 26.25 and returns 26.
     */
    public static int dpToPx(Context activity, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, activity.getResources().getDisplayMetrics()));
    }

    public static int getOrientation() {
        return appContext.getResources().getConfiguration().orientation;
    }

    public static int getCurrentHeightPx() {
        if (getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            return screenHeightPortraitPx;
        } else {
            return screenHeightLandscapePx;
        }
    }

    public static int getCurrentWidthPx() {
        if (getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            return screenWidthPortraitPx;
        } else {
            return screenWidthLandscapePx;
        }
    }


    public static void initDeviceDisplayMetrics(Context activity) {
        // Keeping the application context avoids holding the given activity in a static field.
        appContext = activity.getApplicationContext();
        DisplayMetrics displaymetrics = activity.getResources().getDisplayMetrics();
        displayScale = displaymetrics.density;

        // The current reading is swapped to fill in the other orientation, so a 1080 by 1920
        // reading in portrait and a 1920 by 1080 reading in landscape both give portrait 1080x1920
        // and landscape 1920x1080.
        if (getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            screenWidthPortraitPx = displaymetrics.widthPixels;
            screenWidthLandscapePx = screenHeightPortraitPx = displaymetrics.heightPixels;
            screenHeightLandscapePx = screenWidthPortraitPx;
        } else {
            screenWidthPortraitPx = displaymetrics.heightPixels;
            screenWidthLandscapePx = screenHeightPortraitPx = displaymetrics.widthPixels;
            screenHeightLandscapePx = screenWidthPortraitPx;
        }
    }

    public static View getGeneralErrorView(Context context) {
        // With a null root the inflated view is returned unattached.
        return getGeneralErrorView(context, null);
    }

    public static View getGeneralErrorView(Context context, ViewGroup rootView) {
        return getGeneralErrorView(context, rootView, R.string.general_error_first_line, R.string.general_error_second_line);
    }

    public static View getNetworkErrorView(Context context) {
        return getNetworkErrorView(context, null);
    }

    public static View getNetworkErrorView(Context context, ViewGroup rootView) {
        return getNetworkErrorView(context, rootView, R.string.error_lost_connection_row1, R.string.error_lost_connection_row2);
    }

    public static View getGeneralErrorView(Context context, ViewGroup rootView, int firstLineId, int secondLineId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null rootView, inflate attaches the layout to it and returns rootView itself,
        // so the lookups below search that root and the caller gets rootView back rather than the
        // new layout.
        View v = inflater.inflate(R.layout.error_network, rootView);
        ((ImageView) v.findViewById(R.id.error_robo)).setImageResource(R.drawable.default_error_robot);
        TextView firstLine = (TextView) v.findViewById(R.id.error_1st_line);
        TextView secondLine = (TextView) v.findViewById(R.id.error_2nd_line);
        firstLine.setText(firstLineId);
        secondLine.setText(secondLineId);

        return v;
    }

    public static View getNetworkErrorView(Context context, ViewGroup rootView, int firstLineId, int secondLineId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.error_network, rootView);
        ((ImageView) v.findViewById(R.id.error_robo)).setImageResource(R.drawable.no_connection_error_robot);
        TextView firstLine = (TextView) v.findViewById(R.id.error_1st_line);
        TextView secondLine = (TextView) v.findViewById(R.id.error_2nd_line);
        firstLine.setText(firstLineId);
        secondLine.setText(secondLineId);

        return v;
    }
}
