/*
 * Renders a search text field that passes its text to an optional callback and flags any input
 * that holds characters other than ASCII letters, digits or whitespace. The input and the error
 * flag are both kept in saveable state, so they survive configuration changes. Each edit stores
 * the new input, notifies the callback and recomputes the flag. The flag then selects the text
 * style, the trailing icon, the error colors and a caption shown under the field.
 */
package com.pelnenix.uicomponents.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

/**
 * After each valid edit the callback gets the full text, and after each invalid edit or each clear
 * it gets an empty string, so callers never receive rejected characters.
 */
@Composable
fun PelnenixTextField(
    hint: String? = null,
    searchTerm: ((String) -> Unit)? = null,
) {
    // TextFieldValue.Saver stores the selection as well as the text, so the cursor position is
    // kept across recreation.
    var userInput by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }

    // onValueChange updates this flag alongside the input rather than deriving it, so it changes
    // only when the text is edited.
    var isErrorVisible by rememberSaveable {
        mutableStateOf(false)
    }

    // Only letters, digits and whitespace are accepted.
    val searchPattern = remember { Regex("^[A-Za-z0-9\\s]*$") }

    Column(
        modifier = Modifier.padding(top = 24.dp),
    ) {
        // Each edit is checked against the pattern. Typing "ab1" sends "ab1" and clears the error,
        // while "ab-" sends "" and sets it. The empty string matches the pattern, so deleting all
        // the text also removes the error.
        TextField(
            value = userInput,
            onValueChange = {
                userInput = it

                searchTerm?.invoke(if (searchPattern.matches(userInput.text)) userInput.text else "")
                isErrorVisible = !searchPattern.matches(userInput.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .requiredHeight(48.dp),
            textStyle = if (isErrorVisible) {
                HorizonTheme.typography.body1Error
            } else {
                HorizonTheme.typography.body1Medium
            },
            placeholder = {
                hint?.let {
                    Text(
                        text = hint,
                        style = HorizonTheme.typography.body1Medium,
                        color = colorResource(id = R.color.horizon_neutral_600),
                    )
                }
            },
            trailingIcon = {
                if (userInput.text.isNotEmpty()) {
                    // The icon appears only while there is text. In error it shows the error
                    // drawable and ignores clicks, so an invalid field can only be fixed by
                    // editing it.
                    Icon(
                        painter = painterResource(id = if (isErrorVisible) R.drawable.horizon_icon_error_text else R.drawable.horizon_ic_clear_text),
                        contentDescription = "",
                        // Clears the input unless it is invalid.
                        modifier = Modifier.clickable { if (!isErrorVisible) { userInput = TextFieldValue(""); searchTerm?.invoke("") } },
                    )
                }
            },
            isError = isErrorVisible,
            shape = RoundedCornerShape(4.dp),
            colors = TextFieldDefaults.textFieldColors(
                errorIndicatorColor = HorizonTheme.colors.error_700,
                errorCursorColor = HorizonTheme.colors.error_700,
                trailingIconColor = HorizonTheme.colors.neutral_600,
                focusedIndicatorColor = HorizonTheme.colors.neutral_500,
                textColor = HorizonTheme.colors.neutral_900,
            ),
        )

        // While the flag is set, an 8 dp gap and a caption are added below the field, so the
        // column grows taller.
        if (isErrorVisible) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.uic_text_error_message),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = HorizonTheme.typography.caption,
                color = HorizonTheme.colors.error_700,
            )
        }
    }
}
