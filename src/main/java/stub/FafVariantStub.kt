package stub

import app.search2.Marker

/**
 * Declares no members; it exists only to implement Marker.
 */
internal class FafVariantStub : Marker
