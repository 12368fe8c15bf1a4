/*
 * Keeps a cached cart item count in step with the server. All network and cookie work on the
 * message path runs on a private background HandlerThread, and results reach listeners on the main
 * thread. refreshCount and execute only post REFRESH_COUNT or MERGE_CART messages, which
 * RequestHandler sends to refreshCountImpl or mergeCartIfNeeded. Those read the cart ID from
 * cookies or fetch the signed-in user's cart ID from CommerceApi, store it as o_id/o_key cookies,
 * and end in setCount. A missing cart or a server error sets the count to 0, and setCount is the
 * only writer of mCount.
 */
package com.pelnenix.commerce;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.pelnenix.commerce.CommerceApi.CartCount;
import com.pelnenix.commerce.CommerceApi.CartDoesNotExistException;
import com.pelnenix.commerce.CommerceApi.CartID;
import com.pelnenix.commerce.CommerceApi.CartUnknownServerException;
import com.pelnenix.config.Foundation;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.sdk.auth.ar;
import com.pelnenix.sdk.auth.av;
import com.pelnenix.sdk.auth.bd;
import com.pelnenix.sdk.c.d_2;
import com.pelnenix.sdk.legacy.auth.LegacyUserService;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.PelnenixCookie;
import com.pelnenix.sdk.utils.PelnenixCookieManager;
import com.pelnenix.utils.CookieUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Responsible for refreshing/getting the Cart cart count from the network.
 */

@Singleton
public class CartCountRefreshService implements av {

    /**
     * refreshCount collapses pending REFRESH_COUNT messages, so a burst of calls leads to one
     * queued refresh.
     */
    private static final int REFRESH_COUNT = 1;
    private static final int MERGE_CART = 2;
    private final SigninService signinService;


    private final CommerceApi mCommerceApi;
    private final PelnenixCookieManager pelnenixCookieManager;
    /**
     * Bound to the background looper, which handles one message at a time, so a refresh and a
     * merge never run at once.
     */
    private Handler mBGHandler;
    private Handler mUIHandler;
    /**
     * Copy-on-write, so listeners can be added or removed while setCount's runnable iterates,
     * without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<CartCountListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile because setCount writes it on the background thread or the event thread, while
     * getCount reads it from the UI.
     */
    private volatile int mCount = 0;
    /**
     * Set by execute and used once by mergeCartIfNeeded; null when no caller is waiting for the
     * merge pass.
     */
    private ar signinCallback;

    private final class RequestHandler extends Handler {

