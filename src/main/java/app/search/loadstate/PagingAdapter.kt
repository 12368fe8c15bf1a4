package app.search.loadstate

import android.view.ViewGroup
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import search.result.SearchResult

/**
 * Glue code between the Paging data and the View implementation,
 * combining the paged list with its header and footer load state adapters
 */
class PagingAdapter<T : SearchResult, VH : GenericViewHolder<T>> constructor(
  private val createViewHolder: (ViewGroup, Int) -> VH,
  headerViewFactory: (ViewGroup) -> SimpleViewHolder,
  val listener: LoadStateListener
) : PagingDataAdapter<T, VH>(DiffCallback() as DiffUtil.ItemCallback<T>) {

  private val viewTypeProvider: ((T) -> Int)? = null

  /** Current footer which is being shown */
  val footerAdapter: FooterLoadStateAdapter =
    FooterLoadStateAdapter(RetryFunction(this), ErrorFunction(this))

  val headerAdapter = HeaderLoadStateAdapter(
    RetryReference(this),
    ItemCountFunction(this),
    headerViewFactory
  )

  /** Merges the header, the current list and the footer */
  val concatAdapter = ConcatAdapter(headerAdapter, this, footerAdapter)

  init {
    // Registered once at construction, so header and footer follow every load state change.
    addLoadStateListener(LoadStateObserver(this))
  }

  /**
   * Suspends while this PagingData is collected; call it from a coroutine that ends with the view.
   */
  suspend fun submitPagingData(pagingData: PagingData<T>) {
    submitData(pagingData)
  }

  override fun getItemViewType(position: Int): Int {
    return if (viewTypeProvider != null) viewTypeProvider.invoke(getItem(position) as T) else super.getItemViewType(position)
  }

  override fun onBindViewHolder(holder: VH, position: Int) {
    val item = getItem(position) as T
    holder.bind(item)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
    return createViewHolder.invoke(parent, viewType)
  }
}
