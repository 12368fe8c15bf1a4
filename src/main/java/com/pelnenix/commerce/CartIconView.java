/*
 * Adds a cart action to an options menu and keeps its count badge in step with
 * CartCountRefreshService. setMenu builds the action view and shows the cached count. onResume and
 * onPause register and unregister with both the service and the app's network monitor, and
 * onResume also asks for a fresh count, which arrives through onCartCountUpdated. Regaining the
 * network also triggers a refresh. Tapping the view opens PelnenixKermitActivity with the
 * shopping-cart navigation options.
 */
package com.pelnenix.commerce;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.mobileapi.PelnenixKermitActivity;
import com.pelnenix.mobileapi.PelnenixKermitUtils;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.network.monitor.IPelnenixNWStateListener;

import javax.inject.Inject;

public class CartIconView implements CartCountRefreshService.CartCountListener, IPelnenixNWStateListener{

    protected CartCountRefreshService service;
    protected View cartView;
    protected MenuItem cartIconMenuItem;

    @Inject
    public CartIconView(CartCountRefreshService service) {
        this.service = service;

    }

    public void setMenu(Menu menu) {
        Logger.d();
    	
    	// Group, item id and order are all 0. The action layout must contain a TextView with id
    	// counter for refreshCartView to work.
    	cartIconMenuItem = menu.add(0, 0, 0, R.string.actionbar_action_cart)
                .setActionView(R.layout.cart_icon_layout);
        cartIconMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        
        cartView = cartIconMenuItem.getActionView();
        
        cartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), PelnenixKermitActivity.class);
                intent.putExtra("mobile_api_key_options", PelnenixKermitUtils.getNavigateOptionsShoppingCart());

                v.getContext().startActivity(intent);
            }
        });
        
        // Shows the cached value right away, because onResume may already have run before the view
        // existed.
        refreshCartView(service.getCount());
    }
    
    public void onResume(){
        Logger.d();
		PelnenixStudyApp.instance().addNwListener(this);
        service.addListener(this);
        // Draws the cached count now; the fresh count comes back later through onCartCountUpdated.
        refreshCartView(service.getCount());
        service.refreshCount();
    }
    

    public void onPause() {
        Logger.d();
        PelnenixStudyApp.instance().removeNwListener(this);
        service.removeListener(this);
    }

    @Override
    public void onCartCountUpdated(int value) {
        Logger.d("received notification that cart count was updated to %d", value);
        refreshCartView(value);
    }

    private void refreshCartView(int value) {
        // Skips updates that arrive before setMenu has built the view. A count of 0 hides the
        // item, while 3 shows it with the text "3".
        if (cartView != null && cartIconMenuItem != null) {
            Logger.i("updating cart count to %d items", value);
            cartIconMenuItem.setVisible(value>0);
            ((TextView)cartView.findViewById(R.id.counter)).setText(String.valueOf(value));
        }
    }

    @Override
    public void networkAvailable() {
        Logger.i("device regained network, let's copyFrom the cart count");
        service.refreshCount();
    }

    @Override
    public void networkUnavailable() {
    }
}
