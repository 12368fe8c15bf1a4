package chat.core

/**
 * setSendEnabled and clearError are the only calls here that change state.
 */
interface ChatScreenState {
    fun getStatusText(): String
    fun isLoading(): Boolean
    fun isRefreshing(): Boolean
    fun isScrolling(): Boolean
    fun isEmpty(): Boolean
    fun isError(): Boolean
    fun isInputEnabled(): Boolean
    fun setSendEnabled(enabled: Boolean)
    fun clearError()
}
