package fraudholdup;

/** The choices of the account-sharing hold-up dialog that a screen shows: a new account, a password reset, more information. */
public interface SessionExitHandler {
    void onCreateBtnClicked();

    void onMoreInformationBtnClicked();

    void onResetBtnClicked();
}
