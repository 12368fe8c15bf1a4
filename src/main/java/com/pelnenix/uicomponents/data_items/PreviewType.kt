package com.pelnenix.uicomponents.data_items

/** What a preview card shows: the content itself, or a "view more" entry. */
enum class PreviewType { Data, ViewMore }
