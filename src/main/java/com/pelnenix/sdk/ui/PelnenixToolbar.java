/*
 * Toolbar container that inflates a toolbar layout into itself, either the global override set
 * through setDefaultViewId or the built-in one, and then configures itself from XML attributes.
 * Unless told otherwise, it installs its inner Toolbar as the hosting activity's support action
 * bar. A title is shown by inflating a title layout as custom content, or any custom layout can be
 * inflated into the toolbar instead. The constructor and setCustomContent both find the activity
 * by unwrapping ContextWrapper layers and use it without a null check, so the view must be hosted
 * in an AppCompatActivity.
 */
package com.pelnenix.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelnenix.sdk.impl.R;

public class PelnenixToolbar extends FrameLayout {

    public View dropShadow;
    public Toolbar toolbar;
    public TypedArray styledAttributes;
    public View separatorLine;
    /**
     * A value of zero or less selects the built-in layout. The field is static, so one value is
     * shared by every instance.
     */
    public static int defaultViewId;
    public View customContentView;

    public PelnenixToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        Context wrapperContext = getContext();
        //Inflate this class in order to initialize it
        inflate(wrapperContext, PelnenixToolbar.defaultViewId <= 0? R.layout.layout_generic_toolbar : defaultViewId, this);
        wrapperContext = getContext();
        Resources.Theme theme = wrapperContext.getTheme();
        // Kept in a field, but it is recycled at the end of the constructor and must not be read
        // afterwards.
        styledAttributes = theme.obtainStyledAttributes(attrs, R.styleable.PelnenixToolbar, 0, 0);

        toolbar = (Toolbar) findViewById(R.id.pelnenix_generic_toolbar_element);
        separatorLine = findViewById(R.id.pelnenix_toolbar_separator_line);
        dropShadow = findViewById(R.id.pelnenix_generic_toolbar_dropshadow);

        // Defaults to true, so the toolbar becomes the activity's action bar unless the XML opts
        // out.
        if (styledAttributes.getBoolean(R.styleable.PelnenixToolbar_setDefaultSettings, true)) {
            AppCompatActivity activity = null;
            Context weakContext = getContext();
            // Views are often given a themed wrapper around the activity, so base contexts are
            // peeled away until an Activity is found, and that Activity is cast to
            // AppCompatActivity.
            while (weakContext instanceof ContextWrapper) {
                if (weakContext instanceof Activity) {
                    activity = (AppCompatActivity) weakContext;
                    break;
                }
                weakContext = ((ContextWrapper) weakContext).getBaseContext();
            }
            // This must happen before setCustomContent runs, because setCustomContent reads
            // getSupportActionBar().
            activity.setSupportActionBar(toolbar);
            ActionBar supportActionBar = activity.getSupportActionBar();
            if (styledAttributes.getBoolean(R.styleable.PelnenixToolbar_homeAsUpEnabled, false)) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        String toolbarTitle = styledAttributes.getString(R.styleable.PelnenixToolbar_toolbarTitle);
        // A missing or empty title skips the title view entirely.
        if (!TextUtils.isEmpty(toolbarTitle))
            setTitleWithGenericDesign(toolbarTitle);
        // -1 marks the attribute as absent. When both a title and a custom layout are given, the
        // custom layout replaces the title view, because setCustomContent removes any previous
        // content.
        int customLayout = styledAttributes.getResourceId(R.styleable.PelnenixToolbar_customLayoutId, -1);
        if (customLayout > -1) {
            setCustomContent(customLayout);
        }

        // The separator is always hidden, and the shadow is visible only when showLegacyShadow is
        // true.
        separatorLine.setVisibility(GONE);
        boolean isLegacyShadow = styledAttributes.getBoolean(R.styleable.PelnenixToolbar_showLegacyShadow, false);
        dropShadow.setVisibility(!isLegacyShadow ? GONE : VISIBLE);
        // Recycled after the last attribute read, since every value needed has been copied out.
        styledAttributes.recycle();
    }

    /**
     * Set the default view for Pelnenix Toolbar globally.
     *
     * @param defaultViewId the layout id to be used instead of the Pelnenix default toolbar
     */
    public static void setDefaultViewId(int defaultViewId) {
        // Static, so this affects every PelnenixToolbar constructed afterwards but not ones already
        // built.
        PelnenixToolbar.defaultViewId = defaultViewId;
    }

    /**
     * Keeps at most one custom view in the toolbar and turns off the action bar title so it does
     * not show alongside the custom view. Inflating with a null parent drops the layout_
     * attributes of the custom layout's root, and addView then gives it default layout params.
     */
    private void setCustomContent(int layoutId) {
        //if custom content exist remove it before adding a new one
        if (customContentView != null) {
            toolbar.removeView(customContentView);
            customContentView = null;
        }
        Context weakContext = getContext();
        AppCompatActivity activity = null;
        while (weakContext instanceof ContextWrapper) {
            if (weakContext instanceof Activity) {
                activity = (AppCompatActivity) weakContext;
                break;
            }
            weakContext = ((ContextWrapper) weakContext).getBaseContext();
        }
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        customContentView = layoutInflater.inflate(layoutId, null);
        toolbar.addView(customContentView);
    }

    public Toolbar getToolbar() { return toolbar; }

    public void setTitleWithGenericDesign(String title) {
        // findViewById searches this view's own hierarchy, which now contains the freshly added
        // title layout.
        setCustomContent(R.layout.layout_toolbar_generic_title);
        ((TextView) findViewById(R.id.pelnenix_toolbar_generic_title)).setText(title);
    }

}
