package com.pelnenix.accountsharing;

/** How the account-sharing checks see the signed-in account: fine, used very much, or held up. */
public enum FraudLevel {
    OK, HIGH_USAGE, HOLD_UP
}
