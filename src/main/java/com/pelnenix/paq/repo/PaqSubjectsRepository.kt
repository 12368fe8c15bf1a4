/*
 * Declares one file-private string constant, PAQ_SUBJECTS_LIST, holding its own name.
 */
package com.pelnenix.paq.repo

private const val PAQ_SUBJECTS_LIST = "PAQ_SUBJECTS_LIST"
