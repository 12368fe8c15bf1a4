/*
 * Routes observed events to one of two dialog fragments, chosen by the id given at construction.
 * With id 0 the fragment is cast to MfaDialogFragment, and each MfaEffect2 becomes a browser
 * launch, a dismissal that notifies the dialog's listener, or a long toast. Any other id casts the
 * fragment to h0_2 and passes the event, as a list, to its vendor adapter. The id must match the
 * fragment and event types, or the casts throw ClassCastException.
 */
package app.mfa

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.pelnenix.auth.impl.R
import com.pelnenix.auth.impl.mfa.MfaDialogFragment
import com.pelnenix.auth.impl.mfa.MfaEffect2
import com.pelnenix.uicomponents.browsing.BrowserActivity
import com.lansano.otpublishers.headless.UI.fragment.h0_2

class FragmentEventObserver(private val otAdvancedFragment: DialogFragment,
                            private val id: Int
) : Observer<Any?> {
    override fun onChanged(event: Any?) {

        when (id) {
            0 -> {
                val dialogFragment = otAdvancedFragment as MfaDialogFragment
                val event2 = event as MfaEffect2
                with(dialogFragment) {
                    when (event2) {
                        is MfaEffect2.OpenFaq -> {
                            val intent = Intent(context, BrowserActivity::class.java).apply {
                                // The URL is passed under the "extra_url" key, so the code that
                                // reads the intent must use the same key.
                                putExtra("extra_url", event2.url)
                            }
                            startActivity(intent)
                        }
                        // Confirm closes the dialog before the listener's onClose runs; if no
                        // listener is found, the dialog just closes.
                        MfaEffect2.DialogResult.DialogConfirm -> {
                            dismiss()
                            findListener()?.onClose()
                        }
                        is MfaEffect2.DialogResult.DialogDismiss -> {
                            dismiss()
                            findListener()?.onRetry()

                        }
                        is MfaEffect2.RequestCodeTooOften -> {
                            Toast.makeText(
                                context,
                                R.string.auth_mfa_new_code_request_too_often,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        is MfaEffect2.ExitFlow -> {
                            Toast.makeText(
                                context,
                                R.string.auth_mfa_new_code_requested,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
            else -> {
                val fragment3 = otAdvancedFragment as h0_2
                // Only the List type is checked at run time; the element type is not, and a null
                // event throws here.
                val items = event as List<Any?>
                with(fragment3) {
                    iabVendorAdapter.submitList(items)
                    }
                }
            }
        }
    }
