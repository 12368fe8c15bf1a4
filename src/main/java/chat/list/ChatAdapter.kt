/*
 * Shows the chat stream in a RecyclerView through a ListAdapter that diffs StreamItem lists with
 * ItemDiffCallback. updateItems is the entry point for new data: it copies the list, passes it to
 * the ScrollDownController, records newly arrived items in the VisibilityTracker, and only then
 * stores the copy and calls submitList. getItemViewType maps each StreamItem subclass to a view
 * type, and onCreateViewHolder turns that type into a holder, either by building a view binding by
 * hand from an XML layout or by using the shared Compose container layout. onBindViewHolder reads
 * the tracker to choose a LoadingState for the position, sets content, item and loader visibility
 * to match, and re-attaches a height listener before binding the item.
 */
package chat.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.chat.editor.AiPoweredViewHolder
import app.chat.editor.ComposeEditorViewHolder
import app.chat.editor.ComposeItemViewHolder
import app.chat.editor.ComposeQuestionViewHolder
import app.chat.editor.ListItemViewHolder
import app.chat.editor.LoaderItemVH
import app.chat.editor.MathCardViewHolder
import app.chat.editor.MathViewHolder
import app.chat.editor.NewMessagesDividerViewHolder
import app.chat.editor.QnaItemVH
import app.chat.editor.QuestionCardVH
import app.chat.editor.ResultItemVH
import app.chat.editor.SubjectComposeViewHolder
import app.chat.editor.TextComposeViewHolder
import app.chat.editor.TextMessageViewHolder
import app.chat.editor.WebEditorViewHolder
import app.chat.scroll.LoadingState
import app.chat.scroll.ScrollDownController
import app.chat.scroll.VisibilityTracker
import app.chat.ui.ChatEventForwardLambda
import app.chat.ui.ChatRecyclerViewProvider
import app.chat.ui.ChatViewHolderHeightHandler
import app.chat.ui.StreamItem
import app.stepbystep.StepByStepAnswerVH
import chat.adapter.BaseChatViewHolder
import chat.adapter.ViewportHeightListener
import chat.flashcards.FlashcardDeckBinder
import chat.items.AnswerActionsItem
import chat.items.AssistantTextItem
import chat.items.ErrorItem
import chat.items.FeedbackReasonItem
import chat.items.FlashcardsItem
import chat.items.LoaderItem
import chat.items.MTCTextAnswerItem
import chat.items.MultipleChoiceItem
import chat.items.NewMessagesItem
import chat.items.NextActionsItem
import chat.items.ParagraphAnswerItem
import chat.items.QnaQuestionItem
import chat.items.QuestionStatusItem
import chat.items.AlsaLorItem
import chat.items.StepByStepItem
import chat.items.SubjectConfirmationItem
import chat.items.UserResponseHtmlItem
import chat.items.UserResponseItem
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.databinding.AssistantHtmlBinding
import com.pelnenix.feature.chat.impl.databinding.ComposeItemBinding
import com.pelnenix.feature.chat.impl.databinding.DividerBinding
import com.pelnenix.feature.chat.impl.databinding.FeedbacksBinding
import com.pelnenix.feature.chat.impl.databinding.FlashcardsBinding
import com.pelnenix.feature.chat.impl.databinding.MathBinding
import com.pelnenix.feature.chat.impl.databinding.QuestionCardBinding
import com.pelnenix.feature.chat.impl.databinding.SbsAnswerBinding
import com.pelnenix.feature.chat.impl.databinding.SearchAllHeaderBinding
import com.pelnenix.math_webview.MathWebView
import com.pelnenix.uicomponents.loaders.PelnenixLoader
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * isCompact is passed only to the math card and step-by-step holders; itemStore receives every new
 * list from updateItems and gets an items provider backed by this adapter when the adapter is
 * constructed.
 */
