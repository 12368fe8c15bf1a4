package app.backbutton

import com.pelnenix.qna.R

/**
 * The More menu's entries. MenuItemKt picks each entry's default action by its ordinal, so the
 * order of the constants is part of the contract: keep it.
 */
enum class MenuItemType(
    val titleId: Int? = null,
    val titleColorId: Int? = null,
    val mainIconId: Int? = null,
    val secondaryIconId: Int? = null,
) {
    Back,
    SignOut(R.string.sign_out),
    DeviceManagement(R.string.more_menu_device_management),
    Spacer,
    AboutTheApp(R.string.more_menu_about_the_app),
    Subscription(R.string.join_now),
    Header,
    AppLanguages(R.string.more_menu_app_languages),
    Help(R.string.more_menu_help),
    HelpCenter(R.string.more_menu_help),
    Backdoor(R.string.more_menu_backdoor),
    NotificationSettings(R.string.more_menu_notification_settings),
    RemoteConfig(R.string.more_menu_remote_config),
    MyAccount(R.string.my_account_title),
    GiveFeedback(R.string.more_menu_give_feedback),
}
