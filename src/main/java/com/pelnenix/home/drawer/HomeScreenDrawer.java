/*
 * Builds and drives the home screen's navigation drawer: it inflates a user header into the
 * NavigationView, fills an other-apps submenu from OtherApps, styles a few entries and wires an
 * ActionBarDrawerToggle to the DrawerLayout. Taps become DrawerCallbacks calls, either through
 * onNavigationItemSelected or through click listeners on the header button, the terms view and the
 * about view. Sign-in state is read from UserService each time updateDrawerMenuItems runs, which
 * happens at construction and on onUserSignedIn or onUserSignedOut. The host must forward
 * onPostCreate and onConfigurationChanged so the toggle stays in step with the drawer.
 */
package com.pelnenix.home.drawer;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.app.OtherApps;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.auth.api.AuthServices;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.CropCircularTransformation;
import com.pelnenix.utils.CustomTypefaceSpan;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class HomeScreenDrawer implements NavigationView.OnNavigationItemSelectedListener {

    private final static String TAG = "HomeScreenDrawer";

    private final Activity parentActivity;
    private final DrawerCallbacks callbacksListener;
    private final DrawerLayout drawerLayout;
    private NavigationView navigationView;
    /**
     * Set only by the members injector, so it stays null until the constructor's inject call has
     * run.
     */
    @Inject ConfigStudy configStudy;
    private final UserService userService;
    private final AuthServices authServices;
    /**
     * Created in initDrawer; onPostCreate, onConfigurationChanged and getDrawerToggle rely on the
     * constructor having finished.
     */
    private ActionBarDrawerToggle drawerToggle;
    private TextView userName;
    private ImageView userIcon;
    private TextView singnInOutBtn;
    private View userHeaderView;

    public HomeScreenDrawer(Activity parentActivity, DrawerCallbacks callbacksListener, DrawerLayout drawerLayout, NavigationView navigationView, UserService userService, AuthServices authServices) {
        // Injection has to run before initDrawer, because initDrawer reads configStudy when it
        // labels the terms view.
        PelnenixStudyApp.getStudyAppInjector().inject(this);

        this.parentActivity = parentActivity;
        this.callbacksListener = callbacksListener;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.userService = userService;
        this.authServices = authServices;
        initDrawer();
    }

    /**
     * Call from the activity's onPostCreate so the toggle's indicator matches whether the drawer
     * is open, for example after a restore.
     */
    public void onPostCreate() {
        drawerToggle.syncState();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        drawerToggle.onConfigurationChanged(newConfig);
    }

    public ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }

    protected void initDrawer() {

        // Inflated with the NavigationView as layout parent but not attached, so its layout params
        // resolve and addHeaderView below does the attaching.
        userHeaderView = parentActivity.getLayoutInflater().inflate(R.layout.home_drawer_user_header, navigationView, false);
        userName = (TextView) userHeaderView.findViewById(R.id.drawer_user_full_name);
        userIcon = (ImageView) userHeaderView.findViewById(R.id.drawer_profile_pic);
        singnInOutBtn = (TextView) userHeaderView.findViewById(R.id.txt_sign_in_out);

        // A null tint list keeps the menu icons in their own colors instead of one shared tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.addHeaderView(userHeaderView);

        // Needs the header fields found just above, since it writes the name, the avatar and the
        // sign-in button.
        updateDrawerMenuItems();

        // Fills the other-apps submenu; if no apps are promoted, the entry is hidden here.
        CreateOtherAppMenu();

        drawerToggle = new ActionBarDrawerToggle(
                parentActivity,
                drawerLayout,
                R.string.nav_drawer_open_desc,
                R.string.nav_drawer_close_desc) {

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                Logger.d();
                // Asks the activity to rebuild its options menu once the drawer has closed.
                parentActivity.invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Rechecks which promoted apps are installed each time the drawer opens, so the
                // not-installed badges reflect installs made since the menu was built.
                updateInstalledApps(navigationView.getMenu());
                Logger.d();
            }
        };

        // The toggle is both the drawer listener and the hamburger control, so its open and close
        // overrides above run only once it is registered here.
        drawerLayout.setDrawerListener(drawerToggle);

        // One button serves both sign-in and sign-out; the host decides which to do from its own
        // state.
        singnInOutBtn.setOnClickListener(view -> {
            callbacksListener.onSigninSignout();
        });

        // Restyles the other-apps title as a heading with a custom size, an asset typeface and
        // warm grey, each span covering the whole title from 0 to its length.
        MenuItem menuItem = navigationView.getMenu().findItem(R.id.main_drawer_other_apps);
        if (menuItem != null) {
            SpannableStringBuilder spannable = new SpannableStringBuilder(menuItem.getTitle().toString());
            int menuLength = spannable.length();
            final Typeface typeface = Typeface.createFromAsset(parentActivity.getAssets(), "aspira-regular.otf");
            Resources res = parentActivity.getResources();
            float fontSize = res.getDimension(R.dimen.moreinfo_title_menu_item_textsize);
            int textColor = res.getColor(R.color.warm_grey);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) fontSize);
            spannable.setSpan(sizeSpan, 0, menuLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The inclusive end flag would also extend the typeface and the color to text appended
            // after the title.
            spannable.setSpan(new CustomTypefaceSpan(typeface), 0, menuLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(textColor), 0, menuLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            menuItem.setTitle(spannable);
        }

        // Looked up through the activity rather than the navigation view; if the layout has no
        // such view, nothing is labelled or wired.
        TextView tocTextView = (TextView) parentActivity.findViewById(R.id.main_drawer_toc);
        if (tocTextView != null) {
            // When the config flags updated terms, the label becomes the base text, a space, then
            // the update notice in its own color; otherwise it is the base text alone.
            if (this.configStudy.getIsPrivacyAndTermsAreUpdated()) {
                final String privacyUpdate = parentActivity.getString(R.string.main_drawer_privacy_and_terms);
                final String privacyAndTermsUpdated = parentActivity.getString(R.string.main_drawer_privacy_and_terms_updated);

                SpannableStringBuilder privacyAndTermsText = new SpannableStringBuilder();
                SpannableString privacyUpdateSs = new SpannableString(privacyAndTermsUpdated);
                privacyUpdateSs.setSpan(new ForegroundColorSpan(parentActivity.getResources().getColor(R.color.home_screen_drawer_privacy_update_text_color)), 0, privacyUpdateSs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                privacyAndTermsText.append(privacyUpdate)
                        .append(" ")
                        .append(privacyUpdateSs);
                tocTextView.setText(privacyAndTermsText);
            } else {
                tocTextView.setText(parentActivity.getString(R.string.main_drawer_privacy_and_terms));
            }
            // Taps on this view go straight to onTermsAndConditions, the same callback
            // onNavigationItemSelected uses for this id.
            tocTextView.setOnClickListener(view -> callbacksListener.onTermsAndConditions());
        }

        // Like the terms view, about gets a direct click listener as well as the id match in
        // onNavigationItemSelected.
        View aboutBtn = navigationView.findViewById(R.id.main_drawer_about);
        if (aboutBtn != null) {
            aboutBtn.setOnClickListener(view -> callbacksListener.onAbout());
        }
    }

    /**
     * Rebuilds the promoted-apps submenu from OtherApps. A missing item or submenu ends the method
     * with no changes, and an empty promoted list hides the whole entry.
     */
    private void CreateOtherAppMenu(){
        Menu menu = navigationView.getMenu();
        OtherApps otherApps = PelnenixStudyApp.getStudyAppInjector().getOtherApps();

        MenuItem othersMenuItem = menu.findItem(R.id.main_drawer_other_apps);

        if(othersMenuItem == null)
            return;

        Menu subMenu = othersMenuItem.getSubMenu();
        if(subMenu == null){
            Log.e(TAG, "submenu is missing ?!!!");
            return;
        }

        // Cleared first so that running this again does not stack duplicate entries.
        subMenu.clear();

        List<OtherApps.OtherAppData> otherAppsData = otherApps.getPromotedApps();

        if (otherAppsData.size() == 0) {
            othersMenuItem.setVisible(false);
            return;
        }

        for (int index = 0; index < otherAppsData.size(); index ++) {

            OtherApps.OtherAppData appData = otherAppsData.get(index);
            // Every entry uses group 0 and item id 0 and is ordered by the app's own index, so
            // none of onNavigationItemSelected's id checks match; their taps are handled by the
            // item listener below.
            MenuItem item = subMenu.add(0, 0, appData.getIndex(), appData.getName());
            item.setActionView(R.layout.drawer_otherapps);

            // The app id stored as the action view's tag is read back in updateInstalledApps as
            // the package name to check.
            item.getActionView().setTag(appData.getId());

            item.setIcon(appData.getDrawable(parentActivity, OtherApps.IconColor.BW));
            // Opens the app with the source "menu"; returning true marks the click as handled.
            item.setOnMenuItemClickListener(menuItem -> {
                otherApps.openApp(appData, "menu");
                return true;
            });
        }
    }

    /**
     * Toggles each promoted app's not-installed badge. It returns early when the other-apps entry
     * is absent, and when that entry is hidden the loop visits the items but changes nothing.
     */
    private void updateInstalledApps(Menu menu) {
        OtherApps otherApps = PelnenixStudyApp.getStudyAppInjector().getOtherApps();

        MenuItem othersMenuItem = menu.findItem(R.id.main_drawer_other_apps);

        if(othersMenuItem == null)
            return;

        Menu subMenu = othersMenuItem.getSubMenu();
        for (int index = 0; index < subMenu.size(); index ++) {

            MenuItem list_item = subMenu.getItem(index);
            if(list_item != null && othersMenuItem.isVisible()){
                View view = list_item.getActionView();

                ImageView notinstalled = (ImageView) view.findViewById(R.id.app_notinstalled);
                if(notinstalled != null) {
                    String packageName = view.getTag().toString();

                    if(packageName != null) {
                        // The badge is hidden only when the tag is non-empty and names an
                        // installed package; an empty tag or an app that is not installed shows
                        // it.
                        notinstalled.setVisibility(
                                (!TextUtils.isEmpty(packageName) && otherApps.isAppInstalled(packageName)) ?
                                        View.GONE : View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Sign-in and sign-out both just rerun updateDrawerMenuItems, which reads the current state
     * from UserService rather than relying on which method was called.
     */
    public void onUserSignedIn() {
        updateDrawerMenuItems();
    }

    public void onUserSignedOut() {
        updateDrawerMenuItems();
    }

    /**
     * Two branches keyed on isLoggedIn: signed in shows the sign-out text and icon plus the user's
     * name and picture; signed out restores the primary-color background, the sign-in text and
     * icon, and the guest avatar.
     */
    private void updateDrawerMenuItems() {
        Menu navMenu = navigationView.getMenu();
        if (userService.isLoggedIn()) {
            singnInOutBtn.setText(R.string.main_drawer_sign_out);
            singnInOutBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_out_icon,0,0,0);
            setUserName();
            setUserIcon();
        }
        else {
            // Reset here because setUserIcon replaces the header background with a drawable while
            // the user is signed in.
            userHeaderView.setBackgroundColor(parentActivity.getResources().getColor(R.color.pelnenixPrimary));
            singnInOutBtn.setText(R.string.main_drawer_sign_in);
            singnInOutBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_in_icon,0,0,0);
            Picasso.get()
                        .load(R.drawable.avatar_generic_200)
                        .transform(new CropCircularTransformation(parentActivity,1,-1))
                        .into(userIcon);

            // Also sets the guest greeting and hides the overlay that setUserIcon shows.
            clearUserData();
        }
    }

    /**
     * Puts the header back in guest form: greeting text, the generic avatar set straight from
     * resources, and the overlay hidden if the layout has one.
     */
    private void clearUserData() {
        userName.setVisibility(View.VISIBLE);
        userName.setText(R.string.hello_guest);
        userIcon.setImageResource(R.drawable.avatar_generic_200);
        View iv = userHeaderView.findViewById(R.id.overlay_filler);
        if (iv != null) {
            iv.setVisibility(View.GONE);
        }
    }

    private void setUserName() {
        userName.setVisibility(View.VISIBLE);
        userName.setText(userService.getLoggedInDisplayName());
    }

    /**
     * Shows the overlay, then loads the profile image link when it is non-empty, with the generic
     * avatar as placeholder, or else the generic avatar; both paths circle-crop the image and set
     * the same header background.
     */
    private void setUserIcon() {
        String profileImage = userService.getProfileImageLink();
        View iv = userHeaderView.findViewById(R.id.overlay_filler);
        if (iv != null) {
            iv.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(profileImage)) {
            Picasso.get()
                    .load(profileImage)
                    .transform(new CropCircularTransformation(parentActivity, 1, -1))
                    .placeholder(R.drawable.avatar_generic_200)
                    .into(userIcon);
            userHeaderView.setBackgroundResource(R.drawable.img_menu_bg);
        }
        else {
            Picasso.get()
                        .load(R.drawable.avatar_generic_200)
                        .transform(new CropCircularTransformation(parentActivity,1,-1))
                        .into(userIcon);
            userHeaderView.setBackgroundResource(R.drawable.img_menu_bg);
        }
    }


    /**
     * Maps the five fixed drawer ids to callbacks; any other id, including the promoted-app
     * entries, triggers nothing.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.main_drawer_my_orders) {
            callbacksListener.onMyOrders();
        } else if (itemId == R.id.main_drawer_help) {
            callbacksListener.onHelp();
        } else if (itemId == R.id.main_drawer_about) {
            callbacksListener.onAbout();
        } else if (itemId == R.id.main_drawer_toc) {
            callbacksListener.onTermsAndConditions();
        } else if (itemId == R.id.main_drawer_home) {
            callbacksListener.onHome();
        }
        // Returning false means NavigationView does not mark the tapped item as the selected one.
        return false;
    }
}
