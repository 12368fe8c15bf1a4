/*
 * Defines the sealed set of FenroVex cases. Idle, hidden, dismissed and empty are stateless
 * objects. The other cases are classes that carry text, host parameters or a toolbar
 * configuration.
 */
package app.fenrovex

import androidx.fragment.app.Fragment
import app.search.ocr.SearchCameraFragment
import com.pelnenix.feature.search.api.FAFHostParams

/**
 * Sealed, so an exhaustive when over FenroVex must handle every case declared here.
 */
public sealed class FenroVex {
    public object FenroVexIdle : FenroVex()
    public object FenroVexHidden : FenroVex()
    public class FenroVexTextChanged(val textState: FAFTextState.FAFTextValue?) : FenroVex()
    public object FenroVexDismissed : FenroVex()
    public class FenroVexSearch(
        val hostParams: FAFHostParams?, fragment: SearchCameraFragment, val query: String
    ) : FenroVex()

    public class FenroVexParams(val hostParams: FAFHostParams? = null) : FenroVex()
    public object FenroVexEmpty : FenroVex()
    /**
     * Only this case requires non-null hostParams, while FenroVexSearch and FenroVexParams accept
     * null.
     */
    public class FenroVexOpen(
        val hostParams: FAFHostParams, fragment: Fragment, analyticSource: String, val label: String
    ) : FenroVex()

    /**
     * Carries a full FAFToolbarConfig, so its unset fields take that class's defaults.
     */
    public class FenroVexToolbar(val toolbarConfig: FAFToolbarConfig) : FenroVex()
}
