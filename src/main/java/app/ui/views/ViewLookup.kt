package app.ui.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a view of a bound hierarchy by id, as the generated bindings do; null when it is missing. */
object ViewLookup {
    fun <T : View> findChild(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)
}
