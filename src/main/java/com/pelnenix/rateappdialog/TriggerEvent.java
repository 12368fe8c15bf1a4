/*
 * Lists the user actions that can trigger the rate-app dialog.
 */
package com.pelnenix.rateappdialog;

public enum TriggerEvent {
    SOLUTION_VIEWED_AND_CLOSED,
    ANSWERS_VIEWED_AND_CLOSED,
    COUPON_APPLIED_AND_COUPON_DIALOG_CLOSED,
    PURCHASE_TEXTBOOK
}
