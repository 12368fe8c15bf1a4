/*
 * Creates paywall fragments from a configuration, either as a dialog, embedded, or with an
 * explicit dialog flag.
 */
package com.pelnenix.iap.impl

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

internal interface IAPPaywallFactory {
  fun newInstanceImpl(params: IAPPaywallConfiguration, showsDialog: Boolean): Fragment
  fun newDialogInstance(params: IAPPaywallConfiguration): DialogFragment
  fun newEmbeddedInstance(params: IAPPaywallConfiguration): Fragment
}
