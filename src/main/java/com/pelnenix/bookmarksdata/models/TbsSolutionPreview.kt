package com.pelnenix.bookmarksdata.models

/**
 * A class that represents a preview of a solution. That is a peek into the first step of the solution
 */
data class TbsSolutionPreview(val firstStep: String?)
