/*
 * Shared helpers: HTML page templates read from raw resources and cached in static fields, time
 * constants, a back stack that restarts at the home screen, a connectivity check, URL query
 * editing and date helpers. Each template getter reads its resource through readFileToString on
 * the first call that finds its field null, then returns the stored text on later calls without
 * touching resources. The no-argument getters pass the application instance as the Context.
 */
package com.pelnenix.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.UrlQuerySanitizer;

import androidx.core.app.TaskStackBuilder;

import com.pelnenix.analytics.api.AnalyticsLogger;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.home.HomeActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;

public class Utils {
    /**
     * Millisecond lengths: 60000 per minute, 3,600,000 per hour and 86,400,000 per day. The day
     * value still fits in an int, whose maximum is about 2.1 billion.
     */
    public final static int MIN_IN_MS = 60000;
    public final static int HOUR_IN_MS = 60 * MIN_IN_MS;
    public final static int DAY_IN_MS = 24 * HOUR_IN_MS;
    /**
     * Template caches, each null until its getter first reads it, then shared by every caller for
     * the life of the process.
     */
    private static String mFullViewHtmlTemplate;
    private static String mProblemFullViewHtmlTemplate;
    private static String mProblemHtmlTemplate;
    private static String mStepHtmlTemplate;
    private static String mQnaHtmlTemplate;

    public static String getFullViewHtmlTemplate() {
        return getFullViewHtmlTemplate(PelnenixStudyApp.instance());
    }

    public static String getStepHtmlTemplates() {
        return getStepHtmlTemplates(PelnenixStudyApp.instance());
    }

    public static String getFullViewHtmlTemplate(Context context) {
        try {
            // The dark or light file is chosen only on the load that fills the field. Later calls
            // return the stored text whatever the mode is at that time.
            if (mFullViewHtmlTemplate == null) {
                InputStream rFullView = null;
                if(DarkModeUtilsKt.isDarkModeEnabledLocal(context)) {
                    rFullView = PelnenixStudyApp.Companion.instance().getResources().openRawResource(com.pelnenix.qna.R.raw.full_view_html_template_night);
                } else {
                    rFullView = PelnenixStudyApp.Companion.instance().getResources().openRawResource(com.pelnenix.qna.R.raw.full_view_html_template);
                }
                // readFileToString returns "" instead of throwing when a read fails, so a failed
                // read is stored as a non-null empty template and is not retried.
                mFullViewHtmlTemplate = readFileToString(rFullView);
                rFullView.close();
            }
        } catch (IOException e) {

        }
        return mFullViewHtmlTemplate;
    }

    public static String getProblemFullViewHtmlTemplate() {
        try {
            if (mProblemFullViewHtmlTemplate == null) {
                InputStream rFullView = PelnenixStudyApp.Companion.instance().getResources().openRawResource(com.pelnenix.qna.R.raw.full_view_problemt_html_template);
                mProblemFullViewHtmlTemplate = readFileToString(rFullView);
                rFullView.close();
            }
        } catch (IOException e) {

        }
        return mProblemFullViewHtmlTemplate;
    }

    public static String getProblemHTMLTemplates() {
        try {
            if (mProblemHtmlTemplate == null) {
                InputStream rFullView = PelnenixStudyApp.Companion.instance().getResources().openRawResource(com.pelnenix.qna.R.raw.problem_html_template);
                mProblemHtmlTemplate = readFileToString(rFullView);
                rFullView.close();
            }
        } catch (IOException e) {

        }
        return mProblemHtmlTemplate;
    }

    /** The older question page's template for a question's or an answer's HTML (one %s), cached as the others. */
    public static String getQNAHtmlTemplates() {
        try {
            if (mQnaHtmlTemplate == null) {
                InputStream rQna = PelnenixStudyApp.Companion.instance().getResources().openRawResource(com.pelnenix.qna.R.raw.qna_html_template);
                mQnaHtmlTemplate = readFileToString(rQna);
                rQna.close();
            }
        } catch (IOException e) {

        }
        return mQnaHtmlTemplate;
    }

