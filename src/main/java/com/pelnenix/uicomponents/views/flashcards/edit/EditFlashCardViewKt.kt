/*
 * Renders a Compose screen for editing a flashcard set as one lazily built scrolling list: a title
 * header, one editable card per entry in the screen state's card list, and a trailing row for
 * adding a card. Every text value and callback comes in through the state objects, and no text is
 * held here, so typed input only shows up if the caller passes the new value back through the
 * matching onValueChange lambda. The preview functions build sample states with no-op callbacks so
 * the full screen and each row type can be rendered on their own.
 */
package com.pelnenix.uicomponents.views.flashcards.edit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

/**
 * Builds three sample cards and an add row, so the preview shows filled cards as well as an empty
 * one.
 */
@Preview
@Composable
fun EditFlashCardScreenViewPreview() {
    val editFlashCardViewState1 = EditFlashCardViewState(
        title = "1",
        textValueFront = "Looking Good",
        textValueBack = "That's Me",
        placeholderFront = "Enter term",
        placeholderBack = "Enter description",
        onValueChangeFront = {},
        onValueChangeBack = {},
        topRightImageRes = R.drawable.uae_trash_icon,
        onClickTopRightImage = {},
    )
    val editFlashCardViewState2 = EditFlashCardViewState(
        title = "2",
        textValueFront = "Testing Q?",
        textValueBack = "Testing Answer",
        placeholderFront = "Enter term",
        placeholderBack = "Enter description",
        onValueChangeFront = {},
        onValueChangeBack = {},
        topRightImageRes = R.drawable.uae_trash_icon,
        onClickTopRightImage = {},
    )
    // Both texts are empty here, so this card shows its placeholder texts instead of values.
    val editFlashCardViewState3 = EditFlashCardViewState(
        title = "3",
        textValueFront = "",
        textValueBack = "",
        placeholderFront = "Enter term",
        placeholderBack = "Enter description",
        onValueChangeFront = {},
        onValueChangeBack = {},
        topRightImageRes = R.drawable.uae_trash_icon,
        onClickTopRightImage = {},
    )

    // The list order is the display order, since the screen passes this list straight to
    // itemsIndexed.
    val listOfEditCardStates = listOf(
        editFlashCardViewState1,
        editFlashCardViewState2,
        editFlashCardViewState3
    )

    val addEditFlashCardViewState =  AddEditFlashCardViewState(
        text = "Add a card",
        imageRes = R.drawable.ic_add,
        onClick = {},
    )

    EditFlashCardScreenView(
        viewState = EditFlashCardScreenViewState(
            titleTextValue = "Organic Chemistry",
            placeholderTitle = "Enter title",
            onValueChangeTitle = {},
            listOfEditCardsViewStates = listOfEditCardStates,
            addEditFlashCardViewState = addEditFlashCardViewState,
        )
    )
}

/**
 * Takes its state from the caller and draws the header, the cards and the add row in that order;
 * titleTextValue must be updated by the caller inside onValueChangeTitle or the title field will
 * not change.
 */
