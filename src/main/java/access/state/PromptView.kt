package access.state

interface PromptView {
    var text: String
    /**
     * Part of the contract alongside the mutable text property.
     */
    fun clear()
}