    public static String getStepHtmlTemplates(Context context) {
        try {
            if (mStepHtmlTemplate == null) {
                InputStream rFullView = null;
                // As with the full-view template, the night variant is chosen only when the field
                // is first filled.
                if(DarkModeUtilsKt.isDarkModeEnabledLocal(context)) {
                    rFullView = PelnenixStudyApp.Companion.instance().getResources().openRawResource(com.pelnenix.qna.R.raw.step_html_template_night);
                } else {
                    rFullView = PelnenixStudyApp.Companion.instance().getResources().openRawResource(com.pelnenix.qna.R.raw.step_html_template);
                }
                mStepHtmlTemplate = readFileToString(rFullView);
                rFullView.close();
            }
        } catch (IOException e) {

        }
        return mStepHtmlTemplate;
    }

    /**
     * Gets a TaskStackBuilder initialized with Home Screen screen.
     */
    public static TaskStackBuilder getTaskBuilderWithMainScreen() {
        AnalyticsLogger.error("opening Home screen and finishing previous activities");
        TaskStackBuilder builder = TaskStackBuilder.create(PelnenixStudyApp.Companion.instance());
        Intent mainIntent = new Intent(PelnenixStudyApp.Companion.instance(), HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK makes starting this stack drop the activities of the
        // task, so the home screen becomes its root.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        builder.addNextIntent(mainIntent);
        return builder;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network this is null, which counts as not connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * A web page's address with the app's own parameters added (the platform and the app's version), so that the page that
     * the app opens in its web view (the e-reader's) knows the app that opened it.
     */
    public static String addPelnenixParams(String url) {
        // appendQueryParameter adds a parameter and never replaces one. An address whose query is
        // a=1 gains &platform=android&app_version=<version>, and one that already has platform
        // keeps both copies.
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("platform", "android")
                .appendQueryParameter("app_version", com.pelnenix.sdk.utils.Utils.getVersion(PelnenixStudyApp.Companion.instance()))
                .build().toString();
    }

    /**
     * Only the first parameter with the given name is changed; if none has it, the same parameters
     * are written back. The text before the first '?' is kept as the base, so the address is
     * expected to carry a query.
     */
    public static String modifyUrlParam(final String fullUrl, final String paramName, final String newParamValue) {
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(fullUrl);
        List<UrlQuerySanitizer.ParameterValuePair> paramList = sanitizer.getParameterList();

        for (UrlQuerySanitizer.ParameterValuePair parameter : paramList) {
            if (parameter.mParameter.equals(paramName)) {
                parameter.mValue = newParamValue;
                break;
            }
        }

        int queryStartsAt = fullUrl.indexOf("?");
        // Example: for a path with query a=1&b=2, paramName b and value 3, the base is the path
        // and the rebuilt query is a=1&b=3, in the original order.
        Uri.Builder builder = Uri.parse(fullUrl.substring(0, queryStartsAt)).buildUpon();

        for (UrlQuerySanitizer.ParameterValuePair parameter : paramList) {
            builder.appendQueryParameter(parameter.mParameter, parameter.mValue);
        }

        return builder.build().toString();
    }

    /**
     * Decodes the stream as UTF-8 in 1024-character chunks. Any failure, including a null stream,
     * prints the stack trace and returns "", so callers get neither an exception nor null.
     */
    public static String readFileToString(InputStream ins) {
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(ins, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            // The stream is closed here only after a full read; when reading fails, it is left
            // open for the caller.
            ins.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return writer.toString();
    }

    /** A date before any promotion starts: the start of a promotion that gives none. */
    public static java.util.Date getFarPast() {
        return new java.util.Date(0L);
    }

    /** A date after any promotion ends: the end of a promotion that gives none. */
    public static java.util.Date getDistantFuture() {
        // Long.MAX_VALUE milliseconds is the largest instant a Date can hold, so any real end date
        // compares before it.
        return new java.util.Date(Long.MAX_VALUE);
    }

    /** A QnA HTML body as the older QnA screens show it: without the blank space around it ("" for none). */
    public static String formatHtmlBodyForQna(String htmlBody) {
        return htmlBody == null ? "" : htmlBody.trim();
    }

    /** A date written in the given pattern, as MM/dd/yyyy; the text as it was when it doesn't fit the pattern. */
    public static String getDateInMMDDYYYYFormat(String date, String pattern) {
        try {
            // The US locale makes month and day names in the pattern match English text on any
            // device. parse(String) reads from the start of the text and may leave trailing text
            // unread.
            java.util.Date parsed = new java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(date);
            return new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(parsed);
        } catch (java.text.ParseException e) {
            return date;
        }
    }
}
