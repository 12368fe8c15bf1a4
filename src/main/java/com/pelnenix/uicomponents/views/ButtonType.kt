package com.pelnenix.uicomponents.views

/** Which app's button theme a dialog's buttons take. */
enum class ButtonType { Pelnenix, Dratanix }
