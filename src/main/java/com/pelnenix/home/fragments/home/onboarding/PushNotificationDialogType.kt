/*
 * Closed set of push notification dialog kinds, so a when over them can cover every case without
 * an else branch.
 */
package com.pelnenix.home.fragments.home.onboarding

sealed class PushNotificationDialogType {

    data object RegularDialogType : PushNotificationDialogType()

    data object PastDeclinedDialogType : PushNotificationDialogType()

    data object MFAAuthDialogType : PushNotificationDialogType()

    data object MFAAuthConfirmationDialogType : PushNotificationDialogType()
}
