package chat.state

import androidx.annotation.StringRes
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject

/**
 * The chat's bottom sheet: hidden unless isSheetVisible. It shows a title, up to two buttons laid
 * out by style, or the subjects to pick from (Style.SubjectSelection).
 */
data class ChatUiState(
    val isSheetVisible: Boolean = false,
    @StringRes val title: Int? = null,
    val button: ChatButtonState? = null,
    val chatButtonState: ChatButtonState? = null,
    val style: Style = Style.Horizontal,
    val bottomSheetItems: List<ChatQuestionSubject>? = null,
) {
    enum class Style { Horizontal, Vertical, SubjectSelection }
}
