/*
 * Draws a rounded, themed editor box with a ConstraintLayout inside it. The text field sits on the
 * start side and stretches toward an OCR thumbnail at the top-end or a camera button at the
 * bottom-end. Each keystroke goes into a remembered TextFieldValue and then out through
 * onTextChanged as plain text. Taps on the camera button go out through onBackToOcrClicked. One
 * FocusRequester is shared by the field's modifier and a one-time effect that focuses the field
 * after the first composition.
 */
package app.compose.effects

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

/**
 * A Compose-based text editor used within the FAF screen.
 * Displays an editable text field with an optional OCR image thumbnail, an optional border,
 * and a back-to-OCR button while no initial text was given.
 *
 * The [modifier] is applied to the root container; the default surface background,
 * clip and optional border are composed on top of it.
 */
@Composable
fun FaFTextEditorComposeView(
    initialText: String?,
    hintText: String? = null,
    imageUrl: String?,
    enabled: Boolean = true,
    placeholderTextColor: Color? = null,
    maxLines: Int? = null,
    showBorder: Boolean = true,
    onTextChanged: ((String) -> Unit)?,
    onBackToOcrClicked: (() -> Unit)?,
    modifier: Modifier,
) {
    // One shape feeds the background, the clip and the border, so all three follow the same 20dp
    // corners.
    val shape = RoundedCornerShape(20.dp)
    // remember has no keys, so initialText is read only on first composition and a later change to
    // it does not reset the field. For initialText "abc", TextRange(3) is a collapsed cursor after
    // the "c"; for null, the text is "" and the cursor is at 0.
    var text by remember {
        mutableStateOf(
            TextFieldValue(
                text = initialText ?: "",
                selection = TextRange(initialText?.length ?: 0),
            )
        )
    }
    // Remembered so the instance attached to the TextField survives recomposition and is the same
    // one the LaunchedEffect below asks to focus.
    val focusRequester = remember { FocusRequester() }

    // The caller's modifier comes first, so its size and padding act outside the themed background
    // and clip. The border is appended after the clip and uses the same shape.
    var editorModifier = modifier
        .background(HorizonTheme.colors.neutral_050, shape)
        .clip(shape)
    if (showBorder) {
        editorModifier = editorModifier.border(1.dp, HorizonTheme.colors.neutral_100, shape)
    }

    ConstraintLayout(modifier = editorModifier) {
        // All three references are always created, even when the image or button is not composed;
        // an unused reference simply stays unplaced.
        val (textField, ocrImage, backToOcr) = createRefs()

        // Both null and "" skip the thumbnail. The same test chooses the text field's end anchor
        // below, so the two decisions stay in step.
        if (!imageUrl.isNullOrEmpty()) {
            val imageShape = RoundedCornerShape(4.dp)
            AsyncImage(
                model = imageUrl,
                contentDescription = "",
                modifier = Modifier
                    .testTagAsId("editor_ocr_image")
                    .constrainAs(ocrImage) {
                        // The 16dp insets and the 48dp size set aside a square in the top-end
                        // corner that the text field's end constraint stops short of.
                        end.linkTo(parent.end, 16.dp)
                        top.linkTo(parent.top, 16.dp)
                    }
                    .size(48.dp)
                    .clip(imageShape)
                    .border(1.dp, HorizonTheme.colors.neutral_100, imageShape),
                contentScale = ContentScale.Crop,
            )
        }

        // Hint and typed text share body1. A null maxLines becomes Int.MAX_VALUE, meaning no line
        // limit for either; the placeholder ellipsizes past the limit. Transparent field colours
        // let the container's background and border show through.
        val textStyle = HorizonTheme.typography.body1
        // The whole field value is kept in state, so selection, cursor and composition survive
        // recomposition.
        TextField(
            // The cursor starts at the end of the initial text
            value = text,
            onValueChange = { newValue ->
                text = newValue
                onTextChanged?.invoke(newValue.text)
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .testTagAsId("editor_textfield")
                .constrainAs(textField) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // Ends at the OCR image when there is one, else at the back-to-OCR button
                    end.linkTo(if (!imageUrl.isNullOrEmpty()) ocrImage.start else backToOcr.start)
                    // fillToConstraints sizes the field to the space between its start and end
                    // links, so text wraps before the thumbnail or button instead of running under
                    // it.
                    width = Dimension.fillToConstraints
                }
                .fillMaxHeight(),
            enabled = enabled,
            textStyle = textStyle,
            placeholder = {
                Text(
                    text = hintText ?: stringResource(R.string.scr_faf_editor_example_hint_text),
                    color = placeholderTextColor ?: HorizonTheme.colors.neutral_500,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines ?: Int.MAX_VALUE,
                    style = HorizonTheme.typography.body1,
                )
            },
            maxLines = maxLines ?: Int.MAX_VALUE,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = HorizonTheme.colors.primary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )

        // Back-to-OCR camera button at the bottom-end while there is no initial text
        if (initialText.isNullOrEmpty() && enabled) {
            // The check reads the initialText parameter, not the current text, so typing does not
            // hide the button. The clip comes before clickable, so the press ripple stays inside
            // the circle.
            Box(
                modifier = Modifier
                    .testTagAsId("editor_back_to_ocr")
                    .background(Color.White, CircleShape)
                    .border(1.dp, HorizonTheme.colors.neutral_100, CircleShape)
                    .clip(CircleShape)
                    .constrainAs(backToOcr) {
                        end.linkTo(parent.end, 16.dp)
                        bottom.linkTo(parent.bottom, 16.dp)
                    }
                    .clickable { onBackToOcrClicked?.invoke() },
            ) {
                // A 48dp square with 12dp padding leaves a 24dp area for the icon. The background
                // precedes the padding, so it fills the whole square, and the Box's clip rounds
                // it.
                Image(
                    painter = painterResource(R.drawable.src_ic_camera),
                    contentDescription = "",
                    modifier = Modifier
                        .background(HorizonTheme.colors.neutral_000)
                        .width(48.dp)
                        .height(48.dp)
                        .padding(12.dp),
                )
            }
        }
    }

    // Auto-focus on first composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the editor enters composition. By then the
        // FocusRequester is attached to the TextField's modifier.
        focusRequester.requestFocus()
    }
}
