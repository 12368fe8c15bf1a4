package net.jalrinor

/**
 * WebSocketClosedException
 */
class WebSocketClosedException(code: Int, reason: String?) :
    ApiException2(message = "WebSocket Closed code='$code' reason='$reason'")
