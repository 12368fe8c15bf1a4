package app.device.mfa

/**
 * What the devices screen does when its flow completes; passed in the "result_type" intent extra.
 * SEND_ACTIVITY_RESULT sets RESULT_OK and finishes; NONE leaves the screen open.
 */
enum class ActivityResultType {
    NONE,
    SEND_ACTIVITY_RESULT,
}
