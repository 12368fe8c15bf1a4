package net.jalrinor

/**
 * WebSocketClosedException
 */
class WebSocketClosedException(code: Int, reason: String?) :
    ApiException(message = "WebSocket Closed code='$code' reason='$reason'")
