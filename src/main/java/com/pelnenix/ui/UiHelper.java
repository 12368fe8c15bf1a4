/*
 * Static Android UI helpers shared across screens. They render a WebView or decode a byte stream
 * into a Bitmap and crop away border pixels of one color, inflate error and sign-in views, format
 * relative times, look up system icons by caption and expand touch areas. Both image paths end in
 * trimTransparentPixels, which recycles the bitmap it is given and returns a new cropped one.
 * Screen sizes and density sit in public static fields that hold -1 until initDeviceDisplayMetrics
 * runs, so getCurrentWidthPx and getCurrentHeightPx return -1 if called first. One Gson instance
 * and one LruCache are held statically and handed to every caller.
 */
package com.pelnenix.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import androidx.collection.LruCache;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.sdk.views.PelnenixTextView;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("deprecation")
public class UiHelper {
    /**
     * With LruCache's default sizeOf of 1 per entry, this caps the shared cache at 100 entries,
     * evicting the least recently used one beyond that.
     */
    private static final int MAX_CACHE_ITEMS = 100;
    public static final int MEDIA_TYPE_HTML = 0;
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final String MIME_TYPE_HTML = "text/html";
    private static Gson gson = new Gson();
    /**
     * Holds -1 until initDeviceDisplayMetrics copies DisplayMetrics.density into it, so any
     * scaling by this value must happen after that call.
     */
    public static float displayScale = -1;

    // The width and height of the device shouldn't change in runtime,
    // but it might (orientation change).
    public static int screenWidthPortraitPx = -1;
    public static int screenHeightPortraitPx = -1;
    public static int screenWidthLandscapePx = -1;
    public static int screenHeightLandscapePx = -1;
    /**
     * One process-wide cache returned by getLruCache; keys and values are whatever callers put, so
     * all callers share one key space.
     */
    private static LruCache<String, Object> cacheServiceInstance = new LruCache<String, Object>(
            MAX_CACHE_ITEMS);

    // The keys of this map are all lowercase
    private static final Map<String, Integer> CaptionsToAndroidIcons = Collections
            .unmodifiableMap(new HashMap<String, Integer>() {
                private static final long serialVersionUID = 1L;
                {
                    // Several captions map to the same icon, e.g. cancel, clear and close; the map
                    // is wrapped unmodifiable, so a put after this initializer throws
                    // UnsupportedOperationException.
                    put("add", android.R.drawable.ic_menu_add);
                    put("agenda", android.R.drawable.ic_menu_agenda);
                    put("call", android.R.drawable.ic_menu_call);
                    put("camera", android.R.drawable.ic_menu_camera);
                    put("cancel", android.R.drawable.ic_menu_close_clear_cancel);
                    put("clear", android.R.drawable.ic_menu_close_clear_cancel);
                    put("close", android.R.drawable.ic_menu_close_clear_cancel);
                    put("crop", android.R.drawable.ic_menu_crop);
                    put("day", android.R.drawable.ic_menu_day);
                    put("delete", android.R.drawable.ic_menu_delete);
                    put("details", android.R.drawable.ic_menu_info_details);
                    put("directions", android.R.drawable.ic_menu_directions);
                    put("edit", android.R.drawable.ic_menu_edit);
                    put("gallery", android.R.drawable.ic_menu_gallery);
                    put("help", android.R.drawable.ic_menu_help);
                    put("info", android.R.drawable.ic_menu_info_details);
                    put("manage", android.R.drawable.ic_menu_manage);
                    put("mapmode", android.R.drawable.ic_menu_mapmode);
                    put("month", android.R.drawable.ic_menu_month);
                    put("more", android.R.drawable.ic_menu_more);
                    put("my_calendar", android.R.drawable.ic_menu_my_calendar);
                    put("mylocation", android.R.drawable.ic_menu_mylocation);
                    put("myplaces", android.R.drawable.ic_menu_myplaces);
                    put("recent_history", android.R.drawable.ic_menu_recent_history);
                    put("report_image", android.R.drawable.ic_menu_report_image);
                    put("revert", android.R.drawable.ic_menu_revert);
                    put("rotate", android.R.drawable.ic_menu_rotate);
                    put("save", android.R.drawable.ic_menu_save);
                    put("search", android.R.drawable.ic_menu_search);
                    put("send", android.R.drawable.ic_menu_send);
                    put("set_as", android.R.drawable.ic_menu_set_as);
                    put("share", android.R.drawable.ic_menu_share);
                    put("slideshow", android.R.drawable.ic_menu_slideshow);
                    put("sort_alphabetically", android.R.drawable.ic_menu_sort_alphabetically);
                    put("sort_by_size", android.R.drawable.ic_menu_sort_by_size);
                    put("today", android.R.drawable.ic_menu_today);
                    put("upload", android.R.drawable.ic_menu_upload);
                    put("upload_you_tube", android.R.drawable.ic_menu_upload_you_tube);
                    put("view", android.R.drawable.ic_menu_view);
                    put("week", android.R.drawable.ic_menu_week);
                    put("zoom", android.R.drawable.ic_menu_zoom);
                }
            });

