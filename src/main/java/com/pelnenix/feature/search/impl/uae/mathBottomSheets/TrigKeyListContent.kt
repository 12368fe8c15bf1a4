package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import androidx.compose.runtime.Composable

@Composable
fun TrigKeyListContent(bottomSheet: TrigKeyboardBottomSheet) {
    // Six functions, each in four forms in a fixed order: plain, inverse, power and hyperbolic, 24
    // keys in all, rendered in list order. name is HTML shown on the key, with <sup>n</sup>
    // marking the power form. asciiMath is the key's math text; in the power form it ends in a
    // caret, leaving the exponent open.
    bottomSheet.renderKeyboard(
        listOf(
            KeyboardKeyItem.TrigKeyItem(name = "sin", asciiMath = "sin"),
            KeyboardKeyItem.TrigKeyItem(name = "arcsin", asciiMath = "arcsin"),
            KeyboardKeyItem.TrigKeyItem(name = "sin<sup>n</sup>", asciiMath = "sin^"),
            KeyboardKeyItem.TrigKeyItem(name = "sinh", asciiMath = "sinh"),
            KeyboardKeyItem.TrigKeyItem(name = "cos", asciiMath = "cos"),
            KeyboardKeyItem.TrigKeyItem(name = "arccos", asciiMath = "arccos"),
            KeyboardKeyItem.TrigKeyItem(name = "cos<sup>n</sup>", asciiMath = "cos^"),
            KeyboardKeyItem.TrigKeyItem(name = "cosh", asciiMath = "cosh"),
            KeyboardKeyItem.TrigKeyItem(name = "tan", asciiMath = "tan"),
            KeyboardKeyItem.TrigKeyItem(name = "arctan", asciiMath = "arctan"),
            KeyboardKeyItem.TrigKeyItem(name = "tan<sup>n</sup>", asciiMath = "tan^"),
            KeyboardKeyItem.TrigKeyItem(name = "tanh", asciiMath = "tanh"),
            KeyboardKeyItem.TrigKeyItem(name = "cot", asciiMath = "cot"),
            KeyboardKeyItem.TrigKeyItem(name = "arccot", asciiMath = "arccot"),
            KeyboardKeyItem.TrigKeyItem(name = "cot<sup>n</sup>", asciiMath = "cot^"),
            KeyboardKeyItem.TrigKeyItem(name = "coth", asciiMath = "coth"),
            KeyboardKeyItem.TrigKeyItem(name = "sec", asciiMath = "sec"),
            KeyboardKeyItem.TrigKeyItem(name = "arcsec", asciiMath = "arcsec"),
            KeyboardKeyItem.TrigKeyItem(name = "sec<sup>n</sup>", asciiMath = "sec^"),
            KeyboardKeyItem.TrigKeyItem(name = "sech", asciiMath = "sech"),
            KeyboardKeyItem.TrigKeyItem(name = "csc", asciiMath = "csc"),
            KeyboardKeyItem.TrigKeyItem(name = "arccsc", asciiMath = "arccsc"),
            KeyboardKeyItem.TrigKeyItem(name = "csc<sup>n</sup>", asciiMath = "csc^"),
            KeyboardKeyItem.TrigKeyItem(name = "csch", asciiMath = "csch")
        )
    )
}
