package fraud

/** The buttons of the account hold-up dialog (FraudHoldUpDialog). */
interface HoldUpDialogListener {
    fun onCreateBtnClicked()
    fun onResetBtnClicked()
    fun onTermsBtnClicked()
    fun onPolicesButtonClicked()
}
