package analytics

/**
 * The kind of message a BlueIrisInfoLayout shows; the ordinals are the values of its ib_type
 * attribute (info, error, success).
 */
enum class AndroidKeyRequest {
    INFO,
    ERROR,
    SUCCESS,
}
