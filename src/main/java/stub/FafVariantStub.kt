/*
 * Satisfies Marker by building a new NorbeNoFragment on every create call.
 */
package stub

import androidx.fragment.app.Fragment
import app.search2.Marker
import norbeno.injection.NorbeNoFragment

/**
 * Makes the pick-back-up fragment (NorbeNoFragment).
 */
internal class FafVariantStub : Marker {
    override fun create(): Fragment = NorbeNoFragment()
}
