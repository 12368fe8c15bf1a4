/*
 * Holds one string constant for the shopping cart, and the private constructor blocks instances.
 */
package com.pelnenix.commerce;

public final class CommerceConstants {
	
	
	public static final String SHOPPING_CART_URL = "shoppingcart";
	
	private CommerceConstants() {}
}
