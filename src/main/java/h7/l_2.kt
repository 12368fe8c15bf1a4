/*
 * Bundles a Coil image source, an optional string and a Coil data source into one value.
 */
package h7

import coil.decode.DataSource
import coil.decode.ImageSource

data class l_2(
    val a: ImageSource,
    val b: String?,
    val c: DataSource
) : g_2()
