/*
 * Builds a chat input bar: a divider on top, then a row with an add icon, a rounded text field and
 * a send icon. Each edit flows from the BasicTextField in SearchTextField through its
 * onValueChange callback into ChatInputBar's string state. Tapping send reads that string and
 * passes it to onSend. SearchTextField keeps its own TextFieldValue (text plus selection), while
 * ChatInputBar keeps only the plain text, and both are saved with rememberSaveable.
 */
package com.pelnenix.uicomponents.views.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun ChatInputBar(
    onSend: ((String) -> Unit)? = null,
) {
    // Holds the field's text as a plain String, overwritten on every edit by the callback below,
    // so the send handler can read it without reaching into SearchTextField.
    val textFieldValue = rememberSaveable {
        mutableStateOf("")
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(HorizonTheme.colors.neutral_000),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Aligning to TopCenter overrides the Box's CenterEnd alignment, so the divider sits along
        // the top edge.
        Divider(
            color = HorizonTheme.colors.neutral_200,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.horizon_ic_add),
                contentDescription = stringResource(id = R.string.uic_menu_button_content_desc),
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 4.dp)
                    .height(28.dp)
                    .width(28.dp)
                    .clickable {
                    }
            )
            // weight(1F) gives the field all the width left after the two fixed-width icons.
            SearchTextField(
                modifier = Modifier.weight(1F),
                placeholder = stringResource(R.string.uic_hint_input),
                onValueChange = {
                    textFieldValue.value = it
                }
            )
            val interactionSource = remember { MutableInteractionSource() }
            // The lambda reads textFieldValue.value only when it is clicked, not when it is
            // created. It therefore always sends the current text, and it is rebuilt only when
            // onSend or the state object changes, not on each keystroke.
            val onClick: () -> Unit = remember(onSend, textFieldValue) { { onSend?.invoke(textFieldValue.value) } }
            Image(
                painter = painterResource(id = R.drawable.horizon_ic_send_rounded),
                contentDescription = stringResource(R.string.uic_description_send),
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = true),
                        onClick = onClick,
                    )
            )
        }
    }
}

@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    onValueChange: (String) -> Unit,
) {
    // TextFieldValue.Saver lets rememberSaveable store the full value, so the cursor and selection
    // are restored along with the text.
    val textFieldValue = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }

    // Each change updates local state first and then forwards just the text. A caller that only
    // needs the string never handles selection.
    BasicTextField(
        value = textFieldValue.value,
        onValueChange = { value ->
            textFieldValue.value = value
            onValueChange(value.text)
        },
        modifier = modifier.background(
            color = HorizonTheme.colors.neutral_100,
            shape = RoundedCornerShape(32.dp)
        ).fillMaxWidth(),
        textStyle = HorizonTheme.typography.body1Medium,
        maxLines = 6,
        cursorBrush = SolidColor(value = HorizonTheme.colors.neutral_900),
        decorationBox = { innerTextField ->
            Row(
                modifier = modifier.padding(
                    horizontal = 16.dp,
                    vertical = 6.dp
                ),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the text area fill the padded row, so wrapped text up to
                // maxLines = 6 uses the full width.
                Box(modifier = Modifier.weight(1f)) {
                    // The hint shows only while the field is empty and a placeholder was given. It
                    // is drawn in the same Box before innerTextField, so the cursor appears over
                    // the hint rather than beside it.
                    if (textFieldValue.value.text.isEmpty() && placeholder != null) {
                        Text(
                            text = placeholder,
                            color = HorizonTheme.colors.neutral_400,
                            modifier = modifier,
                            style = HorizonTheme.typography.body1Medium,
                        )
                    }
                    innerTextField()
                }
            }
        }
    )
}
