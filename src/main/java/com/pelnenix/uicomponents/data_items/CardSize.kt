package com.pelnenix.uicomponents.data_items

/** The card sizes: fixed small and big widths, or the small card filling its parent's width. */
enum class CardSize { Small, SmallWide, Big }
