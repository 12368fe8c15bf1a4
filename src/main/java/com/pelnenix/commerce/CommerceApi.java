/*
 * Wraps three cart endpoints of the legacy API client (cart/count, cart/merge and cart) and turns
 * their failures into two checked exceptions. Each public method builds a typed request, waits for
 * executeRequest to return, and returns getResult's value. Any APIError goes to
 * analyzeCartApiErrorAndThrowException, which always throws: CartDoesNotExistException for codes
 * 510 or 524, CartUnknownServerException otherwise. CartCountRefreshService calls these methods
 * from its background thread.
 */
package com.pelnenix.commerce;

import com.pelnenix.sdk.legacy.network.chegglegacyapiclient.PelnenixLegacyAPIClient;
import com.pelnenix.sdk.legacy.network.chegglegacyapiclient.PelnenixLegacyAPIRequest;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIErrorReason;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Encapsulates networking and parsing of the cart requests (cart count, cart ID and cart merge)
 */
@Singleton
public class CommerceApi {

    /**
     * Either code means the cart is gone, and both map to CartDoesNotExistException.
     */
    private static final String CART_DOES_NOT_EXIST = "510";
    private static final String CART_IS_INVALID = "524";
    /**
     * Keys for the URL parameters that carry the two parts of a CartID.
     */
    private static final String CART_ID = "cart_id";
    private static final String CART_HASH = "cart_hash";

    public static class CartCount {
        public int count;

        public CartCount(int count) {
            this.count = count;
        }
    }

    /**
     * CartCountRefreshService stores these two fields as the o_id and o_key cookies.
     */
    public static class CartID {
        public String cart_id;
        public String cart_hash;

        public CartID(String cart_id, String cart_hash) {
            this.cart_id = cart_id;
            this.cart_hash = cart_hash;
        }
    }


    /**
     * Tells callers the server has no such cart, so they drop the cookies and look up a cart
     * again.
     */
    public static class CartDoesNotExistException extends Exception {

        private static final long serialVersionUID = 1L;

        public CartDoesNotExistException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Covers every failure that is not a missing cart, including an error with no structured error
     * list.
     */
    public static class CartUnknownServerException extends Exception {

        private static final long serialVersionUID = 1L;

        public CartUnknownServerException(String detailMessage) {
            super(detailMessage);
        }
    }

    private final PelnenixLegacyAPIClient mPelnenixLegacyApiClient;

    @Inject
    public CommerceApi(PelnenixLegacyAPIClient pelnenixLegacyApiClient) {
        mPelnenixLegacyApiClient = pelnenixLegacyApiClient;
    }

    /**
     * Get the cart count of items for this user from the mobile API
     *
     * @return CartCount Null if none.  CartCount.count is 0 or more depending on how many items are in cart
     * @throws CartDoesNotExistException If the server reports the cart as missing or invalid
     * @throws CartUnknownServerException If unknown server error occurs
     */
    public CartCount getCartCount(CartID id)
            throws CartDoesNotExistException, CartUnknownServerException {
        // The anonymous subclass captures the full generic response type, which a plain class
        // literal cannot express.
        TypeToken<PelnenixApiResponse<CartCount>> responseType = new TypeToken<PelnenixApiResponse<CartCount>>() {
        };

        PelnenixLegacyAPIRequest<PelnenixApiResponse<CartCount>> cartCountRequest =
                new PelnenixLegacyAPIRequest<>(Method.GET,
                        "cart/count", responseType, false);

        Map<String, String> cookies = new HashMap<>();
        cookies.put(CART_ID, id.cart_id);
        cookies.put(CART_HASH, id.cart_hash);

        // The cart ID and hash are sent as URL parameters.
        cartCountRequest.setURLParameters(cookies);
        CartCount cartCount = null;
        try {
            PelnenixApiResponse<CartCount> response = mPelnenixLegacyApiClient.executeRequest(cartCountRequest);
            cartCount = response.getResult();

        } catch (APIError pelnenixAPIError) {
            analyzeCartApiErrorAndThrowException(pelnenixAPIError);
        }

        // Null here comes only from getResult, because every catch path throws.
        return cartCount;
    }


    /**
     * @return New cart ID, or null if the server returned none
     */
    public CartID mergeCart(CartID anonCartId) throws CartDoesNotExistException,
            CartUnknownServerException {

        TypeToken<PelnenixApiResponse<CartID>> responseType = new TypeToken<PelnenixApiResponse<CartID>>() {
        };

        Map<String, String> cookies = new HashMap<>();
        cookies.put(CART_ID, anonCartId.cart_id);
        cookies.put(CART_HASH, anonCartId.cart_hash);

        PelnenixLegacyAPIRequest<PelnenixApiResponse<CartID>> request =
                new PelnenixLegacyAPIRequest<>(Method.POST, "cart/merge", responseType, true);
        request.setRequestTag("PELNENIX.SIGNIN.REQUESTS");
        request.setURLParameters(cookies);
        // The anonymous cart is sent both as URL parameters and as the request body.
        request.setBody(anonCartId);

        CartID mergedCart = null;
        try {
            PelnenixApiResponse<CartID> response = mPelnenixLegacyApiClient.executeRequest(request);
            mergedCart = response.getResult();
        } catch (APIError pelnenixAPIError) {
            analyzeCartApiErrorAndThrowException(pelnenixAPIError);
        }

        return mergedCart;

    }

    /**
     * Gets a cart ID from mobile api of a logged in user
     */
    public CartID getCartID() throws CartDoesNotExistException, CartUnknownServerException {
        TypeToken<PelnenixApiResponse<CartID>> responseType = new TypeToken<PelnenixApiResponse<CartID>>() {
        };

        PelnenixLegacyAPIRequest<PelnenixApiResponse<CartID>> cartCountRequest =
                new PelnenixLegacyAPIRequest<>(Method.GET,
                        "cart", responseType, true);

        // No cart parameters are sent with this request.
        CartID cartID = null;
        try {
            PelnenixApiResponse<CartID> response = mPelnenixLegacyApiClient.executeRequest(cartCountRequest);
            cartID = response.getResult();
        } catch (APIError pelnenixAPIError) {
            analyzeCartApiErrorAndThrowException(pelnenixAPIError);
        }

        return cartID;
    }

    /**
     * Never returns normally. It is declared void, so each caller still needs its return after the
     * try.
     */
    private void analyzeCartApiErrorAndThrowException(APIError pelnenixAPIError)
            throws CartDoesNotExistException, CartUnknownServerException {
        PelnenixAPIError error = new PelnenixAPIError(pelnenixAPIError);

        // A canceled request is only logged and then goes through the same mapping as any other
        // error.
        if (APIErrorReason.RequestCanceled.equals(error.getReason())) {
            Logger.d("merge cart was canceled");
        }
        PelnenixApiResponse.ResponseError[] responseErrors = error.getResponseErrors();
        // With no error list there is no code to inspect, so the failure counts as unknown.
        if (responseErrors == null) {
            throw new CartUnknownServerException(error.toString());
        }

        // The first matching code decides the outcome. For example, codes ["400", "524"] give
        // CartDoesNotExistException, while ["400"] or an empty array fall through to
        // CartUnknownServerException.
        for (PelnenixApiResponse.ResponseError e : responseErrors) {
            if (CART_DOES_NOT_EXIST.equals(e.getCode()) || CART_IS_INVALID.equals(e.getCode())) {
                throw new CartDoesNotExistException(error.toString());
            }
        }


        throw new CartUnknownServerException(error.toString());
    }
}
