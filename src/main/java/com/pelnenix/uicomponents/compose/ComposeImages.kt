package com.pelnenix.uicomponents.compose

/** The drawn images a dialog can show at its top instead of a drawable (PurchaseSuccessImage). */
enum class ComposeImages { PURCHASE_SUCCESS_IMAGE }
