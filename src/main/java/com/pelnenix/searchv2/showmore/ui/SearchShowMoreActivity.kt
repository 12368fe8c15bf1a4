/*
 * Hosts the show-more search results screen. It reads the query and search type from the launching
 * intent, shows the query in a header, and starts the search on a ViewModel that it shares with
 * the results fragment it adds. Back navigation, from the system or from the header's back icon,
 * is reported to analytics with the ViewModel's current metadata before the activity closes.
 */
package com.pelnenix.searchv2.showmore.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.R.id
import com.pelnenix.activities.BasePelnenixActivity
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.searchv2.common.SearchType
import com.pelnenix.searchv2.common.analytics.SearchAnalyticMetaData
import com.pelnenix.searchv2.showmore.di.SearchShowMoreViewModel
import com.pelnenix.searchv2.showmore.di.SearchShowMoreViewModelFactory
import com.pelnenix.services.analytics.SearchV2Analytics
import com.pelnenix.uicomponents.R
import javax.inject.Inject

class SearchShowMoreActivity : BasePelnenixActivity() {

    @Inject
    lateinit var viewModelFactory: SearchShowMoreViewModelFactory

    @Inject
    lateinit var searchV2Analytics: SearchV2Analytics

    private lateinit var viewModel: SearchShowMoreViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
    }

    override fun onBackPressed() {
        // The metadata is still null if no search response has arrived yet, and it is passed to
        // the tracker that way.
        val analyticsMetaData = viewModel.analyticsMetaData.value
        trackSearchSolutionsBackToMainTap(analyticsMetaData)
        super.onBackPressed()
    }

    override fun inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
    }

    private fun initUI() {
        // Created in the activity's store with the injected factory, so a lookup by the fragment
        // that uses this activity as owner returns this same instance.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SearchShowMoreViewModel::class.java)

        setContentView(R.layout.activity_show_more)

        val query = intent.getStringExtra("search_query")
        val searchType = intent.getSerializableExtra("search_type") as SearchType
        findViewById<TextView>(id.currentQueryTextView).text = getString(R.string.showing_search_results_for, query)

        // Routed through onBackPressed so both ways out fire the same back analytics event.
        findViewById<ImageView>(id.backButtonImageView).setOnClickListener {
            onBackPressed()
        }
        // A recreated activity keeps its restored fragment, and a kept ViewModel keeps its results.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            val fragment = SearchShowMoreFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
        }
        if (viewModel.searchResultsLiveData.value == null) viewModel.search(query.orEmpty(), searchType)
    }

    private fun trackSearchSolutionsBackToMainTap(analyticsMetaData: SearchAnalyticMetaData?) {
        // A safe cast here, so a missing extra is reported as an empty type name instead of
        // failing.
        val type = intent.getSerializableExtra("search_type") as? SearchType
        val searchType = type?.name ?: ""
        searchV2Analytics.trackSearchSolutionsBackToMainTap(analyticsMetaData, searchType)
    }
}
