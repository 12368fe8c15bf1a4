package com.pelnenix.sdk.foundations.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.pelnenix.sdk.ui.PelnenixToolbar;

/** The older screens' action bar and keyboard helpers. */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** The action bar, where the screen has one, with its up button. */
    public static void setupActionBar(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /** The screen's toolbar (a PelnenixToolbar, its action bar) with the up button; its title is set by setToolbarTitle. */
    public static void setupToolbar(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /** Shows the given drawable as the action bar's logo. */
    public static void setToolbarLogo(AppCompatActivity activity, int logoResId) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setLogo(logoResId);
            actionBar.setDisplayUseLogoEnabled(true);
        }
    }

    public static void setToolbarTitle(PelnenixToolbar toolbar, String title) {
        toolbar.setTitleWithGenericDesign(title);
    }

    public static void showToolbar(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    public static void hideToolbar(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /** Shows the keyboard for the view that has the focus. */
    public static void showKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && imm != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && imm != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
