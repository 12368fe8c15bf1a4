/*
 * Builds a configurable modal dialog in Compose from a DialogParameters value and reports user
 * actions through an optional PelnenixDialogInterface. PelnenixComposeDialog owns a remembered
 * dismiss flag and hosts DialogContent inside a platform Dialog. DialogContent stacks a fixed
 * sequence of render functions, and each one emits nothing when its parameter is absent or off.
 * Any render function that receives the dismiss flag can set it, and the next recomposition then
 * removes the whole dialog. DialogContent also remembers the text field value, which decides
 * whether the action buttons are enabled.
 */
package com.pelnenix.uicomponents.cheggdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.window.DialogProperties
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.compose.ComposeImages
import com.pelnenix.uicomponents.compose.PurchaseSuccessImage
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.horizon.RobotoFonts
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.ButtonsInterface
import com.pelnenix.uicomponents.views.PelnenixButtonsView
import com.pelnenix.uicomponents.views.PelnenixTextField
import com.pelnenix.uicomponents.views.MarkdownLinksTextComposeView

@Composable
fun PelnenixComposeDialog(
    modifier: Modifier,
    parameters: DialogParameters,
    cdi: PelnenixDialogInterface? = null,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true, dismissOnClickOutside = true
    )
) {
    // Nothing in this code resets the flag, so once it turns true the dialog stays hidden for as
    // long as this call site keeps its remembered state.
    val dismiss = remember { mutableStateOf(false) }
    // Returning early emits no Dialog at all, which is how every dismiss path closes the window.
    if (dismiss.value) {
        return
    }
    // Back press and outside taps reach this callback only when the matching DialogProperties
    // flags are on, and both default to true here.
    Dialog(
        onDismissRequest = {
            dismiss.value = true
            cdi?.onDialogDismissed()
        },
        properties = properties
    ) {
        Surface(shape = RoundedCornerShape(8.dp), color = HorizonTheme.colors.neutral_000) {
            // Only the bottom gets padding here; each section adds its own top and horizontal
            // spacing.
            DialogContent(modifier.padding(0.dp,0.dp,0.dp,24.dp), parameters, cdi, dismiss)
        }
    }

}
@Composable
fun DialogContent(
    modifier: Modifier,
    parameters: DialogParameters,
    cdi: PelnenixDialogInterface?,
    dismiss: MutableState<Boolean>
) {
    val text = remember { mutableStateOf("") }
    // Starts true only when checkboxState is exactly true; both null and false start it unchecked.
    val checked = remember { mutableStateOf(parameters.checkboxState != null && parameters.checkboxState == true) }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The call order is the vertical layout order, so moving a call moves that section in the
        // dialog.
        renderCloseButton(parameters, dismiss, cdi)
        renderHeaderImage(parameters)
        renderComposeHeaderImage(parameters)
        renderIcon(parameters)
        renderIconWithPadding(parameters)
        renderIllustration(parameters)
        renderTitle(parameters)
        renderSubtitle(parameters)
        renderOrderedList(parameters)
        renderDescription(parameters, cdi)
        renderMarkedText(parameters)
        renderTextField(parameters, text, cdi)
        renderMfaView(parameters, cdi)
        renderCheckBox(parameters, checked, cdi)
        renderPriceView(parameters)
        // This works out to true whenever textField is off or the typed text is non-empty, and
        // checkboxState does not change the result. With textField on and text "", the buttons are
        // disabled; after typing "a", they are enabled.
        renderButtons(parameters, cdi, dismiss, (parameters.checkboxState == null && !parameters.textField) || (!parameters.textField || text.value.isNotEmpty()))
        renderBottomText(parameters, cdi)
        renderSingleSelection(parameters, cdi)
    }
}

