package bindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import fragmentextensions.viewBinding as fragmentViewBinding

/** The fragment's view binding, bound to its view by [bind]. */
internal fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) = fragmentViewBinding(bind)
