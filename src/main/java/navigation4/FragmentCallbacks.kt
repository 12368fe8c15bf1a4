/*
 * Holds two fragment callbacks; the second takes nullable strings and a flag.
 */
package navigation4

import androidx.fragment.app.Fragment

class FragmentCallbacks(
    val onSubmit: (Fragment, String, String) -> Unit,
    val onSubmitWithFlag: (Fragment, String?, String?, Boolean, String) -> Unit
)