@Composable
fun EditFlashCardScreenView(
    viewState: EditFlashCardScreenViewState,
) {
    // The list state is remembered, so the scroll position survives recomposition while the
    // viewState is replaced.
    val scrollStateLazy = rememberLazyListState()

    // One value sets both the outer content padding and the gap between items: 16 gives 16.dp
    // around the list edges and 16.dp between the header, each card and the add row.
    val padding = 16

    LazyColumn(
        state = scrollStateLazy,
        contentPadding = PaddingValues(padding.dp),
        verticalArrangement = Arrangement.spacedBy(padding.dp),
    ) {
        // The fixed keys "header" and "addCard" cannot clash with the card keys, which always
        // start with "editFlashCard ".
        item(key = "header") {
            Column(modifier = Modifier.fillMaxSize()) {

                Text(
                    text = "Title",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )

                Spacer(modifier = Modifier.height(4.dp))

                // The field shows viewState.titleTextValue as given and hands each edit to
                // onValueChangeTitle without storing it.
                TextField(
                    value = viewState.titleTextValue,
                    onValueChange = viewState.onValueChangeTitle,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        Text(
                            text = viewState.placeholderTitle,
                            style = HorizonTheme.typography.body1,
                            color = HorizonTheme.colors.neutral_600
                        )
                    },
                )
                // The "*Required" hint is always shown in red; no check on the title is made here.
                Text(
                    text = "*Required",
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.Red,
                    fontSize = 12.sp,
                )

                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = "Flashcards",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        // Card keys come from the position in the list and not from the card itself, so after the
        // card at index 1 of three is removed, the former third card takes the key "editFlashCard
        // 1".
        itemsIndexed(
            items = viewState.listOfEditCardsViewStates,
            key = { i, _ -> "editFlashCard $i" },
        ) { _, item ->

            EditFlashCardItemView(
                state = item
            )
        }

        // The add row is always last and is still shown when the card list is empty.
        item(key = "addCard") {
            AddFlashCardItemView(
                state = viewState.addEditFlashCardViewState
            )
        }

    }
}

@Preview
@Composable
private fun PreviewAddFlashCardItemView() {
    AddFlashCardItemView(
        state =  AddEditFlashCardViewState(
            text = "Add Card",
            imageRes = R.drawable.ic_add,
            onClick = {},
        )
    )
}

/**
 * The whole 56.dp card is clickable and calls state.onClick; the icon and text are laid out in a
 * row and centred vertically.
 */
@Composable
private fun AddFlashCardItemView(
    state: AddEditFlashCardViewState,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable { state.onClick() },
        shape = RoundedCornerShape(12.dp),
        backgroundColor = HorizonTheme.colors.background_000,
        border = BorderStroke(1.dp, Color.LightGray),
        elevation = 0.dp,
        content = {

            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The icon is 44.dp in size with 10.dp padding on each side, which leaves 24.dp
                // for the drawn image. Its content description is fixed and does not follow
                // state.text.
                Icon(
                    painter = painterResource(id = state.imageRes),
                    contentDescription = "Add a card",
                    modifier = Modifier
                        .size(44.dp)
                        .padding(10.dp),
                    tint = HorizonTheme.colors.neutral_800,
                )

                Text(
                    text =  state.text,
                    color =  HorizonTheme.colors.neutral_900,
                )
            }
        }
    )
}

@Preview
@Composable
private fun PreviewEditFlashCardItemView() {
    EditFlashCardItemView(
        state = EditFlashCardViewState(
            title = "1",
            textValueFront = "",
            textValueBack = "",
            placeholderFront = "Enter term",
            placeholderBack = "Enter description",
            onValueChangeFront = {},
            onValueChangeBack = {},
            topRightImageRes = R.drawable.uae_trash_icon,
            onClickTopRightImage = {},
        )
    )
}

/**
 * Draws one card with a tinted header strip that holds the title and the top-right button, then a
 * Front field and a Back field. Each field shows the state's value and reports edits through its
 * own callback.
 */
@Composable
private fun EditFlashCardItemView(
    state: EditFlashCardViewState
) {

    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = HorizonTheme.colors.background_000,
        border = BorderStroke(1.dp, Color.LightGray),
        elevation = 0.dp,
        content = {
            Column(
                modifier = Modifier
                    .padding(bottom = 24.dp, start = 0.dp, end = 0.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // The background comes before the padding in the chain, so the tint fills the full
                // 48.dp strip. The 2.dp top and bottom padding leaves 44.dp for the title and the
                // button.
                Row(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth()
                        .background(HorizonTheme.colors.neutral_050)
                        .padding(start = 16.dp, end = 10.dp, top = 2.dp, bottom = 2.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = state.title,
                        style = HorizonTheme.typography.body1,
                    )

                    // The button is shown always but only enabled when a click handler is set
                    IconButton(
                        onClick = {
                            state.onClickTopRightImage?.invoke()
                        },
                        enabled = state.onClickTopRightImage != null
                    ) {

                        // The icon has no content description, so screen readers get no label for
                        // this button from this code.
                        Icon(
                            painter = painterResource(id = state.topRightImageRes),
                            contentDescription = null,
                        )
                    }
                }

                // The field groups are inset 16.dp on each side, which matches the header strip's
                // 16.dp start padding.
                Column(modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp)) {

                    Text(
                        text = "Front",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )

                    // The Front field is controlled by the caller: it shows textValueFront and
                    // sends each change to onValueChangeFront.
                    TextField(
                        value = state.textValueFront,
                        onValueChange = state.onValueChangeFront,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = {
                            Text(
                                text = state.placeholderFront,
                                style = HorizonTheme.typography.body1,
                                color = HorizonTheme.colors.neutral_600
                            )
                        },
                    )
                }

                Column(modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp)) {

                    Text(
                        text = "Back",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )

                    // The Back field works the same way, using textValueBack and onValueChangeBack
                    // with its own placeholder.
                    TextField(
                        value = state.textValueBack,
                        onValueChange = state.onValueChangeBack,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = {
                            Text(
                                text = state.placeholderBack,
                                style = HorizonTheme.typography.body1,
                                color = HorizonTheme.colors.neutral_600
                            )
                        },
                    )
                }
            }
        }
    )
}
