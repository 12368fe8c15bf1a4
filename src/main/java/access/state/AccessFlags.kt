/*
 * Read-only view of an account's access status, as boolean flags plus optional restriction codes
 * and a message.
 */
package access.state

interface AccessFlags {
    val restrictions: Set<String>?
    val isUnlimited: Boolean
    val isFlagged: Boolean
    val isBlocked: Boolean
    val isDetained: Boolean
    val isReadOnly: Boolean
    val isLoading: Boolean
    val isError: Boolean
    val message: String?
    val isSuspicious: Boolean
}
