package fragmentextensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pelnenix.feature.prep.impl.common.ui.FragmentViewBindingDelegate

/** The fragment's view binding, bound to its view by [bind]. */
internal fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) = FragmentViewBindingDelegate(this, bind)
