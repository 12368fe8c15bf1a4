package content

import android.content.Context
import com.pelnenix.feature.examplelibrary.impl.R
import com.pelnenix.uicomponents.views.BadgeType

/** One example question of the library: its place in its tab, its subject, its views and its badge. */
data class LibraryItem(
    val uuid: String,
    val subject: String,
    val text: String,
    val questionCount: Int,
    val badge: BadgeType,
    val position: Int
) {
    fun getDisplayText(context: Context): String =
        context.getString(R.string.library_item_display_text, text, questionCount)
}
