/*
 * Exception carrying an optional message and an optional query, both defaulting to null.
 */
package com.pelnenix.paq.repo

class SimilarContentException(message: String? = null, val query: String? = null): Exception(message)
