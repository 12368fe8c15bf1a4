/*
 * Shows more results for one query. It reads the query and SearchType from the launching Intent,
 * puts the query in a header, hosts SearchShowMoreFragment and starts the search on the view
 * model. viewModelFactory and searchV2Analytics are lateinit, so inject() must run before initUI.
 * Back presses report the latest analytics metadata before leaving.
 */
package com.pelnenix.search.showmore.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.R
import com.pelnenix.activities.BasePelnenixActivity
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.search.common.SearchType
import com.pelnenix.search.common.analytics.SearchAnalyticMetaData
import com.pelnenix.search.showmore.di.SearchShowMoreViewModel
import com.pelnenix.search.showmore.di.SearchShowMoreViewModelFactory
import com.pelnenix.services.analytics.SearchV2Analytics
import javax.inject.Inject

class SearchShowMoreActivity : BasePelnenixActivity() {

    @Inject
    lateinit var viewModelFactory: SearchShowMoreViewModelFactory
    private lateinit var viewModel: SearchShowMoreViewModel

    @Inject
    lateinit var searchV2Analytics: SearchV2Analytics

    override fun inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
    }

    private fun initUI() {
        // ViewModelProvider keeps one instance per activity, so the same view model is returned
        // after a rotation.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SearchShowMoreViewModel::class.java)
        setContentView(R.layout.search_show_more_activity)
        // A missing query throws IllegalArgumentException, and a missing search_type makes the
        // cast on the next line throw.
        val searchQuery = intent.getStringExtraOrThrow("search_query")
        val searchType = intent.getSerializableExtra("search_type") as SearchType
        val currentQueryTextView = findViewById<TextView>(R.id.currentQueryTextView)

        val fullQueryText = getString(R.string.search_show_more_recent_search_query, searchQuery)
        currentQueryTextView.text = fullQueryText

        val backButtonImageView = findViewById<ImageView>(R.id.backButtonImageView)
        backButtonImageView.setOnClickListener { onBackPressed() }

        // The fragment is added only on first creation, because after recreation the fragment
        // manager has already restored it.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            val fragment = SearchShowMoreFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commit()
        }

        // This runs on every onCreate, so each recreation starts a fresh listing.
        viewModel.search(searchQuery, searchType)
    }

    override fun onBackPressed() {
        trackSearchSolutionsBackToMainTap(viewModel.analyticsMetaData.value)
        super.onBackPressed()
    }

    private fun trackSearchSolutionsBackToMainTap(analyticsMetaData: SearchAnalyticMetaData?) {
        // The safe cast here sends an empty key instead of throwing when the extra is absent.
        val searchType = intent.getSerializableExtra("search_type") as? SearchType
        val searchTypeKey = searchType?.name.orEmpty()
        searchV2Analytics.trackSearchSolutionsBackToMainTap(analyticsMetaData, searchTypeKey)
    }
}
