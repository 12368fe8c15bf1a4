/*
 * Hosts the library screen: an activity that binds navigation to its lifecycle and sets Compose
 * content with a top bar, a banner, and a tab row above a horizontal pager of library item lists.
 * State flows one way. ExampleLibraryViewModel's view state and subscription flag are collected in
 * libraryScreen and passed down as plain values, and user actions travel back up as lambdas that
 * call view-model methods. Effects started once per composition trigger the load and turn paywall
 * requests and back events into startActivity and finish. Tab selection lives in the view state
 * and drives both the tab row and the pager, and swipes are reported back through changeTab.
 */
package com.example.impl.ui

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelnenix.feature.examplelibrary.impl.R
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.horizon.HorizonTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import content.LibraryItem
import navigation3.Router as AppRouter
import com.example.impl.ui.RouterProvider
import navigationprovider.CiceroneProvider
import navigationprovider.getCicerone
import navigator.NavigatorHolder as NavigatorLifecycleBinder
import viewstate.MainViewState

@AndroidEntryPoint
class ExampleLibraryActivity : Hilt_ExampleLibraryActivity(), RouterProvider {

    @Inject
    lateinit var paywallFactory: IAPPaywallFactory

    @Inject
    lateinit var ciceroneProvider: CiceroneProvider

    /**
     * A property named router would generate a JVM getter called getRouter, clashing with the
     * override below, so the getter is renamed.
     */
    @get:JvmName("lazyRouter")
    private val router: AppRouter by lazy {
        // Resolved on first access; this must happen after injection has set ciceroneProvider, or
        // reading the lateinit field throws.
        ciceroneProvider.getCicerone<AppRouter>().router
    }

    override fun getRouter(): AppRouter = router

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before anything below: Hilt injects the lateinit fields inside the generated
        // base class's onCreate, and the following lines read them.
        super.onCreate(savedInstanceState)
        // Matches the status bar to the secondary_050 background used by the top bar and banner.
        window.statusBarColor = ContextCompat.getColor(this, R.color.horizon_secondary_050)

        // The returned object is not stored. The binder receives the activity's lifecycle, its
        // fragment manager and android.R.id.content as the container id.
        NavigatorLifecycleBinder(
            lifecycle,
            ciceroneProvider,
            this,
            supportFragmentManager,
            android.R.id.content
        )

