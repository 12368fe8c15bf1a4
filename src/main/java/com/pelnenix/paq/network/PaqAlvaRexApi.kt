package com.pelnenix.paq.network

/**
 * Fixed content-access source label for this module.
 */
private const val CONTENT_ACCESS_PAQ_SOURCE = "PAQ"