@Composable
fun renderBottomText(parameters: DialogParameters, cdi: PelnenixDialogInterface?) {
    // Emits nothing when bottomText is null; a tapped link goes to onLinkClicked and does not
    // dismiss the dialog.
    parameters.bottomText?.let {
        MarkdownLinksTextComposeView(
            text = it,
            modifier = Modifier
                .testTagAsId("textLink")
                .padding(top = 16.dp)
                .padding(horizontal = 24.dp),
            textAppearance = R.style.Theme_Horizon_Caption,
            linkStyle = R.style.Theme_Horizon_Link_Secondary_Medium,
            onClick = {
                cdi?.onLinkClicked(it)
            }
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun renderButtons(
    parameters: DialogParameters,
    cdi: PelnenixDialogInterface?,
    dismiss: MutableState<Boolean>,
    enabled: Boolean
) {
    // Each button callback notifies cdi first and then sets dismiss, so the listener runs while
    // the dialog is still composed and the dialog disappears on the next recomposition.
    PelnenixButtonsView(
        parameters.positiveButton,
        enabled,
        parameters.negativeButton,
        parameters.linkButton,
        parameters.buttonType,
        object : ButtonsInterface {
            override fun onButtonLinkClicked() {
                cdi?.onButtonLinkClicked()
                dismiss.value = true
            }

            override fun onButtonNegativeClicked() {
                cdi?.onButtonNegativeClicked()
                dismiss.value = true
            }

            override fun onButtonPositiveClicked() {
                cdi?.onButtonPositiveClicked()
                dismiss.value = true
            }
        }, parameters.forceVerticalButtons
    )
}

@Composable
fun renderCheckBox(
    parameters: DialogParameters,
    checked: MutableState<Boolean>,
    cdi: PelnenixDialogInterface?
) {
    // The checkbox row appears only when checkboxState is non-null, and that value also seeds its
    // initial check.
    parameters.checkboxState?.let { checkboxState ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 8.dp,
                    end = 0.dp,
                )
                .padding(horizontal = 12.dp)
                .testTagAsId("checkbox"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The remember call has no key, so a later change to parameters.checkboxState does not
            // reset the box after its first composition.
            var isChecked by remember { mutableStateOf(checkboxState) }
            // One toggle updates the local state and the shared checked state, then reports the
            // new value to cdi.
            Checkbox(checked = isChecked, onCheckedChange = {
                isChecked = it
                checked.value = it
                cdi?.onCheckBoxStateChanged(isChecked)
            }, colors = CheckboxDefaults.colors(
                checkedColor = HorizonTheme.colors.primary
            )
            )
            parameters.checkboxText?.let {
                Text(
                    text = it,
                    style = HorizonTheme.typography.body1,
                    color = HorizonTheme.colors.neutral_900
                )
            }
        }
    }
}

@Composable
fun renderCloseButton(
    parameters: DialogParameters,
    dismiss: MutableState<Boolean>,
    cdi: PelnenixDialogInterface?
) {
    // With xButton off, the dialog has no close control here, so it can be closed only by buttons
    // or the DialogProperties dismiss options.
    if (parameters.xButton) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.horizon_ic_close_dialog),
                contentDescription = "",
                modifier = Modifier
                    .clickable {
                        // Unlike the action buttons, this sets dismiss before notifying cdi; both
                        // happen within the same click handler.
                        dismiss.value = true
                        cdi?.onButtonCloseClicked()
                    }
                    .padding(horizontal = 12.dp, vertical = 12.dp)
                    .height(24.dp)
                    .width(24.dp)
                    .testTagAsId("closeButton")
            )
        }
    }
}

@Composable
fun renderComposeHeaderImage(parameters: DialogParameters) {
    parameters.customComposeImage?.let {
        // Any other customComposeImage value renders nothing.
        if (it == ComposeImages.PURCHASE_SUCCESS_IMAGE) {
            PurchaseSuccessImage()
        }
    }
}

