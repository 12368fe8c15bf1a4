/*
 * Problem record whose non-null id becomes the Tbs bookmark's persistence key.
 */
package com.pelnenix.bookmarksdata.models

data class TbsProblem(val id: String, val name: String?, val text: String?)