    /**
     * Renders the WebView's current drawing into an ARGB_8888 bitmap of its on-screen size, then
     * crops white borders. The view must already be laid out, since a width or height of 0 makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap createBitmap(WebView webview) {
        int width = webview.getWidth();
        int height = webview.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        webview.draw(canvas);
        // trimTransparentPixels recycles this full-size bitmap, so only the cropped result may be
        // used.
        return trimTransparentPixels(bitmap, Color.WHITE);
    }

    /**
     * Reads the whole stream into memory, decodes it unscaled and crops fully transparent borders.
     * Returns null when reading fails with an IOException or when BitmapFactory cannot decode the
     * bytes, as with an empty stream.
     */
    public static Bitmap decodeSampledBitmapFromInputStream(
            InputStream inputStream) {
        Bitmap sourceBitmap = null;
        Bitmap resultBitmap = null;

        // duplicate stream:
        ByteArrayOutputStream outPutBuffer = new ByteArrayOutputStream();

        // copy drains the stream to its end and returns -1 only on IOException; a count of 0 still
        // proceeds and then decodes to null.
        int bytesWritten = copy(inputStream, outPutBuffer);
        if (bytesWritten != -1) {

            // Decoding from this in-memory copy lets the bytes be read again from the start, which
            // the out-of-memory retry below relies on.
            InputStream copyOfInputStream = new ByteArrayInputStream(
                    outPutBuffer.toByteArray());
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);

            // do not scale the output
            options.inScaled = false;
            // Set up the screen density
            options.inDensity = 160;

            // Decode the copied stream
            options.inJustDecodeBounds = false;
            try {
                sourceBitmap = BitmapFactory.decodeStream(copyOfInputStream,
                        null, options);

            } catch (OutOfMemoryError e) {
                // Retries once after requesting a collection, with a fresh stream over the same
                // bytes because the first decode may have consumed part of the copy; a second
                // OutOfMemoryError propagates to the caller.
                System.gc();
                sourceBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(
                        outPutBuffer.toByteArray()), null, options);
            }

