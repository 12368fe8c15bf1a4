package ui

import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.prep.api.data.model.StudyGuide
import com.pelnenix.feature.prep.impl.R
import databinding.StudyGuideFragmentBinding
import prep.PrepResult
import studyguide.StudyGuideAdapter

/** The study guide's header: its title shows in the toolbar once the header has scrolled away. */
typealias AppBarOffsetListener = appbar.ToolbarTitleOffsetListener

/** Spaces a list's items [spacing] apart. */
class CardSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing, if (parent.getChildAdapterPosition(view) == 0) spacing else 0, spacing, spacing)
    }
}

/** The study guide screen's views. */
object StudyGuideUi {
    /** The toolbar becomes the activity's action bar, with an up button. */
    fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /** Shows the guide: the loader while it loads, then its name, its number of decks and the decks. */
    fun show(binding: StudyGuideFragmentBinding, adapter: StudyGuideAdapter, result: PrepResult<StudyGuide>) {
        binding.loader.isVisible = result.status == PrepResult.Status.LOADING
        val guide = result.data ?: return
        binding.headerTitle.text = guide.name
        binding.toolbarTitle.text = guide.name
        val decks = guide.decks.orEmpty()
        val count = guide.numberOfDecks ?: guide.numOfDecks ?: decks.size
        binding.numDecks.text = binding.root.resources.getQuantityString(R.plurals.prp_study_guide_decks, count, count)
        adapter.submit(decks)
    }
}
