/*
 * Builds a study result view holder for any view type and routes its clicks through a
 * StudyResultClickHandler to the search-all fragment.
 */
package app.search.all

import android.view.ViewGroup
import app.search.study.StudyResultViewHolder
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment

class StudyResultViewHolderFactory(private val fragment: SearchAllFragment) :
    (ViewGroup, Int) -> StudyResultViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): StudyResultViewHolder {
        return StudyResultViewHolder(parent, StudyResultClickHandler(fragment))
    }
}