@Composable
fun renderDescription(
    parameters: DialogParameters,
    cdi: PelnenixDialogInterface?
) {
    // The description text can hold markdown links, and each tapped link is forwarded to
    // onLinkClicked.
    parameters.description?.let {
        MarkdownLinksTextComposeView(
            text = it,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 24.dp,
                    end = 0.dp,
                )
                .padding(horizontal = 24.dp),
            textAppearance = R.style.Theme_Horizon_Body2,
            linkStyle = R.style.Theme_Horizon_Link_Secondary_Medium,
            onClick = {
                cdi?.onLinkClicked(it)
            })
    }
}

@Composable
fun renderHeaderImage(parameters: DialogParameters) {
    parameters.imageId?.let { imageId ->
        val paddingTop = if (parameters.xButton) 0.dp else 48.dp
        Image(
            painterResource(imageId),
            contentDescription = "",
            modifier = Modifier.padding(top = paddingTop)
        )
    }
}

@Composable
fun renderIcon(parameters: DialogParameters) {
    parameters.iconId?.let {
        Image(
            painterResource(it),
            contentDescription = "",
            modifier = Modifier
                .height(48.dp)
                .width(48.dp)
        )
    }
}

@Composable
fun renderIconWithPadding(parameters: DialogParameters) {
    parameters.iconIdWithPadding?.let {
        // The 48dp spacer above the icon is the only difference from renderIcon.
        Spacer(modifier = Modifier.height(48.dp))
        Image(
            painterResource(it),
            contentDescription = "",
            modifier = Modifier
                .height(48.dp)
                .width(48.dp)
        )
    }
}

@Composable
fun renderIllustration(parameters: DialogParameters) {
    // Illustrations are fixed at 64dp square, while both icon variants use 48dp.
    parameters.illustrationId?.let {
        Image(
            painterResource(it),
            contentDescription = "",
            modifier = Modifier
                .height(64.dp)
                .width(64.dp)
        )
    }
}

@Composable
fun renderMfaView(
    parameters: DialogParameters,
    cdi: PelnenixDialogInterface?
) {
    if (parameters.mfaView) {
        // Each value entered in the MFA view goes straight to onMfAFilled; the dialog stays open.
        PelnenixDialogMfaView(onValueEntered = {
            cdi?.onMfAFilled(it)
        })
    }
}

@Composable
fun renderMarkedText(
    parameters: DialogParameters
) {
    // markedText is read without a null check, so an empty list is how callers omit this section.
    val listMarkedItems = parameters.markedText
    LazyColumn() {
        // Items are addressed by position, and each entry supplies icon, an optional title and a
        // description.
        items(listMarkedItems.size) { index ->
            listMarkedItems[index].apply {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 24.dp,
                            end = 0.dp,
                        )
                        .padding(horizontal = 24.dp)

                ) {
                    Image(
                        painter = painterResource(icon),
                        contentDescription = stringResource(R.string.uic_empty_view_icon_description),
                        modifier = Modifier
                            .testTagAsId("mark")
                            .padding(top = if (title.isNullOrEmpty()) 0.dp else 2.dp)
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Column(
                        modifier = Modifier
                    ) {
                        title?.let {
                            Text(
                                text = it,
                                style = HorizonTheme.typography.body2Bold,
                                color = HorizonTheme.colors.neutral_950
                            )
                        }
                        Text(
                            text = description,
                            style = HorizonTheme.typography.body2,
                            color = HorizonTheme.colors.neutral_950
                        )
                    }
                }
            }

        }
    }

}

@Composable
fun renderOrderedList(parameters: DialogParameters) {
    parameters.orderedList?.let { data ->
        Column(
            modifier = Modifier
                .padding(24.dp)
        ) {
            // The numbering is 1-based: index 0 shows "1. " before the first string.
            data.forEachIndexed { index, text ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Text(
                        text = "${index + 1}. ",
                        color = HorizonTheme.colors.neutral_900
                    )
                    Text(
                        text = text,
                        color = HorizonTheme.colors.neutral_900
                    )
                }
            }
        }
    }
}

