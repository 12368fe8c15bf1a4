package com.pelnenix.searchv2.common.network

/** The search result item of the search screens: the same type as com.pelnenix.common.models.Doc. */
typealias Doc = com.pelnenix.common.models.Doc
