package com.pelnenix.paq.repo

/**
 * These constants are file-private; PaqEditorRepository.kt declares its own copies.
 */
private const val PAQ_IMAGE_UPLOAD_RETRY_COUNT = 3
private const val NOT_PROCESSED = "NOT_PROCESSED"
