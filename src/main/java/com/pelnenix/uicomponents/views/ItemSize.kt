package com.pelnenix.uicomponents.views

/**
 * The two icon sizes of a GenericCell; the ordinal is what GenericCell.setItemSize and the
 * ListItemView itemSize attribute take.
 */
enum class ItemSize { Regular, Large }
