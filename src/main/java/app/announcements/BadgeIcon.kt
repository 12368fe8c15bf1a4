package app.announcements

import androidx.annotation.DrawableRes
import com.pelnenix.braze.R

/** The icon beside a content card's badge title; [key] is its name in the card's extras. */
enum class BadgeIcon(val key: String, @DrawableRes val badgeIcon: Int) {
    FLAME("flame", R.drawable.ic_badge_flame);

    companion object {
        /** The icon named [key], or null for an unknown name. */
        fun fromKey(key: String): BadgeIcon? = entries.find { it.key == key }
    }
}
