package com.pelnenix.uicomponents.views

/** How a Label is drawn: text only, outlined, with the style's icon, or as plain grey text. */
enum class LabelType { LABEL_ONLY, LABEL_OUTLINE, ICON, ICON_OUTLINE, LABEL_NO_LABEL }
