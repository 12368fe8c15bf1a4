package app.backbutton

/** The More screen's back arrow: hands MenuItemType.Back to the screen's click handler. */
class BackClickHandler(private val onBackClick: (MenuItemType) -> Unit) : () -> Unit {
    override fun invoke() = onBackClick(MenuItemType.Back)
}
