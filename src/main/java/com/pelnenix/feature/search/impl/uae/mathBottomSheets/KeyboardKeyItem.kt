/*
 * Parcelable data holders for the keys of the math bottom-sheet keyboards, one subclass per key
 * kind under a sealed base, so an exhaustive `when` over KeyboardKeyItem can cover every kind.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class KeyboardKeyItem : Parcelable {

    /**
     * Unlike the other kinds, id here is nullable and defaults to null; atomicMass is held as
     * text, not a number.
     */
    @Keep
    @Parcelize
    data class PeriodicTableKeyItem(
        val id: String? = null,
        val atomicNumber: Int,
        val symbol: String,
        val name: String,
        val atomicMass: String
    ) : KeyboardKeyItem()

    @Keep
    @Parcelize
    data class MatrixKeyItem(
        val id: String = "matrix",
        val row: Int,
        val col: Int
    ) : KeyboardKeyItem()

    @Keep
    @Parcelize
    data class TrigKeyItem(
        val id: String = "trig",
        val asciiMath: String,
        val name: String,
        /** Drawable of the key; 0 (none) draws the key from its name as HTML. */
        val imageId: Int = 0
    ) : KeyboardKeyItem()

    /**
     * code falls back to -1 when no value is given.
     */
    @Keep
    @Parcelize
    data class GreekAlphabetKeyItem(
        val id: String,
        val asciiMath: String,
        val code: Int = -1
    ) : KeyboardKeyItem()

    /**
     * The secondary constructor leaves id at its "PhysicsEquations" default. Parcelize writes only
     * primary-constructor properties, so such keys come back with the same four values.
     */
    @Keep
    @Parcelize
    data class EquationKeyItem(
        val id: String = "PhysicsEquations",
        val dataId: String,
        val label: String,
        val text: String,
        val asciiMath: String
    ) : KeyboardKeyItem() {
        /** A key by its LaTeX name, label, HTML formula and AsciiMath equation (the physics keys). */
        constructor(latex: String, symbol: String, formula: String, equation: String) :
            this(dataId = latex, label = symbol, text = formula, asciiMath = equation)
    }
}
