/*
 * Builds the drawer rows shown to a signed-in user and binds the notification row with an
 * unread-count badge. Every other row is bound by the base adapter. A tapped row is turned into a
 * call on DrawerCallbacks. The count is pushed in from outside and only appears when rows are
 * rebound.
 */
package com.pelnenix.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import com.pelnenix.R;

import java.util.ArrayList;

public class HomeDrawerAdapterUser extends HomeDrawerAdapter {

    public enum DrawerItems {
        NOTIFICATION,MY_ACCOUNT,HELP,AUTHENTICATE,
    }

    /**
     * Read only when the notification row is bound, so a new value shows up only after the adapter
     * is told its data changed.
     */
    private Integer unreadNotifications = 0;

    public HomeDrawerAdapterUser(Context context) {
        super(context);
    }

    @Override
    protected void initAdapter() {
        String[] titlesUser = resources.getStringArray(R.array.nav_drawer_items_user);
        TypedArray iconsUser = resources.obtainTypedArray(R.array.nav_drawer_icons_user);

        navDrawerItems = new ArrayList<>(titlesUser.length);
        for (int i = 0; i < titlesUser.length; i++) {
            // Icon index equals the row index, because the ordinal of values()[i] is i; titles
            // beyond four entries would throw here.
            navDrawerItems.add(new NavDrawerItem(titlesUser[i], iconsUser.getResourceId(DrawerItems.values()[i].ordinal(), -1)));
        }

        iconsUser.recycle();
    }

    @Override
    protected void setViewItems(int position, ViewHolder holder, NavDrawerItem navDrawerItem) {
        // Only position 0, the NOTIFICATION ordinal, gets the badge binding; all other positions
        // go to the base class.
        if (position == DrawerItems.NOTIFICATION.ordinal()) {
            updateNotificationInfo(holder, navDrawerItem);
        } else {
            super.setViewItems(position, holder, navDrawerItem);
        }
    }

    private void updateNotificationInfo(ViewHolder holder, NavDrawerItem navDrawerItem) {
        holder.icon.setImageResource(navDrawerItem.getIcon());
        holder.title.setText(navDrawerItem.getTitle());
        // Zero or a negative count hides both badge views; for example, a count of 5 shows both
        // and sets the text "5".
        if (unreadNotifications > 0) {
            holder.notification.setVisibility(View.VISIBLE);
            holder.unreadNotificationCount.setVisibility(View.VISIBLE);
            holder.unreadNotificationCount.setText(unreadNotifications.toString());
        } else {
            holder.notification.setVisibility(View.GONE);
            holder.unreadNotificationCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClicked(int position, DrawerCallbacks listener) {
        // The switch maps by enum constant, so its case order does not need to match the row
        // order.
        DrawerItems menuItem = DrawerItems.values()[position];
        switch (menuItem) {
            case HELP: listener.onHelp(); break;
            case NOTIFICATION: listener.onNotifications(); break;
            case MY_ACCOUNT: listener.onMyAccount(); break;
            case AUTHENTICATE: listener.onSigninSignout(); break;
        }
    }

    /**
     * Only stores the value; the caller has to trigger a rebind for the badge to change.
     */
    public void updateNotificationCount(int unreadNotificationCount) {
        this.unreadNotifications = unreadNotificationCount;
    }
}
