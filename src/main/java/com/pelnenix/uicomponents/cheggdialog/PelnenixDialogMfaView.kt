/*
 * Builds a six-box one-time-code entry row in Jetpack Compose and reports the full code once every
 * box is filled. PelnenixDialogMfaView keeps a shared array with one slot per box. Each MfaChar
 * writes its current text into its slot, then calls checkIfCompleted, which joins the slots and
 * calls onValueEntered only when the result is six characters long. Focus moves along a fixed
 * chain of FocusRequesters: entering text moves to the next box, Tab is taken over to move
 * forward, and Backspace in an empty box moves back.
 */
package com.pelnenix.uicomponents.cheggdialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun PelnenixDialogMfaView(
    onValueEntered: (String) -> Unit
) {
    // Six requesters are destructured here. The focusProperties on each box link them, so
    // moveFocus(Next/Previous) follows this chain instead of a layout search.
    val (focus1, focus2, focus3, focus4, focus5, focus6) = FocusRequester.createRefs()
    // This is a remembered plain array, not Compose state, so it keeps its contents across
    // recompositions but writing to it never triggers one. An empty string marks an unfilled slot.
    val digits = remember { arrayOf("", "", "", "", "", "") }

    Row(
        modifier = Modifier.padding(horizontal = 24.dp).padding(top = 24.dp)
    ) {
        MfaChar(
            modifier = Modifier
                .focusRequester(focus1)
                .focusProperties {
                    next = focus2
                    // The first box's previous is itself, so Backspace in an empty first box
                    // leaves focus where it is.
                    previous = focus1
                },
            onValueChange = { value ->
                digits[0] = value
                checkIfCompleted(digits, onValueEntered)
            }
        )
        Spacer(Modifier.width(4.dp))
        MfaChar(
            modifier = Modifier
                .focusRequester(focus2)
                .focusProperties {
                    next = focus3
                    previous = focus1
                },
            onValueChange = { value ->
                digits[1] = value
                checkIfCompleted(digits, onValueEntered)
            }
        )
        Spacer(Modifier.width(4.dp))
        MfaChar(
            modifier = Modifier
                .focusRequester(focus3)
                .focusProperties {
                    next = focus4
                    previous = focus2
                },
            onValueChange = { value ->
                digits[2] = value
                checkIfCompleted(digits, onValueEntered)
            }
        )
        // This wider gap splits the six boxes into two groups of three.
        Spacer(Modifier.width(16.dp))
        MfaChar(
            modifier = Modifier
                .focusRequester(focus4)
                .focusProperties {
                    previous = focus3
                    next = focus5
                },
            onValueChange = { value ->
                digits[3] = value
                checkIfCompleted(digits, onValueEntered)
            }
        )
        Spacer(Modifier.width(4.dp))
        MfaChar(
            modifier = Modifier
                .focusRequester(focus5)
                .focusProperties {
                    previous = focus4
                    next = focus6
                },
            onValueChange = { value ->
                digits[4] = value
                checkIfCompleted(digits, onValueEntered)
            }
        )
        Spacer(Modifier.width(4.dp))
        MfaChar(
            modifier = Modifier
                .focusRequester(focus6)
                .focusProperties {
                    previous = focus5
                    // The last box's next is itself, so auto-advance after the final character
                    // keeps focus on this box.
                    next = focus6
                },
            onValueChange = { value ->
                digits[5] = value
                checkIfCompleted(digits, onValueEntered)
            }
        )
    }
}

@Composable
fun MfaChar(
    modifier: Modifier = Modifier,
    onValueChange: ((String) -> Unit)? = null
) {
    // Each box holds its own TextFieldValue state. The parent only sees the text through
    // onValueChange.
    var (text, setText) = remember { mutableStateOf(TextFieldValue("")) }
    val focusManager = LocalFocusManager.current

    // This effect reruns whenever text changes. A non-empty value moves focus forward, so typing
    // one character advances to the next box, while clearing the box does not.
    LaunchedEffect(text) {
        if (text.text.isNotEmpty()) {
            focusManager.moveFocus(FocusDirection.Next)
        }
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SingleDigitInput(
            value = text,
            onValueChange = {
                setText(it)
                onValueChange?.invoke(it.text)
            },
            modifier = modifier.onPreviewKeyEvent {
                // Tab is consumed on both key down and key up, so the field never receives it.
                // Focus moves only on KeyDown, so one press advances once.
                if (it.key == Key.Tab) {
                    if (it.type == KeyEventType.KeyDown) {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                    return@onPreviewKeyEvent true
                }
                // An empty field hands focus back to the previous one
                if (it.type == KeyEventType.KeyDown && text.text.isEmpty() && it.key == Key.Backspace) {
                    focusManager.moveFocus(FocusDirection.Previous)
                }
                // Returning false lets the field still receive Backspace after focus has
                // been moved.
                return@onPreviewKeyEvent false
            }
        )
    }
}

/**
 * The non-empty slots are joined in order. For example, ["1","2","3","","5","6"] gives "12356"
 * (length 5), so nothing fires. Once slot 3 holds "4", "123456" is passed on. This check runs
 * after every box change that leaves the joined length at six.
 */
private fun checkIfCompleted(digits: Array<String>, onValueEntered: (String) -> Unit) {
    var result = ""
    digits.forEach {
        if (it.isNotEmpty()) {
            result += it
        }
    }

    if (result.length == 6) {
        onValueEntered(result)
    }
}
