/*
 * Wires the home navigation drawer: it looks up the header views and the menu list, and installs
 * the ActionBarDrawerToggle. It picks the signed-in or guest adapter based on SigninService. List
 * taps go to the current adapter, and footer link taps go straight to DrawerCallbacks. The hosting
 * activity forwards its post-create and configuration-change events to keep the toggle in step.
 */
package com.pelnenix.home;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.CropCircularTransformation;
import com.squareup.picasso.Picasso;

public class HomeScreenDrawer implements AdapterView.OnItemClickListener, View.OnClickListener {

    private final Activity parentActivity;
    private final DrawerCallbacks callbacksListener;
    private final DrawerLayout drawerLayout;
    private final UserService userService;
    private final SigninService signinService;
    private RelativeLayout userContainer;
    private TextView userName;
    private ActionBarDrawerToggle drawerToggle;
    private ListView drawerList;
    private ImageView userIcon;
    private HomeDrawerAdapterUser userAdapter;
    private HomeDrawerAdapterGuest guestAdapter;
    private HomeDrawerAdapter currentAdapter;

    /**
     * Both adapters are injected and kept; initDrawer runs at once, so rootView must already
     * contain every view id that initDrawer looks up.
     */
    public HomeScreenDrawer(Activity activity, DrawerCallbacks callbacks, DrawerLayout rootView, HomeDrawerAdapterUser userAdapter, HomeDrawerAdapterGuest guestAdapter, UserService userService, SigninService signinService) {
        this.parentActivity = activity;
        this.callbacksListener = callbacks;
        this.drawerLayout = rootView;
        this.userService = userService;
        this.signinService = signinService;
        this.userAdapter = userAdapter;
        this.guestAdapter = guestAdapter;
        initDrawer();
    }

    /**
     * drawerToggle is always set by the constructor, so this is safe to call once the object
     * exists; syncState aligns the indicator with whether the drawer is open.
     */
    protected void onPostCreate() {
        drawerToggle.syncState();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        drawerToggle.onConfigurationChanged(newConfig);
    }

    public ActionBarDrawerToggle getDrawerToggle(){
        return drawerToggle;
    }

    /**
     * Views must be found before initAdapters, because setAdapter writes to userContainer,
     * userName and drawerList.
     */
    private void initDrawer() {
        userContainer = (RelativeLayout) drawerLayout.findViewById(R.id.drawer_profile_container);
        userName = (TextView) drawerLayout.findViewById(R.id.drawer_user_full_name);
        userIcon = (ImageView) drawerLayout.findViewById(R.id.drawer_profile_pic);
        TextView privacyAndTerms = (TextView) drawerLayout.findViewById(R.id.drawer_privacy);
        privacyAndTerms.setOnClickListener(this);
        TextView about = (TextView) drawerLayout.findViewById(R.id.drawer_about);
        about.setOnClickListener(this);
        drawerList = (ListView) drawerLayout.findViewById(R.id.list_slider_menu);
        drawerList.setOnItemClickListener(this);
        initAdapters();
        drawerToggle = new ActionBarDrawerToggle(
                parentActivity,
                drawerLayout,
                R.string.nav_drawer_open_desc,
                R.string.nav_drawer_close_desc
        ) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Logger.d();
                // Asks the activity to rebuild its options menu each time the drawer finishes
                // closing.
                parentActivity.invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Logger.d();
            }
        };
        // Registers the toggle so drawer slide and open/close events reach it.
        drawerLayout.setDrawerListener(drawerToggle);
    }

    private void initAdapters() {
        setAdapter();
    }

    /**
     * Sign-in and sign-out both just re-run setAdapter, which reads the current state from
     * SigninService.
     */
    public void onUserSignedIn() {
        setAdapter();
    }

    public void onUserSignedOut() {
        setAdapter();
    }

    /**
     * Chooses the adapter from the live sign-in state: signed in shows the profile header with
     * name and picture, and signed out hides the header views. The chosen adapter is then attached
     * and refreshed.
     */
    private void setAdapter() {
        if (signinService.isSignedIn()) {
            currentAdapter = userAdapter;
            userContainer.setVisibility(View.VISIBLE);
            userName.setText(userService.getDisplayName());
            userName.setVisibility(View.VISIBLE);
            // The user icon is only loaded on the signed-in path; a signed-out state leaves
            // whatever image was last set.
            setUserIcon();
        } else {
            currentAdapter = guestAdapter;
            userContainer.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
        }
        // currentAdapter is also used by onItemClick, so it must match what the list shows.
        drawerList.setAdapter(currentAdapter);
        currentAdapter.notifyDataSetChanged();
    }

    private void setUserIcon() {
        String imageLink = userService.getProfileImageLink();
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the bundled
        // avatar.
        if (!TextUtils.isEmpty(imageLink)) {
            // Loads the remote picture cropped to a circle with a white border, showing the
            // generic avatar until it arrives.
            Picasso.with(parentActivity).load(imageLink).transform(new CropCircularTransformation(parentActivity, 1, Color.WHITE)).placeholder(R.drawable.avatar_generic_200).into(userIcon);
        } else {
            Picasso.with(parentActivity).load(R.drawable.avatar_generic_200).transform(new CropCircularTransformation(parentActivity, 1, Color.WHITE)).into(userIcon);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is read by whichever adapter is current, so the same row index can mean a
        // different action for guests and users.
        currentAdapter.onItemClicked(position, callbacksListener);
    }

    public void updateNotificationCount(int unreadNotificationCount) {
        // Always updates the user adapter, even while the guest adapter is shown; the count
        // appears once the user adapter is attached.
        userAdapter.updateNotificationCount(unreadNotificationCount);
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Views other than the privacy and about links fall through the switch with no action.
        switch (v.getId()) {
            case R.id.drawer_privacy:
                callbacksListener.onTermsAndConditions();
                break;
            case R.id.drawer_about:
                callbacksListener.onAbout();
                break;

        }
    }
}
