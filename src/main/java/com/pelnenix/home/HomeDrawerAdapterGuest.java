/*
 * Builds the drawer rows shown to a signed-out user from a titles array and an icons array, and
 * turns a tapped row into a call on DrawerCallbacks. Row position, array index and DrawerItems
 * ordinal are treated as the same number.
 */
package com.pelnenix.home;

import android.content.Context;
import android.content.res.TypedArray;

import com.pelnenix.R;

import java.util.ArrayList;

public class HomeDrawerAdapterGuest extends HomeDrawerAdapter {

    public enum DrawerItems {
        MY_ACCOUNT,HELP,AUTHENTICATE
    }

    public HomeDrawerAdapterGuest(Context context) {
        super(context);
    }

    @Override
    protected void initAdapter() {
        String[] titlesGuest = resources.getStringArray(R.array.nav_drawer_items_guest);
        TypedArray iconsGuest = resources.obtainTypedArray(R.array.nav_drawer_icons_guest);

        navDrawerItems = new ArrayList<>(titlesGuest.length);
        for (int i = 0; i < titlesGuest.length; i++) {
            // DrawerItems.values()[i].ordinal() is just i, so the titles array may hold at most
            // three entries or this lookup throws; getResourceId gives -1 when that icon slot
            // holds no resource.
            navDrawerItems.add(new NavDrawerItem(titlesGuest[i], iconsGuest.getResourceId(DrawerItems.values()[i].ordinal(), -1)));
        }

        // Releases the TypedArray once all icon ids are copied out, so it must not be read after
        // this line.
        iconsGuest.recycle();
    }

    @Override
    public void onItemClicked(int position, DrawerCallbacks listener) {
        // A row position past the last enum constant throws here instead of being ignored.
        DrawerItems menuItemGuest = DrawerItems.values()[position];
        switch (menuItemGuest) {
            case MY_ACCOUNT: listener.onMyAccount(); break;
            case HELP: listener.onHelp(); break;
            case AUTHENTICATE: listener.onSigninSignout(); break;
        }
    }

}
