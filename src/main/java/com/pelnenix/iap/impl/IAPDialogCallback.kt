/*
 * Receives the outcome of a purchase dialog: success or cancellation.
 */
package com.pelnenix.iap.impl

interface IAPDialogCallback {
  fun onIapSuccess()
  fun onIapCanceled()
}
