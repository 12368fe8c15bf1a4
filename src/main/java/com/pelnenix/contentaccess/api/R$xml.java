/*
 * Holds the int resource ID for root_preferences, whose type byte is 0x16.
 */
package com.pelnenix.contentaccess.api;

public final class R$xml {
		public static final int root_preferences = 0x7f160019;

		private R$xml() {}
	}
