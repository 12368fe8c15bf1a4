/*
 * Maps a chat author role to the drawable used as its avatar; null or any role without its own
 * branch falls through to an empty drawable.
 */
package chat.adapter

import androidx.annotation.DrawableRes
import com.pelnenix.feature.chat.impl.R

object AvatarIcons {
    @DrawableRes
    fun getAvatarIcon(role: ChatAuthor?): Int {
        return when (role) {
            ChatAuthor.USER -> R.drawable.horizon_ic_chat_user_avatar
            ChatAuthor.ASSISTANT -> R.drawable.horizon_ic_logo_pelnenix_avatar
            ChatAuthor.ERROR -> R.drawable.horizon_ic_logo_error_avatar
            else -> R.drawable.horizon_ic_empty
        }
    }
}
