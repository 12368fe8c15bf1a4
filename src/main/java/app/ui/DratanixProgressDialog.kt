/*
 * Dialog fragment that shows an inflated loading layout inside an AlertDialog with a transparent
 * window background. onCreateDialog inflates the binding and has to run before onCreateView and
 * onViewCreated, which both dereference it with !!. onDestroy clears it again.
 */
package app.ui

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pelnenix.uicomponents.databinding.BiLoadingDialogBinding

class DratanixProgressDialog : DialogFragment() {
  private var binding: BiLoadingDialogBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Returns the root that was already set as the dialog's view, so the binding must exist by
    // this point.
    return binding!!.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // Dropping the binding releases its view tree once the fragment is destroyed.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Forces the loading root visible once the view has been created.
    binding!!.root.visibility = View.VISIBLE
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    super.onCreateDialog(savedInstanceState)
    binding = BiLoadingDialogBinding.inflate(layoutInflater)

    val dialog = AlertDialog
      .Builder(requireContext())
      .setView(binding!!.root)
      .create()

    // A transparent window background leaves only the layout's own drawing visible.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
  }

  companion object
}
