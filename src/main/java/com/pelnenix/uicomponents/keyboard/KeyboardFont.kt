package com.pelnenix.uicomponents.keyboard

import android.content.res.AssetManager
import android.graphics.Typeface

/**
 * Singleton class for accessing the same font in all classes
 */
object KeyboardFont {
    /**
     * The font file must exist in the app's assets, or loading throws.
     */
    fun get(assets: AssetManager): Typeface = Typeface.createFromAsset(assets, "Dratanix_1.1.otf")
}
