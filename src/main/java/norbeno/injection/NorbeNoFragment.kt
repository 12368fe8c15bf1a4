/*
 * Shows a horizontal, snap-paging list of cards driven by the view model's state flow, and reports
 * each card that becomes fully visible back to the view model. onViewCreated builds the adapter
 * and layout manager. onStart collects state into the adapter until onStop cancels the collection.
 * onResume and onPause attach and detach the scroll listener, and onResume also triggers a load.
 * The adapter must exist before the collector or the scroll listener touch it, which holds because
 * onViewCreated runs before onStart.
 */
package norbeno.injection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.norbeno.NorbeNoAdapter
import app.obratec.ObraTecState
import auth.dratanix.ErrorMessages
import com.pelnenix.feature.norbeno.impl.R
import com.pelnenix.feature.norbeno.impl.databinding.NorbeNoFragmentBinding
import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ralvelin.NorbeNoState
import ui.lifecycle.FragmentViewBindingDelegate2

@AndroidEntryPoint
class NorbeNoFragment : NorbeNoFragmentBase(R.layout.pick_back_up_fragment) {

    private val viewModel: NorbeNoViewModel by viewModels()

    private lateinit var adapter: NorbeNoAdapter
    /**
     * Holds the state collection started in onStart so onStop can cancel it; it is null before the
     * first start.
     */
    private var job: Job? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // A value of -1 means no item is fully visible, for example midway through a swipe
            // between two cards, so nothing is reported.
            val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (firstVisibleItemPosition != -1) {
                // These casts assume every adapter item is a CardItemWrapper whose rawData is a
                // ObraTecState.
                val item = adapter.currentList[firstVisibleItemPosition] as CardItemWrapper
                // This runs on every scroll callback while the card stays fully visible, so the
                // same card can be passed several times during one scroll.
                viewModel.onCardRendered(item.rawData as ObraTecState)
            }

        }
    }

    private val binding by FragmentViewBindingDelegate2(this, NorbeNoFragmentBinding::bind)

    override fun onPause() {
        // Removing the listener while paused stops card reports when the fragment is not in the
        // foreground; onResume adds it back.
        binding.cardRecyclerView.removeOnScrollListener(scrollListener)
        super.onPause()
    }

    override fun onResume() {
        binding.cardRecyclerView.addOnScrollListener(scrollListener)
        // A load is requested on every resume, not only the first one.
        viewModel.loadNorbeNo(false)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        // Launched in onStart and cancelled in onStop, so a fresh collector is created each time
        // the fragment becomes visible again.
        job = viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = viewModel
            viewModel.state.collect { state ->
                when (state) {
                    is NorbeNoState.NorbeNoFragmentLoading -> {
                        binding.root.visibility = View.VISIBLE
                        // Two placeholder loading cards fill the pager until real data arrives.
                        adapter.submitList(listOf(ErrorMessages.loadingCardItem(), ErrorMessages.loadingCardItem()))

                    }
                    is NorbeNoState.NorbeNoFragmentSuccess -> {
                        binding.root.visibility = View.VISIBLE
                        adapter.submitList(state.data)
                        // The first card is reported directly because no scroll event fires for
                        // the initial position; first() throws if the list is empty.
                        viewModel.onCardRendered(state.data.first().rawData)
                    }
                    is NorbeNoState.NorbeNoFragmentError -> {
                        // On error the whole fragment view is hidden rather than showing an error
                        // card.
                        binding.root.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onStop() {
        job?.cancel()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Snaps the horizontal list so one card settles into place after each swipe.
        PagerSnapHelper().attachToRecyclerView(binding.cardRecyclerView)
        adapter = NorbeNoAdapter {item ->
            viewModel.onNorbeNoItemClicked(this, item)
        }

        binding.cardRecyclerView.adapter = adapter
        binding.cardRecyclerView.layoutManager = LinearLayoutManager(activity).apply{
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    companion object
}
