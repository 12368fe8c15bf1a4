package mfa

import androidx.annotation.DrawableRes

/** What the MFA-by-app screen shows: the sign-in's details ([content]), a submission in flight, its last error. */
data class MfaUiState(
    val content: MfaContent,
    val isLoading: Boolean,
    val error: Exception?,
) {
    /** The rows the screen lists. */
    val infoList: MfaContent get() = content
}

/** The details of the sign-in to approve, one row each. */
data class MfaContent(val items: List<MfaItem>)

/** One row: its icon and its text. */
data class MfaItem(@DrawableRes val iconRes: Int, val text: String)
