package mfaui

/** The MFA-by-app screen's state and rows, as its view model keeps them. */
typealias MfaUiState = mfa.MfaUiState
typealias MfaInfoList = mfa.MfaContent
