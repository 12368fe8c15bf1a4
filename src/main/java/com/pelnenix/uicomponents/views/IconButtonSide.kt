package com.pelnenix.uicomponents.views

/** Which side of a Horizon button's label its icon is drawn on. */
enum class IconButtonSide { left, right }
