/*
 * Plain holder pairing a user id with a float balance value.
 */
package com.pelnenix.services.balance;

public class UserBalance {

	public String userId;
	public float balance;
}
