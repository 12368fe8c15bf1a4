package com.pelnenix.uicomponents.cheggdialog

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.horizon.HorizonTheme

/**
 * One box of the MFA code: it takes a single digit (longer or non-digit input is not passed on)
 * on a number keyboard.
 */
@Composable
fun SingleDigitInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier
) {
    BasicTextField(
        value = value,
        onValueChange = { if (it.text.length <= 1 && it.text.all(Char::isDigit)) onValueChange(it) },
        modifier = modifier
            .width(40.dp)
            .border(1.dp, HorizonTheme.colors.border, RoundedCornerShape(4.dp))
            .padding(vertical = 8.dp),
        textStyle = HorizonTheme.typography.h4Bold.copy(textAlign = TextAlign.Center),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Next)
    )
}