        private RequestHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_COUNT:
                    refreshCountImpl();
                    break;
                case MERGE_CART:
                    mergeCartIfNeeded();
                    break;
            }
        }
    }

    @Inject
    public CartCountRefreshService(SigninService signinService, CommerceApi commerceApi,
                                   PelnenixCookieManager pelnenixCookieManager, EventBus eventBus) {
        this.signinService = signinService;
        mCommerceApi = commerceApi;
        this.pelnenixCookieManager = pelnenixCookieManager;
        // The thread is started here and is not quit anywhere in this class, so each instance
        // keeps its own background looper.
        HandlerThread handlerThread = new HandlerThread("CartCountRefreshService thread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        mBGHandler = new RequestHandler(handlerThread.getLooper());
        mUIHandler = new Handler(Looper.getMainLooper());

        // Registers this instance for the @Subscribe onEvent methods below; the instance stays registered.
        eventBus.register(this);

    }


    /**
     * Runs on the background thread. With an anonymous cart it tries a merge, and refreshes the
     * count whether or not the merge returned a cart. With no anonymous cart it fetches the user's
     * cart ID instead.
     */
    private void mergeCartIfNeeded() {
        CartID cartId = CookieUtils.readCartIDCookies();
        if (cartId != null) {
            CartID newCart = mergeCart(cartId);
            if (newCart != null) {
                Logger.i("cart was merged successfully, merge cart API returned cart cookies");
                // The new cookies are written before the refresh, so refreshCountImpl reads the
                // merged cart's ID rather than the anonymous one.
                storeCartIDCookies(newCart);
                refreshCountImpl();
            } else {
                Logger.i("cart wasn't merged, possibly because the logged in user doesn't have any other cart to merge with. merge cart API didn't return any cookies");
                refreshCountImpl();
            }
        } else {
            Logger.i("skipping merge cart because there is no anonymous cart");
            Logger.i("refreshing cart count after the user has signed in/up");
            getCartIDAndUpdateCartCount();
        }

        // Runs only after the count work is finished. Clearing the field means a later MERGE_CART
        // without a new execute does not call it again.
        if (signinCallback != null) {
            signinCallback.a(this);
            signinCallback = null;
        }
    }

    /**
     * Returns null both when the server sends no cart and when either exception is caught, so the
     * caller treats these the same and just refreshes.
     */
    private CartID mergeCart(CartID anonCartId) {
        Logger.i("trying to merge an anonymous cart with a signed in user' cart");
        CartID mergedCart = null;
        try {
            mergedCart = mCommerceApi.mergeCart(anonCartId);
        } catch (CartDoesNotExistException e) {
            Logger.i("the user doesn't have a cart. response:%s", e.getMessage());
        } catch (CartUnknownServerException e) {
            Logger.e("failed to merge cart due to unknown Pelnenix server error:%s", e.getMessage());
        }
        return mergedCart;
    }

    private void refreshCountImpl() {
        CartID cartID = CookieUtils.readCartIDCookies();
        if (cartID != null) {
            try {
                updateCartCount(cartID);
            } catch (CartDoesNotExistException e) {
                Logger.e("a cart with the specified cookies doesn't exist on server:%s", e.getMessage());
                // Dropping the stale cookies first means a signed-out user is not left with an ID
                // that fails on every later refresh.
                removeCartCookies();
                getCartIDAndUpdateCartCount();
            }
        } else {
            getCartIDAndUpdateCartCount();
        }

    }


    /**
     * A null from updateCartID means that method has already set the count to 0, so nothing more
     * is done here.
     */
    private void getCartIDAndUpdateCartCount() {
        if (signinService.isSignedIn()) {
            CartID cartID = updateCartID();
            if (cartID != null) {
                storeCartIDCookies(cartID);
                try {
                    updateCartCount(cartID);
                } catch (CartDoesNotExistException e) {
                    Logger.e("unable to get cart count because cart doesn't exist although we have just received a valid cart id for it, error:%s", e.getMessage());
                    removeCartCookies();
                    // A second failure with a freshly fetched ID is not retried, so the refresh
                    // path cannot loop.
                    handleCartCountError();
                }
            }
        } else {
            Logger.i("cart cookies are missing and the user isn't signed in, setting cart count to 0");
            setCount(0);
        }
    }

    /**
     * @return the cart ID, or null if fetching it failed
     */
    private CartID updateCartID() {
        Logger.d("fetching cart id from server for a logged in user");
        try {
            CartID cartID = mCommerceApi.getCartID();
            if (cartID != null) {
                return cartID;
            } else {
                // Turning a null ID into the unknown-server case sends it through the same
                // log-and-zero handling as a real error.
                throw new CartUnknownServerException("cart id response doesn't contain a cart id");
            }
        } catch (CartDoesNotExistException e) {
            Logger.i("the user doesn't have a cart. response:%s", e.getMessage());
            handleCartCountError();
            return null;
        } catch (CartUnknownServerException e) {
            Logger.e("failed to get cart id due to unknown Pelnenix server error:%s", e.getMessage());
            handleCartCountError();
            return null;
        }
    }


    /**
     * Both cookies use the cookie domain and path "/", which removeCartCookies must match to
     * delete them.
     */
    private void storeCartIDCookies(CartID newCart) {
        Logger.d("inserting cart cookies into the cookie jar");
        storeCookie("o_id", newCart.cart_id);
        storeCookie("o_key", newCart.cart_hash);
    }

    private void storeCookie(String key, String value) {
        Foundation config = d_2.a();

        PelnenixCookie cookie = new PelnenixCookie();
        cookie.setName(key);
        cookie.setValue(value);
        cookie.setDomain(config.getCookieDomain());
        cookie.setPath("/");
        // cookie duration 3 days
        long expireDate = System.currentTimeMillis() + (3 * ( 1000 * 60 * 60 * 24)); // 3 days
        cookie.setExpires(expireDate );
        pelnenixCookieManager.storeCookie(cookie);
    }

    /**
     * Only CartDoesNotExistException reaches the caller. An unknown server error or a null body
     * sets the count to 0 here and returns normally.
     */
    private void updateCartCount(CartID cartID) throws CartDoesNotExistException {
        Logger.d("fetching cart count from server");
        try {
            CartCount count = mCommerceApi.getCartCount(cartID);
            if (count != null) {
                setCount(count.count);
            } else {
                throw new CommerceApi.CartUnknownServerException("network response doesn't contain cart count");
            }
        } catch (CartUnknownServerException e) {
            Logger.e("failed to get cart count due to unknown Pelnenix server error:%s", e.getMessage());
            handleCartCountError();

        }
    }

    private void handleCartCountError() {
        setCount(0);
    }

    /**
     * Stores the value at once, then posts the listener loop so listeners always run on the main
     * thread.
     */
    private void setCount(final int count) {
        mCount = count;
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                Logger.i("setting cart count value to %d", mCount);
                for (CartCountListener listener : mListeners) {
                    listener.onCartCountUpdated(mCount);
                }
            }
        });
    }


    private void removeCartCookies() {
        Foundation config = d_2.a();
        Logger.d("removing cart cookies from cookie jar");
        pelnenixCookieManager.removeCookie(config.getCookieDomain(), "o_id", "/");
        pelnenixCookieManager.removeCookie(config.getCookieDomain(), "o_key", "/");
    }

    /**
     * Can be called from any thread. Removing the queued message first turns, for example, three
     * quick calls into one pending refresh; a refresh already running is not stopped.
     */
    public void refreshCount() {
        mBGHandler.removeMessages(REFRESH_COUNT);
        mBGHandler.sendEmptyMessage(REFRESH_COUNT);
    }

    /**
     * Returns the last value set, which is the initial 0 until the first refresh finishes.
     */
    public int getCount() {
        return mCount;
    }


    /**
     * Listeners are called on the main thread. CopyOnWriteArrayList keeps duplicates, so a
     * listener added twice is notified twice.
     */
    public void addListener(CartCountListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(CartCountListener listener) {
        mListeners.remove(listener);
    }

    public interface CartCountListener {
        void onCartCountUpdated(int value);
    }

    /**
     * A second execute before the merge pass runs replaces the stored callback, so the earlier one
     * is never called.
     */
    @Override
    public void execute(ar callback) {
        signinCallback = callback;
        // A queued refresh is dropped because the merge pass refreshes the count itself, after a
        // merge attempt or when there is no anonymous cart.
        mBGHandler.removeMessages(REFRESH_COUNT);
        mBGHandler.sendEmptyMessage(MERGE_CART);
    }

    /**
     * Runs on the thread EventBus delivers on, not the background handler, and clears the cookies
     * and the count directly.
     */
    @Subscribe
    public void onEvent(bd event) {

        if (event.i()) {
            // user has just signed out
            Logger.i("refreshing cart after the user has signed out");
            removeCartCookies();
            setCount(0);
        }
    }


    @Subscribe
    public void onEvent(LegacyUserService.LegacyDataUpdatedEvent event) {
        CartCountRefreshService.this.refreshCount();
    }


    @Override
    public int getPriority() {
        return 1;
    }

}