            // Trims fully transparent pixels here, unlike the white trim used for WebView
            // captures.
            if (sourceBitmap != null)
                resultBitmap = trimTransparentPixels(sourceBitmap,
                        Color.TRANSPARENT);
        }
        return resultBitmap;
    }

    /**
     * Copies in 4 KB chunks and returns the total bytes written, or -1 if a read or write throws.
     * Neither stream is closed, so the caller keeps ownership of both.
     */
    private static int copy(InputStream input, OutputStream output) {

        byte[] buffer = new byte[1024 * 4];
        int count = 0;
        try {

            int n = 0;
            while (-1 != (n = input.read(buffer))) {
                output.write(buffer, 0, n);
                count += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The partial count is discarded, so callers cannot tell how much was copied before
            // the failure.
            count = -1;
        }
        return count;
    }

    /**
     * Crops the bitmap to the box around pixels whose color differs exactly from colorToTrim, then
     * recycles the input. Left and top bounds are inclusive; right and bottom are made exclusive
     * so they subtract straight into width and height. Example: a 10x10 image with content in
     * columns 2 to 7 and rows 3 to 6 gives minX 2, maxX 8, minY 2, maxY 7. The crop then starts at
     * (2, 2) and is 6 wide by 5 high, keeping one trim-colored row above the content.
     */
    private static Bitmap trimTransparentPixels(Bitmap image, int colorToTrim) {
        int minX = 0;
        int minY = 0;
        int maxY = 0;
        int maxX = 0;

        // minX becomes the first column that holds a non-trim pixel, and stays 0 when no such
        // column exists.
        outerloop1: for (int i = 0; i < image.getWidth(); i++) {
            for (int j = 0; j < image.getHeight(); j++) {
                if (image.getPixel(i, j) != colorToTrim) {
                    minX = i;
                    break outerloop1;
                }
            }
        }

        // Scans columns from the right; column 0 is not visited, and maxX stays 0 when no other
        // column has content.
        outerloop2: for (int i = image.getWidth() - 1; i > 0; i--) {
            for (int j = 0; j < image.getHeight(); j++) {
                if (image.getPixel(i, j) != colorToTrim) {
                    maxX = i;
                    break outerloop2;
                }
            }
        }
        // Turns the last content column into an exclusive end, so maxX - minX is the crop width.
        maxX++;

        outerloop3: for (int i = 0; i < image.getHeight(); i++) {
            for (int j = 0; j < image.getWidth(); j++) {
                if (image.getPixel(j, i) != colorToTrim) {
                    minY = i;
                    // a hit in the first row does not end the search
                    if (minY != 0) {
                        break outerloop3;
                    }
                    break;
                }
            }
        }
        // Moves the top edge up one row, which is why the example above keeps a row of trim color;
        // for a bitmap with no content this makes minY -1, which the Math.max below clamps for the
        // y origin only.
        minY--;

        outerloop4: for (int i = image.getHeight() - 1; i > 0; i--) {
            for (int j = 0; j < image.getWidth(); j++) {
                if (image.getPixel(j, i) != colorToTrim) {
                    // Stored already exclusive, e.g. last content in row 6 gives 7.
                    maxY = i + 1;
                    break outerloop4;
                }
            }
        }

        // Bitmap.createBitmap throws IllegalArgumentException if the width or height is not
        // positive or the box runs past the source bounds.
        Bitmap trimmedImage = Bitmap.createBitmap(image, Math.max(0, minX),
                Math.max(0, minY), maxX - minX, maxY - minY);

        // The input is released here, so callers must not draw or reuse the bitmap they passed in.
        image.recycle();

        return trimmedImage;
    }

    /**
     * Checks if the device has a camera.
     *
     * @param context The application context
     * @return True if the device features a camera
     */
    public static boolean isCameraAvailable(Context context) {
        // FEATURE_CAMERA denotes a back-facing camera, so a device with only a front camera
        // reports false.
        return context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA);
    }

    /**
     * Inflates the shared error layout without a parent and fills it for a missing-solution case.
     * missingFrom is substituted into the first-row string through String.format, so that resource
     * must hold a matching format specifier.
     */
    public static View getNoSolutionErrorView(final Context context,
                                              final String missingFrom) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View error = inflater.inflate(R.layout.error_network,
                null);

        ImageView iv = (ImageView) error.findViewById(R.id.error_robo);
        iv.setImageResource(R.drawable.solution_not_found_error_robot);
        TextView errorFirstLine = (TextView) error
                .findViewById(R.id.error_1st_line);
        TextView errorSecondLine = (TextView) error
                .findViewById(R.id.error_2nd_line);
        String firstRowText = String.format(
                context.getString(R.string.error_aw_snap_no_solutions_for_chapter_row1),
                missingFrom);
        errorFirstLine.setText(firstRowText);
        errorSecondLine.setText(context
                .getString(R.string.error_aw_snap_no_solutions_for_chapter_row2));
        return error;
    }

    public static View getGeneralErrorView(final Context context,
                                           ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null parent, inflate attaches the layout to parent and returns parent itself,
        // so the returned view and the findViewById lookups below work on the parent; with null,
        // the new layout root is returned.
        View error = inflater.inflate(R.layout.error_network,
                parent);

        ImageView iv = (ImageView) error.findViewById(R.id.error_robo);
        iv.setImageResource(R.drawable.default_error_robot);
        TextView errorFirstLine = (TextView) error
                .findViewById(R.id.error_1st_line);
        TextView errorSecondLine = (TextView) error
                .findViewById(R.id.error_2nd_line);
        errorFirstLine
                .setText(context.getString(R.string.error_TBS_general_error_row1));
        errorSecondLine
                .setText(context.getString(R.string.error_TBS_general_error_row2));
        return error;
    }

    /**
     * Passes a null parent, giving a detached view like getNoSolutionErrorView.
     */
    public static View getGeneralErrorView(final Context context) {
        return getGeneralErrorView(context, null);
    }

    /**
     * Every caller gets the same instance, built with Gson's default settings.
     */
    public static Gson getGson() {
        return gson;
    }

    /**
     * Describes the span from A to B, so B should be the later time; always uses the precise
     * wording for spans under two minutes.
     */
    public static String getTimeDescription(long timeInMillis_A,
                                            long timeInMillis_B) {
        long diff = timeInMillis_B - timeInMillis_A;
        return getTimeDescription(diff, true);
    }

    public static String getTimeDescription(long timeInMillis_A,
                                            long timeInMillis_B, boolean precise) {
        long diff = timeInMillis_B - timeInMillis_A;
        return getTimeDescription(diff, precise);
    }

    /**
     * Integer division truncates before Math.round, so seconds and minutes are whole numbers
     * rounded toward zero; e.g. 119999 ms gives 119 seconds and 1 minute. Buckets are chosen on
     * minutes, and only the 0 to 1 minute bucket looks at seconds and at precise.
     */
    public static String getTimeDescription(long timeInMillis, boolean precise) {
        long timeInSeconds = Math.round(timeInMillis / 1000);
        long timeInMinutes = Math.round(timeInMillis / (60 * 1000));

        // With precise false, the result is "less than a minute" or "1 minute". With precise true,
        // seconds pick the text: 30000 ms is 30 seconds, giving "half a minute", and 75000 ms is
        // 75 seconds, giving "1 minute".
        if (timeInMinutes >= 0 && timeInMinutes <= 1) { // 0-1 mins
            if (!precise) {
                return (timeInMinutes < 1) ? "less than a minute" : "1 minute";
            } else if (timeInSeconds >= 0 && timeInSeconds < 5) {
                return String.format(Locale.US, "less than %d seconds", 5);
            } else if (timeInSeconds >= 5 && timeInSeconds < 10) {
                return String.format(Locale.US, "less than %d seconds", 10);
            } else if (timeInSeconds >= 10 && timeInSeconds < 20) {
                return String.format(Locale.US, "less than %d seconds", 20);
            } else if (timeInSeconds >= 20 && timeInSeconds < 40) {
                return "half a minute";
            } else if (timeInSeconds >= 40 && timeInSeconds < 60) {
                return "less than a minute";
            } else {
                return "1 minute";
            }
        } else if (timeInMinutes >= 2 && timeInMinutes <= 44) { // 2-44 mins
            // Example: 10 minutes prints "10 minutes". The hour, day, month and year counts below
            // divide by 60, 1440, 43200 and 525600 and truncate, e.g. 150 minutes gives "about 2
            // hours" and 100 days, 144000 minutes, gives "3 months".
            return String.format(Locale.US, "%d minutes", timeInMinutes);
        } else if (timeInMinutes >= 45 && timeInMinutes <= 89) { // 45 to 89
            // mins
            return "about 1 hour";
        } else if (timeInMinutes >= 90 && timeInMinutes <= 1439) { // 90 mins to
            // 23 hrs,
            // 59 mins
            return String.format(Locale.US, "about %d hours", Math.round(timeInMinutes / 60));
        } else if (timeInMinutes >= 1440 && timeInMinutes <= 2879) { // 24 hours
            // to 47 hrs,
            // 59 mins
            return "1 day";
        } else if (timeInMinutes >= 2880 && timeInMinutes <= 43199) { // 48 hrs
            // to 29 days
            return String.format(Locale.US, "%d days", Math.round(timeInMinutes / (60 * 24)));
        } else if (timeInMinutes >= 43200 && timeInMinutes <= 86399) { // 30 to
            // 59 days
            return "about 1 month";
        } else if (timeInMinutes >= 86400 && timeInMinutes <= 525599) { // 60
            // days
            // to
            // 364
            // days
            return String.format(Locale.US, "%d months",
                    Math.round(timeInMinutes / (60 * 24 * 30)));
        } else if (timeInMinutes >= 525600 && timeInMinutes <= 1051199) { // 365
            // days
            // to
            // 729
            // days
            return "about 1 year";
        } else { // more than a year
            // Everything from 730 days up ends here; e.g. 3 years is 1576800 minutes, which
            // divides to 3 and prints "over 3 years".
            return String.format(Locale.US, "over %d years",
                    Math.round(timeInMinutes / (60 * 24 * 365)));
        }
    }

    /**
     * Lowercases with Locale.US to match the map's keys whatever the device locale; an unknown
     * caption returns 0, and a null caption throws NullPointerException.
     */
    public static int captionToAndroidIconId(String caption) {

        Integer x = CaptionsToAndroidIcons
                .get(caption.toLowerCase(Locale.US));
        return x == null ? 0 : x.intValue();

    }

    /**
     * Reuses the view's current layout params, so it must already have them, for example after
     * being added to a parent; setLayoutParams then requests a new layout with the new height.
     */
    public static void setViewGroupHeight(ViewGroup viewGroup, int newHeightPx) {
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        params.height = newHeightPx;
        viewGroup.setLayoutParams(params);
    }

    /**
     * Reads the application's current configuration rather than any Activity's, returning a
     * Configuration.ORIENTATION_* value.
     */
    public static int getOrientation() {
        return PelnenixStudyApp.instance().getResources().getConfiguration().orientation;
    }

    public static int getCurrentWidthPx() {
        int orientation = getOrientation();
        // Any value other than portrait, including undefined, is treated as landscape; both fields
        // are -1 before initDeviceDisplayMetrics.
        return orientation == Configuration.ORIENTATION_PORTRAIT ? screenWidthPortraitPx : screenWidthLandscapePx;
    }

    public static int getCurrentHeightPx() {
        int orientation = getOrientation();
        return orientation == Configuration.ORIENTATION_PORTRAIT ? screenHeightPortraitPx : screenHeightLandscapePx;
    }

    /**
     * Fills all four size fields from one reading by swapping width and height for the other
     * orientation; e.g. 1080 by 1920 read in portrait gives landscape width 1920 and height 1080.
     * Orientation comes from the application, while metrics come from the given context.
     */
    public static void initDeviceDisplayMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        displayScale = dm.density;

        int orientation = getOrientation();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenWidthPortraitPx = dm.widthPixels;
            screenHeightPortraitPx = dm.heightPixels;

            screenWidthLandscapePx = dm.heightPixels;
            screenHeightLandscapePx = dm.widthPixels;
        } else {
            screenWidthPortraitPx = dm.heightPixels;
            screenHeightPortraitPx = dm.widthPixels;

            screenWidthLandscapePx = dm.widthPixels;
            screenHeightLandscapePx = dm.heightPixels;
        }
    }

    /**
     * Same instance on every call; entries stay for the life of the process until evicted.
     */
    public static LruCache<String, Object> getLruCache() {
        return cacheServiceInstance;
    }

    /**
     * Inflates the sign-in modal detached from any parent using the application context, shows
     * ItemsStr as its title and routes each button's click to the listener; callBack is used only
     * when a button is clicked.
     */
    public static View getSigninModalView(String ItemsStr, final OnSigninModalClickListener callBack) {
        LayoutInflater li = (LayoutInflater) PelnenixStudyApp.instance().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View loginModal = li.inflate(R.layout.login_modal, null);
        View modalSignin = loginModal.findViewById(R.id.modal_signin_btn);

        PelnenixTextView tv_FreeTrialThinTitle = (PelnenixTextView) loginModal
                .findViewById(R.id.tv_free_trial_thin_title);

        tv_FreeTrialThinTitle.setText(ItemsStr);

        modalSignin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onModalSigninClicked();
            }
        });

        View modalSignUp = loginModal.findViewById(R.id.modal_signup_btn);
        modalSignUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onModalSignupClicked();
            }
        });
        return loginModal;
    }

    /**
     * Receives clicks from the modal built by getSigninModalView, one method per button.
     */
    public interface OnSigninModalClickListener {
        public void onModalSigninClicked();

        public void onModalSignupClicked();
    }

    /**
     * Posting runs the measurement later on the UI thread, not during this call, when smallView
     * may not be laid out yet. getHitRect gives the rect in smallView's parent coordinates, while
     * TouchDelegate reads it in bigView's, so bigView should be smallView's direct parent. A view
     * holds one TouchDelegate, so a later call on the same bigView replaces the earlier one.
     */
    public static void expandTouchArea(final View bigView, final View smallView, final Rect extraPadding) {
        bigView.post(new Runnable() {
            @Override
            public void run() {
                Rect r = new Rect();
                smallView.getHitRect(r);
                // Top and left are subtracted and right and bottom added, so each padding value
                // grows that edge outward; e.g. a 40 by 40 button with padding 10 gets a 60 by 60
                // touch rect.
                r.top -= extraPadding.top;
                r.left -= extraPadding.left;
                r.right += extraPadding.right;
                r.bottom += extraPadding.bottom;
                bigView.setTouchDelegate(new TouchDelegate(r, smallView));
            }
        });
    }

    /**
     * Applies the same padding to all four sides.
     */
    public static void expandTouchArea(final View bigView, final View smallView, final int extraPadding) {
        expandTouchArea(bigView, smallView, new Rect(extraPadding, extraPadding, extraPadding, extraPadding));
    }
}
