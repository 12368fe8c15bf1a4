package uae.editor

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pelnenix.feature.search.impl.uae.EditorFragment

/**
 * The image attached in chat mode, shown under the editor; the recognised text is its content
 * description. Tapping it opens the OCR image screen (ChatImageViewInitAction).
 */
@Composable
fun EditorScreenContent(image: Uri, fragment: EditorFragment, ocr: String) {
    AsyncImage(
        model = image,
        contentDescription = ocr,
        modifier = Modifier
            .padding(16.dp)
            .size(48.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = ChatImageViewInitAction(fragment)),
    )
}