@Composable
fun renderPriceView(
    parameters: DialogParameters
) {
    val theme = HorizonTheme
    // Emits nothing when priceView is null; its first and second values are joined as three styled
    // spans.
    parameters.priceView?.let { priceView ->
        val price = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = theme.colors.primary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = RobotoFonts
                )
            ) {
                append(priceView.first)
            }
            withStyle(
                style = SpanStyle(
                    color = theme.colors.neutral_900,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.01.em,
                    fontFamily = RobotoFonts
                )
            ) {
                append(" / ")
            }
            withStyle(
                style = SpanStyle(
                    color = theme.colors.neutral_900,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.01.em,
                    fontFamily = RobotoFonts
                )
            ) {
                append(priceView.second)
            }
        }
        Text(
            text = price,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun renderSingleSelection(
    parameters: DialogParameters,
    cdi: PelnenixDialogInterface?
) {
    // singleSelectionList is used without a null check, so an empty list renders no rows.
    val list = parameters.singleSelectionList
    LazyColumn {
        // Adding the index to the key keeps keys distinct when two items share a title: for
        // example, "A + 0" and "A + 1".
        itemsIndexed(list, { index: Int, item: SingleSelectionListItem ->
            item.title + " + " + index
        }) { index, singleSelectionItem ->
            Row(modifier = Modifier
                .clickable {
                    // Only the index is reported and the dialog stays open; the check mark follows
                    // each item's isChecked, which this code never changes.
                    cdi?.onSingleSelectionItemSelected(index)
                }
                .fillMaxWidth()
                .padding(top = 12.dp)
                .padding(horizontal = 24.dp)) {
                Text(
                    text = singleSelectionItem.title,
                    style = HorizonTheme.typography.body2,
                    color = HorizonTheme.colors.neutral_950
                )
                Spacer(modifier = Modifier.weight(1f, true))
                // A row shows its icon only when it is checked; unchecked rows have no trailing
                // image.
                if (singleSelectionItem.isChecked) {
                    Image(
                        painterResource(singleSelectionItem.icon),
                        contentDescription = stringResource(R.string.uic_empty_view_icon_description),
                        modifier = Modifier.testTagAsId("mark")
                    )
                }
            }
            // Dividers go between rows only: with 3 items, they follow the items at index 0 and 1,
            // and none follows the last one.
            if (index < list.size - 1) {
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 12.dp),
                    color = HorizonTheme.colors.neutral_200
                )
            }
        }
    }
}

@Composable
fun renderSubtitle(
    parameters: DialogParameters
) {
    parameters.subtitle?.let {
        Text(
            text = it,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp)
                .testTagAsId("dialogSubtitle"),
            color = HorizonTheme.colors.neutral_700,
            style = HorizonTheme.typography.body1,
            textAlign = parameters.subtitleAlign ?: TextAlign.Center
        )
    }
}

@Composable
fun renderTextField(
    parameters: DialogParameters,
    text: MutableState<String>,
    cdi: PelnenixDialogInterface?
) {
    if (parameters.textField) {
        // The field's value is forwarded as it arrives, possibly null, while the local state keeps
        // an empty string instead.
        PelnenixTextField(
            parameters.textFieldPlaceholder,
            searchTerm = {
                text.value = it ?: ""
                cdi?.onTextFieldValueChanged(it)
            })
    }
}

@Composable
fun renderTitle(
    parameters: DialogParameters
) {
    parameters.title?.let {
        // Titles are always centered, while the subtitle can override its alignment.
        Text(
            text = it,
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 24.dp)
                .testTagAsId("dialogTitle"),
            style = HorizonTheme.typography.h5Bold,
            color = HorizonTheme.colors.neutral_900,
            textAlign = TextAlign.Center
        )
    }
}
