package access.state

interface PromptView {
    fun getText(): String?
    fun setText(text: String?)
    /**
     * Part of the contract alongside getText and setText.
     */
    fun clear()
}