        // Places the composable tree in the activity's content view, the same container id handed
        // to the navigator binder above.
        setContent {
            HorizonTheme {
                libraryScreen()
            }
        }
    }

    //region composables

    @Composable
    fun libraryScreen(viewModel: ExampleLibraryViewModel = hiltViewModel()) {
        // Both flows are collected only while the lifecycle is at least STARTED, and each new
        // value recomposes the screen.
        val mainViewState by viewModel.viewState.collectAsStateWithLifecycle()
        val isSubscribed by viewModel.isSubscribed.collectAsStateWithLifecycle()

        // Keyed on Unit, so the load runs once when libraryScreen enters composition, not on each
        // recomposition. A recreated activity composes again and runs it again.
        LaunchedEffect(Unit) {
            viewModel.loadLibrary()
        }
        LaunchedEffect(Unit) {
            // Each emitted source opens the paywall as a new activity. The collection is cancelled
            // when this composable leaves composition, so requests emitted after that are not
            // handled here.
            viewModel.paywallRequests.collect { source ->
                startActivity(paywallFactory.createIntent(this@ExampleLibraryActivity, source))
            }
        }
        LaunchedEffect(Unit) {
            // Only NavigateBack closes the activity; this collector ignores every other
            // LibraryEvent value.
            viewModel.backEventsFlow.collect { if (it is LibraryEvent.NavigateBack) finish() }
        }
        // System back goes to the view model instead of finishing directly, so system back and the
        // top bar arrow share one path. The activity finishes only through the backEventsFlow
        // collector above.
        BackHandler {
            viewModel.onBackClicked()
        }

        // Remembered here, above the pager, so the top-subjects list keeps its scroll position
        // when its page leaves composition and later returns.
        val listState = rememberLazyListState()
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                topBar(
                    isSubscribed = isSubscribed,
                    onBackClicked = { viewModel.onBackClicked() },
                    onSubscribeClicked = { viewModel.onSubscribeClicked(it) }
                )
            },
            backgroundColor = HorizonTheme.colors.neutral_000
        ) { _ ->
            mainContent(
                mainViewState = mainViewState,
                seeMoreQuestionsClicked = { viewModel.onSeeMoreQuestionsClicked(it) },
                changeTab = { viewModel.onTabChanged(it) },
                onItemClicked = { viewModel.onItemClicked(it) },
                listState = listState
            )
        }
    }

    /**
     * mainViewState.items is an ordered list of entries whose key is a tab title and whose value
     * is that tab's items, so tab index and page index always name the same entry.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun TabsAndPagerView(
        modifier: Modifier,
        mainViewState: MainViewState,
        seeMoreQuestionsClicked: (String) -> Unit,
        changeTab: (Int) -> Unit,
        onItemClicked: (LibraryItem) -> Unit,
        listState: LazyListState
    ) {
        // The page count equals the number of tab entries, so page N shows entry N of
        // mainViewState.items.
        val pagerState = rememberPagerState {
            mainViewState.items.size
        }

        // Keeps the pager on the selected tab.
        LaunchedEffect(mainViewState.selectedTabIndex) {
            // Tab clicks report through changeTab, and selection flows from the view state to the
            // pager; a swipe reports back through the effect below.
            pagerState.animateScrollToPage(mainViewState.selectedTabIndex)
        }

        // A swipe selects the page's tab once the pager settles on it.
        LaunchedEffect(pagerState.settledPage) {
            // settledPage changes only when a drag or animation comes to rest, so pages passed
            // over mid-swipe are not reported. This also runs on first composition with the
            // pager's starting page, 0. Example: tapping tab 2 calls changeTab(2),
            // selectedTabIndex becomes 2, the effect above animates to page 2, and when it settles
            // changeTab(2) is reported a second time.
            changeTab(pagerState.settledPage)
        }

        Column(modifier = modifier) {
            // The indicator is positioned from selectedTabIndex in the view state, not from the
            // pager's scroll offset, so it moves when the selection changes rather than following
            // a drag. Its percent shape rounds only the two top corners.
            TabRow(
                selectedTabIndex = mainViewState.selectedTabIndex,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                backgroundColor = HorizonTheme.colors.secondary_050,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier
                            .tabIndicatorOffset(tabPositions[mainViewState.selectedTabIndex])
                            .clip(RoundedCornerShape(75, 75, 0, 0)),
                        height = 4.dp,
                        color = HorizonTheme.colors.primary
                    )
                }
            ) {
                // One Tab per entry, in list order. Each entry key serves as the label here and,
                // in the pager, decides which list layout the page uses.
                mainViewState.items.forEachIndexed { index, entry ->
                    val selected = index == mainViewState.selectedTabIndex
                    Tab(
                        selected = selected,
                        onClick = { changeTab(index) },
                        text = {
                            Text(
                                text = entry.key,
                                color = if (selected) HorizonTheme.colors.primary else HorizonTheme.colors.neutral_950,
                                style = HorizonTheme.typography.body2
                            )
                        }
                    )
                }
            }
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                val libraryItems = mainViewState.items[page].value
                // The title is compared with localized string resources, so the layout choice
                // follows the current locale's text. A title matching none of the three leaves the
                // page empty.
                val tabTitle = mainViewState.items[page].key

                if (tabTitle == stringResource(R.string.try_it_out)) {
                    // The try-it-out and most-viewed pages render the same flat list, and each
                    // subjectList call remembers its own scroll state.
                    subjectList(
                        libraryItemsList = libraryItems,
                        mainViewState = mainViewState,
                        onItemClicked = onItemClicked
                    )
                } else if (tabTitle == stringResource(R.string.most_viewed)) {
                    subjectList(
                        libraryItemsList = libraryItems,
                        mainViewState = mainViewState,
                        onItemClicked = onItemClicked
                    )
                } else if (tabTitle == stringResource(R.string.top_subjects)) {
                    // Only this branch receives the hoisted listState from libraryScreen, so only
                    // the grouped list keeps its scroll position across page changes.
                    groupedListView(
                        libraryItemsList = libraryItems,
                        seeMoreQuestionsClicked = seeMoreQuestionsClicked,
                        mainViewState = mainViewState,
                        onItemClicked = onItemClicked,
                        listState = listState
                    )
                }
            }
        }
    }

    @Composable
    fun topBar(
        isSubscribed: Boolean,
        onBackClicked: () -> Unit,
        onSubscribeClicked: (String) -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(HorizonTheme.colors.secondary_050),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding comes before clickable in the chain, so the tappable area is the icon itself
            // and not the 16.dp ring around it.
            Image(
                painter = painterResource(R.drawable.horizon_arrow_left),
                contentDescription = "back",
                modifier = Modifier
                    .testTag("close_screen")
                    .padding(16.dp)
                    .clickable { onBackClicked() },
                colorFilter = ColorFilter.tint(HorizonTheme.colors.neutral_950)
            )
            Text(
                text = stringResource(R.string.library_screen_title),
                style = HorizonTheme.typography.body1Bold
            )
            // The weighted spacer takes all leftover width, pushing the subscribe action to the
            // trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            // The subscribe prompt is hidden once subscribed. Its displayed localized text is
            // passed to onSubscribeClicked, which libraryScreen forwards to
            // viewModel.onSubscribeClicked.
            if (!isSubscribed) {
                val subscribeText = stringResource(R.string.library_screen_subscribe)
                Text(
                    text = subscribeText,
                    modifier = Modifier.clickable { onSubscribeClicked(subscribeText) },
                    color = HorizonTheme.colors.secondary,
                    style = HorizonTheme.typography.body1Medium
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }

    /**
     * The text and image columns split the width 4:1 after the fixed 24, 16 and 24 dp spacers. For
     * example, a 360.dp row leaves 296.dp, giving 236.8.dp and 59.2.dp.
     */
    @Composable
    fun bannerView() {
        Row(
            modifier = Modifier
                .background(HorizonTheme.colors.secondary_050)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Spacer(modifier = Modifier.width(24.dp))
            Column(modifier = Modifier.weight(4f)) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.library_banner_title),
                    textAlign = TextAlign.Start,
                    style = HorizonTheme.typography.body1Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.library_banner_text),
                    textAlign = TextAlign.Start,
                    style = HorizonTheme.typography.body2
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column(modifier = Modifier.weight(1f)) {
                Spacer(modifier = Modifier.height(16.dp))
                // With a null content description, accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(R.drawable.ic_example_library_books),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(24.dp))
        }
    }

    /**
     * Builds one section per subject, in the order each subject first appears in libraryItemsList,
     * because groupBy keeps insertion order.
     */
    @Composable
    fun groupedListView(
        libraryItemsList: List<LibraryItem>,
        seeMoreQuestionsClicked: (String) -> Unit,
        mainViewState: MainViewState,
        onItemClicked: (LibraryItem) -> Unit,
        listState: LazyListState
    ) {

        // Each subject keeps the two items with the highest questionCount. For example, counts 5,
        // 9 and 2 under one subject keep 9 then 5, and ties keep their input order because the
        // sort is stable. This grouping is not remembered, so it is rebuilt on every
        // recomposition.
        val groupedItems = libraryItemsList.groupBy { it.subject }.mapValues { (_, subjectCards) ->
            subjectCards.sortedByDescending { it.questionCount }.take(2).map {
                CardItemWrapper(
                    it,
                    it.getDisplayText(LocalContext.current)
                )
            }
        }

        LazyColumn(
            modifier = Modifier.background(HorizonTheme.colors.neutral_000),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // Rows are emitted without keys, so the list identifies them by position, and the
            // hoisted listState restores scroll by index.
            for ((key, curSubjectCards) in groupedItems) {

                // Tapping a subject header sends the subject key to seeMoreQuestionsClicked, which
                // libraryScreen forwards to the view model.
                item {
                    Text(
                        text = key,
                        style = HorizonTheme.typography.body1Bold,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { seeMoreQuestionsClicked(key) }
                    )
                }

                items(curSubjectCards) { cardItem ->
                    Text(
                        text = cardItem.displayText,
                        style = HorizonTheme.typography.body2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemClicked(cardItem.item) }
                    )
                }
            }
        }
    }

    /**
     * Shows every item of the page in input order, with no grouping or limit. Its scroll state is
     * remembered inside the page, so it starts at the top again after the page leaves composition.
     */
    @Composable
    fun subjectList(
        libraryItemsList: List<LibraryItem>,
        mainViewState: MainViewState,
        onItemClicked: (LibraryItem) -> Unit
    ) {
        val wrappedItems = libraryItemsList.map {
            CardItemWrapper(
                it,
                it.getDisplayText(LocalContext.current)
            )
        }

        LazyColumn(
            modifier = Modifier.background(HorizonTheme.colors.neutral_000),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
        ) {
            items(wrappedItems) { cardItem ->
                Text(
                    text = cardItem.displayText,
                    style = HorizonTheme.typography.body2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClicked(cardItem.item) }
                )
            }
        }
    }

    @Composable
    fun mainContent(
        mainViewState: MainViewState,
        seeMoreQuestionsClicked: (String) -> Unit,
        changeTab: (Int) -> Unit,
        onItemClicked: (LibraryItem) -> Unit,
        listState: LazyListState
    ) {
        // The banner sits outside the pager, so it stays fixed while pages swipe. weight(1f) gives
        // the tabs and pager all the height left after the banner and the 12.dp gap.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(HorizonTheme.colors.secondary_050)
        ) {
            bannerView()
            Spacer(modifier = Modifier.height(12.dp))
            TabsAndPagerView(
                Modifier.weight(1f),
                mainViewState,
                seeMoreQuestionsClicked,
                changeTab,
                onItemClicked,
                listState
            )
        }
    }

    /**
     * Shows a header and every item, not just two, for one subject. The items come from the entry
     * whose key equals the localized top-subjects title. If that entry or the subject is absent,
     * only the header is shown.
     */
    @Composable
    fun topSubjectsView(
        subject: String,
        mainViewState: MainViewState,
        onItemClicked: (LibraryItem) -> Unit
    ) {
        val topSubjects = stringResource(R.string.top_subjects)
        val items = mainViewState.items
            .find { it.key == topSubjects }
            ?.value

        val topSubjectsGroupItems = items
            ?.groupBy { it.subject }
            ?.mapValues {
                it.value
                    .sortedByDescending { it.questionCount }
                    .map {
                        CardItemWrapper(
                            it,
                            it.getDisplayText(LocalContext.current)
                        )
                    }
            }

        val topSubjectItems = topSubjectsGroupItems?.get(subject)
        // A known subject name picks a bold count label and a localized description. Any other
        // name gives a label with an empty bold part and an empty description.
        val description = when (subject) {
            "Computer Science" -> Pair(
                first = buildQuestionCountLabel("8.2"),
                second = stringResource(R.string.library_subject_computer_science_description)
            )
            "Economics" -> Pair(
                first = buildQuestionCountLabel("6.1"),
                second = stringResource(R.string.library_subject_economics_description)
            )
            "Chemistry" -> Pair(
                first = buildQuestionCountLabel("11"),
                second = stringResource(R.string.library_subject_chemistry_description)
            )
            "Accounting" -> Pair(
                first = buildQuestionCountLabel("6.7"),
                second = stringResource(R.string.library_subject_account_description)
            )
            "Operations Management" -> Pair(
                first = buildQuestionCountLabel("6.0"),
                second = stringResource(R.string.library_subject_operations_management_description)
            )
            "Statistics and Probability" -> Pair(
                first = buildQuestionCountLabel("10.3"),
                second = stringResource(R.string.library_subject_statistics_and_probability_description)
            )
            else -> Pair(
                first = buildQuestionCountLabel(""),
                second = ""
            )
        }

        LazyColumn(
            state = rememberLazyListState(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
        ) {
            item {
                Column {
                    Text(text = subject, style = HorizonTheme.typography.body1Bold)
                    Text(text = description.first, style = HorizonTheme.typography.body2)
                    Text(text = description.second, style = HorizonTheme.typography.body2)
                }
            }

            if (topSubjectItems != null) {
                items(topSubjectItems) { cardItem ->
                    Text(
                        text = cardItem.displayText,
                        style = HorizonTheme.typography.body2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemClicked(cardItem.item) }
                    )
                }
            }
        }
    }
    //endregion


    companion object {

        /**
         * Must be composable because it reads a string resource. It wraps the count in parentheses
         * with only the count bold and appends the localized suffix directly, with no space. For a
         * count X and suffix S the text reads "(X" then S then ")", and an empty count gives "("
         * then S then ")".
         */
        @Composable
        fun buildQuestionCountLabel(questionsCount: String): AnnotatedString {
            val questionsText =
                stringResource(R.string.library_subject_millions_questions)
            return buildAnnotatedString {
                append("(")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(questionsCount)
                }
                append("$questionsText)")
            }
        }
    }

}
