package library

import android.content.Context
import com.pelnenix.feature.examplelibrary.helpers.Library
import com.pelnenix.feature.examplelibrary.helpers.LibraryJsonAdapter
import com.pelnenix.feature.examplelibrary.impl.R
import com.pelnenix.uicomponents.views.BadgeType
import com.squareup.moshi.Moshi
import content.LibraryItem

/**
 * The example library's tabs, read from the library file that ships with the app (res/raw/example_library.json):
 * its free items under "Try it out", its premium items by views under "Most viewed" and by subject under "Top subjects".
 * Premium items stay locked (UNLOCK_WITH_SUBSCRIPTION) whoever asks: the view model checks the subscription on a click.
 */
class LibraryManager(private val context: Context) {

    fun getTabs(isSubscribed: Boolean): List<Map.Entry<String, List<LibraryItem>>> {
        val library = context.resources.openRawResource(R.raw.example_library).bufferedReader().use {
            LibraryJsonAdapter(Moshi.Builder().build()).fromJson(it.readText())!!
        }
        val free = library.free_items.mapIndexed { i, item ->
            val question = item.data.questionByUuid
            LibraryItem(question.uuid, question.subject, question.content.textContent, question.total_views, BadgeType.FREE, i)
        }
        val premium = library.premium_items.sortedByDescending { it.total_views }.mapIndexed { i, item ->
            LibraryItem(item.uuid, item.subject, item.textContent, item.total_views, BadgeType.UNLOCK_WITH_SUBSCRIPTION, i)
        }
        return linkedMapOf(
            context.getString(R.string.try_it_out) to free,
            context.getString(R.string.most_viewed) to premium,
            context.getString(R.string.top_subjects) to premium
        ).entries.toList()
    }
}
