package com.pelnenix.inapppurchase;

import com.pelnenix.sdk.inapppurchase.util.SkuDetails;

public interface ICatalogEventsListener {

	/**
	 * Status values for onCatalogReady: zero means success, and the negative value means an error.
	 */
	public static int CATALOG_OK =  0;
	public static int CATALOG_ERROR =  -1;
	
	/**
	 * Store results (OK_GOOGLE, CANCELED, FAILED_IAB) are kept apart from server results (the
	 * FAILED_PELNENIX values), so listeners can tell which step ended the flow.
	 */
	public static enum PurchaseEvent {
		/** purchase succeeded */
		PURCHASE_OK,
		/** purchase succeeded at google */
		PURCHASE_OK_GOOGLE,
		/** user has canceled at the google flow */
		PURCHASE_CANCELED,
		/** google gave an error */
		PURCHASE_FAILED_IAB, 
		/** we got an error from pelnenix server */
		PURCHASE_FAILED_PELNENIX, 
		
		/** restoring the purchase succeeded */
		RESTORE_PURCHASE_OK,
		/** restoring the purchase failed with an error from pelnenix server */
		RESTORE_PURCHASE_FAILED_PELNENIX,
	}
	/**
	 * called when purchase flow completed 
	 * 
	 * @param status purchase result
	 * @param statusCode result code
	 * @param skuDetails details of the purchased item
	 */
	public void purchaseCompleted(PurchaseEvent status, int statusCode, SkuDetails skuDetails);

	
	/**
	 * Called when the catalog is ready
	 * */
	public void onCatalogReady(int status, String response);
	
}
