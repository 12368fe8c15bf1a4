package com.pelnenix.feature.search.impl.databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.sections.ItemsSectionView

/** The view binding of res/layout/src_search_all_empty_state.xml. */
class SrcSearchAllEmptyStateBinding private constructor(
    private val rootView: LinearLayout,
    val primaryCell: TextView,
    val secondaryCell: TextView,
    val childContainer: FrameLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = SrcSearchAllEmptyStateBinding(
            view as LinearLayout,
            view.requiredView(R.id.primaryCell),
            view.requiredView(R.id.secondaryCell),
            view.requiredView(R.id.childContainer),
        )
    }
}

/** The view binding of res/layout/src_search_all_results.xml (its root is allResultsStateLayout too). */
class SrcSearchAllResultsBinding private constructor(
    private val rootView: NestedScrollView,
    val allResultsStateLayout: NestedScrollView,
    val placeholder: View,
    val studyResultsSection: ItemsSectionView,
    val flashcardsResultsSection: ItemsSectionView,
    val booksResultsSection: ItemsSectionView,
) : ViewBinding {
    override fun getRoot(): NestedScrollView = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = SrcSearchAllResultsBinding(
            view as NestedScrollView,
            view,
            view.requiredView(R.id.placeholder),
            view.requiredView(R.id.studyResultsSection),
            view.requiredView(R.id.flashcardsResultsSection),
            view.requiredView(R.id.booksResultsSection),
        )
    }
}

/** The view binding of res/layout/src_search_all_no_results.xml. */
class SrcSearchAllNoResultsBinding private constructor(
    private val rootView: LinearLayout,
    val postQuestionButton: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = SrcSearchAllNoResultsBinding(view as LinearLayout, view.requiredView(R.id.postQuestionButton))
    }
}

/** The view binding of res/layout/src_paq_banner.xml (the post-a-question banner of the search tabs). */
class SrcPaqBannerBinding private constructor(
    private val rootView: LinearLayout,
    val paqBannerTitle: TextView,
    val paqBannerSubtitle: TextView,
    val paqBannerBtn: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = SrcPaqBannerBinding(
            view as LinearLayout,
            view.requiredView(R.id.paq_banner_title),
            view.requiredView(R.id.paq_banner_subtitle),
            view.requiredView(R.id.paq_banner_btn),
        )
    }
}

/** The view binding of res/layout/src_search_study_empty_state.xml. */
class SrcSearchStudyEmptyStateBinding private constructor(
    private val rootView: LinearLayout,
    val cell: TextView,
    val container: FrameLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = SrcSearchStudyEmptyStateBinding(view as LinearLayout, view.requiredView(R.id.cell), view.requiredView(R.id.container))
    }
}
