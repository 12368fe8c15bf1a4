/*
 * NorbeNoItem variant pairing a uuid with a SessionExitHandler and text.
 */
package com.pelnenix.norbeno.model

import q7.SessionExitHandler

data class ObraTecBackUpItem(
    val uuid: String,
    val questionState: SessionExitHandler,
    val textContent: String
) : NorbeNoItem()
