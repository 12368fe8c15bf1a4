/*
 * Predicate that is true for a TextView or any subclass and false for null or anything else.
 */
package feature.search.host

import android.widget.TextView

/**
 * Matches only [TextView] instances.
 */
object TextViewFilter : (Any?) -> Boolean {
    override fun invoke(view: Any?): Boolean {
        return view is TextView
    }
}
