/*
 * Carries the floating action button's type, POQ or PAY_WALL, with the string, drawable and color
 * resources that style it.
 */
package com.pelnenix.home.fragments.home.config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class FABBehavior(val type: Type, @StringRes val titleResId: Int,
                  @DrawableRes val iconResId: Int, @ColorRes val colorResId: Int) {
    enum class Type {
        POQ,
        PAY_WALL
    }
}