internal class ChatAdapter(
    val chatListener: ChatEventForwardLambda,
    val isCompact: Boolean,
    val recyclerProvider: ChatRecyclerViewProvider,
    val itemStore: ScrollDownController,
    val onItemBound: ChatViewHolderHeightHandler,
) : ListAdapter<StreamItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Holds the last list accepted by updateItems. getItemCount, getItemViewType and
     * onBindViewHolder index into this list rather than ListAdapter's currentList, and updateItems
     * assigns it before calling submitList.
     */
    var items = ArrayList<StreamItem>()
    /**
     * Shared by updateItems, which adds new items to visibleItems, and onBindViewHolder, which
     * reads visibleItems and firstPendingIndex and records a holder for each bound item.
     */
    val loadingTracker: VisibilityTracker = VisibilityTracker(ItemsSnapshotProvider(this))

    init {
        // Runs during construction, so the controller can reach the adapter before the first
        // updateItems call.
        itemStore.itemsProvider = ItemsProvider(this)
    }

    /**
     * commitCallback is handed to submitList only when the list changed; if the new contents equal
     * the current list, nothing happens and the callback is never run.
     */
    fun updateItems(
        items: ArrayList<StreamItem>,
        isActive: Boolean,
        commitCallback: Runnable?
    ) = run {
        // The copy keeps later changes to the caller's list from reaching the stored list, the
        // controller or the differ. The inequality check compares the lists element by element, so
        // a new list instance with equal items is ignored.
        val chatList = ArrayList(items)

        if (this.items != chatList) {

            val oldItems = this.items

            // This reads the old list, before it is replaced. For example, if isActive is false
            // and the previous list held one dismissible item, shouldAddToDismissed is false and
            // the new items are not added. With no dismissible items, or while active, they are
            // all added.
            val dismissibleItems = oldItems.filter { it.isDismissible }
            val shouldAddToDismissed = isActive || dismissibleItems.isEmpty()

            itemStore.items = chatList
            // All items of the new list go in, not only the new ones; converting with toSet
            // collapses duplicates before addAll.
            if (shouldAddToDismissed) itemStore.dismissedIds.addAll(chatList.toSet())

            // updateCount is called only when the controller reports the list is not at the
            // bottom; at the bottom the count is left alone.
            if (itemStore.isAtBottom().not()) {
                itemStore.updateCount()
            }

            // side effect to mark it as visible!
            val tracker = loadingTracker
            // An item counts as new only if no item already in the tracker matches it by
            // isSameItem and the tracker does not report it as pending. This runs before
            // submitList, so the items are already tracked when their holders are bound.
            val newItems = chatList.filter { item ->
                tracker.items.none { item.isSameItem(it) } && !tracker.matchesPending(item)
            }
            // In onBindViewHolder, membership in visibleItems makes isTracked true, which keeps an
            // item out of the Ready branch.
            tracker.visibleItems.addAll(newItems)

            // This is assigned before submitList, so any bind triggered by the submit reads
            // positions from the new list.
            this.items = chatList

            submitList(chatList, commitCallback)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Several types use layout resource ids directly and the rest use holder constants. All of
     * these values must be distinct, because onCreateViewHolder takes the first branch that
     * matches. A position past the end, or an unlisted item class, gives -1, which reaches the
     * else branch there unless a constant equals -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            is AssistantTextItem -> TextComposeViewHolder.VIEW_TYPE
            is QnaQuestionItem -> R.layout.cht_question_card_item
            is ParagraphAnswerItem -> R.layout.cht_assistant_html_item
            is MTCTextAnswerItem -> R.layout.cht_mtc_text_answer_item
            is StepByStepItem -> R.layout.cht_sbs_answer_item
            is NewMessagesItem -> R.layout.cht_new_messages_item
            is AlsaLorItem -> ListItemViewHolder.VIEW_TYPE
            is UserResponseItem -> ResultItemVH.DEFAULT_VIEW_TYPE
            is UserResponseHtmlItem -> WebEditorViewHolder.VIEW_TYPE
            is QuestionStatusItem -> QnaItemVH.DEFAULT_VIEW_TYPE
            is LoaderItem -> LoaderItemVH.DEFAULT_VIEW_TYPE
            is ErrorItem -> ComposeEditorViewHolder.VIEW_TYPE
            is FeedbackReasonItem -> TextMessageViewHolder.VIEW_TYPE
            is FlashcardsItem -> FlashcardDeckBinder.viewType
            is NextActionsItem -> ComposeItemViewHolder.VIEW_TYPE
            is MultipleChoiceItem -> AiPoweredViewHolder.VIEW_TYPE
            is SubjectConfirmationItem -> SubjectComposeViewHolder.VIEW_TYPE
            is AnswerActionsItem -> ComposeQuestionViewHolder.VIEW_TYPE
            else -> -1
        }
    }

    /**
     * Each bind resets the holder, picks one of three LoadingStates from its position and the
     * tracker, applies the matching visibility, swaps the layout listener, and binds the item only
     * when the position still has one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is an unchecked cast, so every holder created by onCreateViewHolder must extend
        // BaseChatViewHolder or binding throws a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        holder as BaseChatViewHolder<StreamItem>
        // getOrNull tolerates a position outside the stored list. In that case the holder still
        // gets its visibility and listener set, but bind is skipped.
        val item = items.getOrNull(position)
        val isTracked = item in loadingTracker.visibleItems
        // The weak reference lets the map point to the holder for this item without keeping a
        // recycled holder reachable through the map.
        if (item != null) loadingTracker.streamItemViewHolderMap[item] = WeakReference(holder)
        // Worked example with firstPendingIndex 5: position 5 is Loading; position 3 is Ready if
        // untracked and Invisible if tracked; position 7 is Invisible whatever its tracking.
        // firstPendingIndex is called once for each branch tested, so both calls must return the
        // same value.
        val isReady = when {
            position == loadingTracker.firstPendingIndex() -> LoadingState.Loading
            position <= loadingTracker.firstPendingIndex() && !isTracked -> LoadingState.Ready
            else -> LoadingState.Invisible
        }

        Timber.tag("chat")
        Timber.d("Binding chat item: [$item], isReady: [$isReady]")

        // Holders are reused across positions, so the flag from a previous item is cleared before
        // this item is bound.
        holder.bound = false
        // Content shows only in Ready. The whole row is hidden only in Invisible, so a Loading row
        // keeps its space and frame but hides its content behind the loader.
        holder.getContentView()?.visibility = if (isReady == LoadingState.Ready) View.VISIBLE else View.INVISIBLE
        holder.itemView.visibility = if (isReady == LoadingState.Invisible) View.INVISIBLE else View.VISIBLE

        // The loader is optional per holder; holders that return null get no loader handling.
        if (isReady == LoadingState.Loading) {
            holder.getLoader()?.show()
        } else {
            holder.getLoader()?.hide()
        }

        // A recycled holder still has the listener from its previous bind. Removing it first keeps
        // the observer from collecting one listener per bind, with stale ones still reporting for
        // items the holder no longer shows.
        val observer = holder.itemView.viewTreeObserver
        holder.layoutListener?.also { listener ->
            observer.removeOnGlobalLayoutListener(listener)
        }

        // The listener takes the holder and this item, which may be null, so it must cope with a
        // missing item.
        holder.layoutListener = ViewportHeightListener(holder, item)
        observer.addOnGlobalLayoutListener(holder.layoutListener)
        if (item != null) holder.bind(item)
    }

    /**
     * XML-backed types inflate their own layout, look up every required child and build the
     * binding through its constructor. Compose-backed types all share the container layout from
     * inflateComposeItem and differ only in the holder class.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val vh =
            when (viewType) {
                R.layout.cht_question_card_item -> {
                    // Each lookup throws as soon as a required id is missing, naming that id, so a
                    // layout edit that drops a view fails at holder creation rather than during
                    // bind.
                    val view = inflater.inflate(R.layout.cht_question_card_item, parent, false)
                    val cardTitle = requireChildView<TextView>(view, R.id.cardTitle)
                    val cardTitleContainer = requireChildView<ConstraintLayout>(view, R.id.cardTitleContainer)
                    val confirmationButtons = requireChildView<ComposeView>(view, R.id.confirmationButtons)
                    val contentContainer = requireChildView<LinearLayout>(view, R.id.contentContainer)
                    val editQuestionBtn = requireChildView<TextView>(view, R.id.editQuestionBtn)
                    val editorImage = requireChildView<ImageView>(view, R.id.editorImage)
                    val editorWebView = requireChildView<WebView>(view, R.id.editorWebView)
                    val itemTitle = requireChildView<TextView>(view, R.id.itemTitle)
                    val matchContainer = requireChildView<ComposeView>(view, R.id.match_container)
                    val mathWebView = requireChildView<MathWebView>(view, R.id.mathWebView)
                    val questionCard = requireChildView<LinearLayout>(view, R.id.questionCard)
                    val questionLoader = requireChildView<PelnenixLoader>(view, R.id.questionLoader)
                    val senderIcon = requireChildView<ImageView>(view, R.id.senderIcon)
                    val transcriptionContent = requireChildView<MathWebView>(view, R.id.transcriptionContent)
                    // The cast requires the layout's root to be a ConstraintLayout; any other root
                    // throws a ClassCastException here.
                    val binding = QuestionCardBinding(
                        view as ConstraintLayout,
                        cardTitle,
                        cardTitleContainer,
                        confirmationButtons,
                        contentContainer,
                        editQuestionBtn,
                        editorImage,
                        editorWebView,
                        itemTitle,
                        matchContainer,
                        mathWebView,
                        questionCard,
                        questionLoader,
                        senderIcon,
                        transcriptionContent
                    )
                    QuestionCardVH(binding)
                }

                R.layout.cht_assistant_html_item -> {
                    val view = inflater.inflate(R.layout.cht_assistant_html_item, parent, false)
                    val answerCard = requireChildView<ConstraintLayout>(view, R.id.answerCard)
                    val badgeIconEnd = requireChildView<ImageView>(view, R.id.badgeIconEnd)
                    val badgeIconStart = requireChildView<ImageView>(view, R.id.badgeIconStart)
                    val blurredAnswerImage = requireChildView<ImageView>(view, R.id.blurredAnswerImage)
                    val cardTitle = requireChildView<TextView>(view, R.id.cardTitle)
                    // The root view is passed twice to AssistantHtmlBinding, as the binding root
                    // and again in the later constructor position, so both fields refer to the
                    // same view.
                    val root = view as ConstraintLayout
                    val feedbackPercentageView = requireChildView<TextView>(view, R.id.feedbackPercentageView)
                    // The feedback block is an included layout, so its own binding is created from
                    // the found child with FeedbacksBinding.bind and nested inside this one.
                    val feedbacks = FeedbacksBinding.bind(requireChildView<View>(view, R.id.feedbacksView))
                    val itemLoader = requireChildView<PelnenixLoader>(view, R.id.itemLoader)
                    val mathWebView = requireChildView<MathWebView>(view, R.id.mathWebView)
                    val senderIcon = requireChildView<ImageView>(view, R.id.senderIcon)
                    val binding = AssistantHtmlBinding(
                        root,
                        answerCard,
                        badgeIconEnd,
                        badgeIconStart,
                        blurredAnswerImage,
                        cardTitle,
                        root,
                        feedbackPercentageView,
                        feedbacks,
                        itemLoader,
                        mathWebView,
                        senderIcon
                    )
                    MathCardViewHolder(binding, isCompact)
                }

                R.layout.cht_mtc_text_answer_item -> {
                    val view = inflater.inflate(R.layout.cht_mtc_text_answer_item, parent, false)
                    val itemLoader = requireChildView<PelnenixLoader>(view, R.id.itemLoader)
                    val mathWebView = requireChildView<MathWebView>(view, R.id.mathWebView)
                    // The result is not stored, but the lookup still makes inflation fail if
                    // senderIcon is absent from the layout.
                    requireChildView<ImageView>(view, R.id.senderIcon)
                    val binding = MathBinding(view as ConstraintLayout, itemLoader, mathWebView)
                    MathViewHolder(binding)
                }

                R.layout.cht_sbs_answer_item -> {
                    val view = inflater.inflate(R.layout.cht_sbs_answer_item, parent, false)
                    // The wrapper lookups here and for blurredAnswerImageWrapper only check that
                    // the views exist; the binding is built from the other children.
                    requireChildView<LinearLayout>(view, R.id.answerContentWrapper)
                    val badgeIconEnd = requireChildView<ImageView>(view, R.id.badgeIconEnd)
                    val badgeIconStart = requireChildView<ImageView>(view, R.id.badgeIconStart)
                    val blurredAnswerImage = requireChildView<ImageView>(view, R.id.blurredAnswerImage)
                    requireChildView<FrameLayout>(view, R.id.blurredAnswerImageWrapper)
                    val contentGroup = requireChildView<Group>(view, R.id.contentGroup)
                    val expertTitle = requireChildView<TextView>(view, R.id.expert_title)
                    val feedbackPercentageView = requireChildView<TextView>(view, R.id.feedbackPercentageView)
                    val feedbacks = FeedbacksBinding.bind(requireChildView<View>(view, R.id.feedbacksView))
                    val finalAnswerLayout = requireChildView<LinearLayoutCompat>(view, R.id.finalAnswerLayout)
                    val finalAnswerTitle = requireChildView<TextView>(view, R.id.finalAnswerTitle)
                    val finalAnswerWebView = requireChildView<MathWebView>(view, R.id.finalAnswerWebView)
                    val itemLoader = requireChildView<PelnenixLoader>(view, R.id.itemLoader)
                    val itemsRv = requireChildView<RecyclerView>(view, R.id.itemsRv)
                    val sbsAnswerTitle = requireChildView<TextView>(view, R.id.sbsAnswerTitle)
                    val senderIcon = requireChildView<ImageView>(view, R.id.senderIcon)
                    val binding = SbsAnswerBinding(
                        view as ConstraintLayout,
                        badgeIconEnd,
                        badgeIconStart,
                        blurredAnswerImage,
                        contentGroup,
                        expertTitle,
                        feedbackPercentageView,
                        feedbacks,
                        finalAnswerLayout,
                        finalAnswerTitle,
                        finalAnswerWebView,
                        itemLoader,
                        itemsRv,
                        sbsAnswerTitle,
                        senderIcon
                    )
                    // isCompact is fixed when the holder is created, so changing it requires a new
                    // adapter.
                    StepByStepAnswerVH(
                        binding,
                        isCompact
                    )
                }

                R.layout.cht_new_messages_item -> {
                    val view = inflater.inflate(R.layout.cht_new_messages_item, parent, false)
                    val text = requireChildView<TextView>(view, R.id.text)
                    val binding = DividerBinding(view as LinearLayout, text)
                    NewMessagesDividerViewHolder(binding)
                }

                ListItemViewHolder.VIEW_TYPE -> {
                    // The Compose types from here on inflate the same container layout and differ
                    // only in the holder class.
                    val binding = inflateComposeItem(parent)
                    ListItemViewHolder(binding)
                }

                ResultItemVH.DEFAULT_VIEW_TYPE -> {
                    val binding = inflateComposeItem(parent)
                    ResultItemVH(binding)
                }

                WebEditorViewHolder.VIEW_TYPE -> {
                    val view = inflater.inflate(R.layout.cht_user_response_html_item, parent, false)
                    val imageContent = requireChildView<ComposeView>(view, R.id.image_content)
                    val itemLoader = requireChildView<PelnenixLoader>(view, R.id.itemLoader)
                    requireChildView<ImageView>(view, R.id.senderIcon)
                    val webView = requireChildView<WebView>(view, R.id.webView)
                    val binding = SearchAllHeaderBinding(view as ConstraintLayout, imageContent, itemLoader, webView)
                    WebEditorViewHolder(binding)
                }

                QnaItemVH.DEFAULT_VIEW_TYPE -> {
                    val binding = inflateComposeItem(parent)
                    QnaItemVH(binding)
                }

                LoaderItemVH.DEFAULT_VIEW_TYPE -> {
                    val binding = inflateComposeItem(parent)
                    LoaderItemVH(binding)
                }

                ComposeEditorViewHolder.VIEW_TYPE -> {
                    val binding = inflateComposeItem(parent)
                    ComposeEditorViewHolder(binding)
                }

                TextMessageViewHolder.VIEW_TYPE -> {
                    val binding = inflateComposeItem(parent)
                    TextMessageViewHolder(binding)
                }

                FlashcardDeckBinder.viewType -> {
                    // The adapter never receives the pager's own adapter; setting it up is left to
                    // the holder.
                    val view = inflater.inflate(R.layout.cht_flashcards_item_vh, parent, false)
                    val contentGroup = requireChildView<Group>(view, R.id.contentGroup)
                    val itemLoader = requireChildView<PelnenixLoader>(view, R.id.itemLoader)
                    val pagerWrapper = requireChildView<ConstraintLayout>(view, R.id.pagerWrapper)
                    val poweredBy = requireChildView<TextView>(view, R.id.powered_by)
                    val senderIcon = requireChildView<ImageView>(view, R.id.senderIcon)
                    val title = requireChildView<TextView>(view, R.id.title)
                    val viewPager = requireChildView<ViewPager2>(view, R.id.view_pager)
                    val binding = FlashcardsBinding(
                        view as ConstraintLayout,
                        contentGroup,
                        itemLoader,
                        pagerWrapper,
                        poweredBy,
                        senderIcon,
                        title,
                        viewPager
                    )
                    FlashcardDeckBinder(binding)
                }

                AiPoweredViewHolder.VIEW_TYPE -> {
                    val binding = inflateComposeItem(parent)
                    AiPoweredViewHolder(binding)
                }

                ComposeItemViewHolder.VIEW_TYPE -> {
                    val binding = inflateComposeItem(parent)
                    ComposeItemViewHolder(binding)
                }

                ComposeQuestionViewHolder.VIEW_TYPE -> {
                    val binding = inflateComposeItem(parent)
                    ComposeQuestionViewHolder(binding)
                }

                SubjectComposeViewHolder.VIEW_TYPE -> {
                    val binding = inflateComposeItem(parent)
                    SubjectComposeViewHolder(binding)
                }

                else -> { // TextComposeViewHolder.VIEW_TYPE
                    // This branch catches TextComposeViewHolder.VIEW_TYPE and every other type not
                    // matched above, including -1 from getItemViewType unless a constant above
                    // equals it.
                    val binding = inflateComposeItem(parent)
                    TextComposeViewHolder(binding)
                }
            }

        // Both listeners are attached once, when the holder is created, and stay with it across
        // rebinds. ItemUpdater also receives the holder it belongs to.
        vh.clickListener = ItemEventHandler(this)
        vh.itemActionListener = ItemUpdater(this, vh)
        return vh
    }

    companion object {

        /**
         * JvmStatic exposes this as a static method, and it is not private, so code outside this
         * adapter can create the same Compose container binding.
         */
        @JvmStatic
        fun inflateComposeItem(parent: ViewGroup): ComposeItemBinding {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // passed only so the layout parameters resolve against it.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cht_compose_item_vh, parent, false)
            val container = requireChildView<ComposeView>(view, R.id.container)
            return ComposeItemBinding(view as FrameLayout, container)
        }

        // Looks up a child view of an inflated layout, failing on the first one that is missing.
        private fun <T : View> requireChildView(root: View, id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

}
