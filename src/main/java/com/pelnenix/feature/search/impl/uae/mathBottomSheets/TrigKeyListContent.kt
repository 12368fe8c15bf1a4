package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import androidx.compose.runtime.Composable

@Composable
fun TrigKeyListContent(bottomSheet: TrigKeyboardBottomSheet) {
    // Six functions, each in four forms in a fixed order: plain, inverse, power and hyperbolic, 24
    // keys in all, rendered in list order. expression is HTML shown on the key, with <sup>n</sup>
    // marking the power form. asciiMath is the key's math text; in the power form it ends in a
    // caret, leaving the exponent open.
    bottomSheet.renderKeyboard(
        listOf(
            KeyboardKeyItem.TrigKeyItem(expression = "sin", asciiMath = "sin"),
            KeyboardKeyItem.TrigKeyItem(expression = "arcsin", asciiMath = "arcsin"),
            KeyboardKeyItem.TrigKeyItem(expression = "sin<sup>n</sup>", asciiMath = "sin^"),
            KeyboardKeyItem.TrigKeyItem(expression = "sinh", asciiMath = "sinh"),
            KeyboardKeyItem.TrigKeyItem(expression = "cos", asciiMath = "cos"),
            KeyboardKeyItem.TrigKeyItem(expression = "arccos", asciiMath = "arccos"),
            KeyboardKeyItem.TrigKeyItem(expression = "cos<sup>n</sup>", asciiMath = "cos^"),
            KeyboardKeyItem.TrigKeyItem(expression = "cosh", asciiMath = "cosh"),
            KeyboardKeyItem.TrigKeyItem(expression = "tan", asciiMath = "tan"),
            KeyboardKeyItem.TrigKeyItem(expression = "arctan", asciiMath = "arctan"),
            KeyboardKeyItem.TrigKeyItem(expression = "tan<sup>n</sup>", asciiMath = "tan^"),
            KeyboardKeyItem.TrigKeyItem(expression = "tanh", asciiMath = "tanh"),
            KeyboardKeyItem.TrigKeyItem(expression = "cot", asciiMath = "cot"),
            KeyboardKeyItem.TrigKeyItem(expression = "arccot", asciiMath = "arccot"),
            KeyboardKeyItem.TrigKeyItem(expression = "cot<sup>n</sup>", asciiMath = "cot^"),
            KeyboardKeyItem.TrigKeyItem(expression = "coth", asciiMath = "coth"),
            KeyboardKeyItem.TrigKeyItem(expression = "sec", asciiMath = "sec"),
            KeyboardKeyItem.TrigKeyItem(expression = "arcsec", asciiMath = "arcsec"),
            KeyboardKeyItem.TrigKeyItem(expression = "sec<sup>n</sup>", asciiMath = "sec^"),
            KeyboardKeyItem.TrigKeyItem(expression = "sech", asciiMath = "sech"),
            KeyboardKeyItem.TrigKeyItem(expression = "csc", asciiMath = "csc"),
            KeyboardKeyItem.TrigKeyItem(expression = "arccsc", asciiMath = "arccsc"),
            KeyboardKeyItem.TrigKeyItem(expression = "csc<sup>n</sup>", asciiMath = "csc^"),
            KeyboardKeyItem.TrigKeyItem(expression = "csch", asciiMath = "csch")
        )
    )
}
